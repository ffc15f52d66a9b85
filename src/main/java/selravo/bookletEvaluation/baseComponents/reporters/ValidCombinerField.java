/*
 * Counts how many of its reporters currently hold a valid choice, shows that count and passes it
 * on. The number given to setValue(int) is ignored, since each call recounts across all reporters,
 * and string values are dropped.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.reporter.CombinerField;
import selravo.fpsutils.reporter.EnumeratedChoiceField;
import selravo.fpsutils.reporter.ReportingUnit;

public class ValidCombinerField extends CombinerField {
    
    public ValidCombinerField() {
    }

    public ValidCombinerField(GUIComponent guiComponent, String teamName, String nameBase) {
        super(guiComponent, teamName, nameBase);
    }
    
    @Override
    public void createReporters() {
        // none
    }

    @Override
    public void createDisplayFields() {
        // none
    }
    
    @Override
    public void customize() {
        // none
    }    

    @Override
    public void setValue(int value) {
        int total = 0;
        // Every reporter must be an EnumeratedChoiceField or the cast fails; a choice counts when
        // its category is at or above VALID_CATEGORY, so three reporters with two valid give 2,
        // and an empty list gives 0.
        for(ReportingUnit thisReporter : reporters) {
             EnumeratedChoiceField thisChoice = (EnumeratedChoiceField)thisReporter;
             if(thisChoice.getCategory() >= EnumeratedChoiceField.VALID_CATEGORY) {
                 total++;
             }
        }
        guiComponent.update(total);
        reportTo(total);
    }

    @Override
    public void setValue(String value) {
        // none
    }
    
}
