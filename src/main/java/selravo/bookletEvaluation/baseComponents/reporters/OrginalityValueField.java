package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.ArrayList;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.reporter.IntField;
import selravo.fpsutils.reporter.ReportingUnit;

/**
 * This component holds three times the value it is given and is used as a
 * value that is propagated to bonus points.
 */
public class OrginalityValueField extends IntField {

    /**
     * Default constructor
     */
    public OrginalityValueField() {
        super();
    }

    /**
     * Constructor
     * @param value the initial value
     * @param guiComponent the gui component
     * @param teamName the team name
     * @param nameBase the field name
     */
    public OrginalityValueField(int value, GUIComponent guiComponent, String teamName, String nameBase) {
        super(value, guiComponent, teamName, nameBase);
    }

    /**
     * Constructor
     * @param value initial value
     */
    public OrginalityValueField(int value) {
        super(value);
    }

    @Override
    public void createStaticFields() {
    }

    @Override
    public void createGUIComponent() {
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
     * The value passed in is converted to a value of 3 times it. The inherited
     * value is set to that conversion.
     * @param value The value, usually 0 or 1
     */
    @Override
    public void setValue(int value) {
        super.setValue(value*3);
    }

    @Override
    public boolean isComplete(ArrayList<ReportingUnit> beenThere) {
        return true;
    }
}
