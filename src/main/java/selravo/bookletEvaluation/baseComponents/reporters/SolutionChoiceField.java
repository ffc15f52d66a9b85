package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.reporter.EnumeratedChoiceField;

public class SolutionChoiceField extends EnumeratedChoiceField {
    private String[] myChoices={
        " ", //0
        "Blank",   //1
        "Perhaps", //2
        "Why", //3
        "Duplicate", //4
        "YES   Arts and Aesthetics",   //5
        "YES   Basic Needs",   //6
        "YES   Business and Commerce",  //7
        "YES   Communication",  //8
        "YES   Defense",   //9
        "YES   Economics",  //10
        "YES   Education",     //11
        "YES   Environment",   //12
        "YES   Ethics and Religion",    //13
        "YES   Government and Politics", //14
        "YES   Law and Justice",  //15
        "YES   Miscellaneous", //16
        "YES   Physical Health",   //17
        "YES   Psychological Health", //18
        "YES   Recreation", //19
        "YES   Social Relationships", //20
        "YES   Technology", //21
        "YES   Transportation" //22
    };

    public SolutionChoiceField() {
    }

    public SolutionChoiceField(GUIComponent guiComponent, String teamName, String nameBase) {
        super(guiComponent, teamName, nameBase);
        super.setupPulldown(myChoices, 0);
    }

    /**
     * The category is the choice minus 4. A choice of 0 or less is converted
     * to UNSET_CATEGORY and the choices 1 to 4 are converted to
     * REJECTED_CATEGORY.
     * @return UNSET_CATEGORY, REJECTED_CATEGORY or an integer greater than 0.
     */
    @Override
    public int getCategory() {
        int category = intValue-4;
        if (category<=-4) {
            category=EnumeratedChoiceField.UNSET_CATEGORY;   //nothing chosen
        } else if (category<=0) {
            category=EnumeratedChoiceField.REJECTED_CATEGORY;   //one of "Blank" to "Duplicate"
        }
        return category;
    }

    @Override
    public void customize() {
    }
}
