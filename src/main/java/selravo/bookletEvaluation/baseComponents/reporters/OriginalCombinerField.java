package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.reporter.CombinerField;
import selravo.fpsutils.reporter.EnumeratedChoiceField;
import selravo.fpsutils.reporter.ReportingUnit;

/**
 * This component counts up how many of its reporters have a valid category so,
 * only the fact that a choice is made is important, not the actual values
 * themselves.
 */
public class OriginalCombinerField extends CombinerField {

    /**
     * Default constructor
     */
    public OriginalCombinerField() {
    }

    /**
     * Component constructor
     * @param guiComponent the component
     * @param teamName the team
     * @param nameBase the base name of the field
     */
    public OriginalCombinerField(GUIComponent guiComponent, String teamName, String nameBase) {
        super(guiComponent, teamName, nameBase);
    }

    @Override
    public void createReporters() {
    }

    @Override
    public void createDisplayFields() {
    }

    @Override
    public void customize() {
    }

    /**
     * The attribute reporters are inspected to see whether they have a valid
     * category. The number of valid categories is displayed and reported.
     * @param value passed in value is ignored, this method does not work with
     * integer values directly. Instead the reporters are inspected to see what
     * their values are.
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
        reportTo(total);
    }

    @Override
    public void setValue(String value) {
    }
}
