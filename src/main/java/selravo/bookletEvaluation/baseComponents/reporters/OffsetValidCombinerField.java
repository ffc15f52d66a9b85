package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.reporter.EnumeratedChoiceField;
import selravo.fpsutils.reporter.ReportingUnit;

/**
 * This component is used to generate numbers that propagate up the reporting
 * structure to the overall score.
 */
public class OffsetValidCombinerField extends ValidCombinerField {
    /**
     * All source reporters are examined to see how many are valid categories.
     * This number is then offset by adding 'offset'.
     */
    private int offset=0;
    /**
     * Sometimes there is a minimum value that must be reported.
     */
    private int minValue=0;

    /**
     * Default constructor
     */
    public OffsetValidCombinerField() {
    }

    /**
     * Constructor
     * @param guiComponent the component
     * @param teamName the team name
     * @param nameBase the name
     */
    public OffsetValidCombinerField(GUIComponent guiComponent, String teamName, String nameBase) {
        super(guiComponent, teamName, nameBase);
    }

    /**
     * 
     * @param guiComponent the component
     * @param teamName the team name
     * @param nameBase the name
     * @param offset the offset
     * @param minValue if the result of the offset is less than this, this is reported
     */
    public OffsetValidCombinerField(GUIComponent guiComponent, String teamName, String nameBase, int offset,
            int minValue) {
        super(guiComponent, teamName, nameBase);
        this.offset = offset;
        this.minValue = minValue;
    }

    /**
     * See the class documentation. All source reporters are inspected to 
     * see how many are reporting valid categories. The count is displayed,
     * then either the count plus the offset is reported or, if it is less than
     * minValue, minValue is reported.
     * The actual value of intValue (the inherited integer of this reporter) is
     * meaningless.
     * @param value ignored
     */
    @Override
    public void setValue(int value) {
        int total=0;
        for (ReportingUnit thisReporter: reporters) {
            EnumeratedChoiceField thisChoice = (EnumeratedChoiceField) thisReporter;
            if (thisChoice.getCategory()>=EnumeratedChoiceField.VALID_CATEGORY) {
                total+=1;
            }
        }
        guiComponent.update(total);
        int newValue = total+offset;
        if (newValue<minValue) newValue=minValue;
        reportTo(newValue);
    }
}
