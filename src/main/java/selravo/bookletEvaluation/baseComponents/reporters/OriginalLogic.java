package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.fpsutils.reporter.EnumeratedChoiceField;
import selravo.fpsutils.reporter.LogicFunction;
import selravo.fpsutils.reporter.ReportingUnit;

/**
 * This class is a logic element that makes the assumption that dependentField
 * is a subclass of EnumeratedChoiceField and independentField is, as well.
 * Whenever the status of the independentField is UNSET_CATEGORY or
 * REJECTED_CATEGORY, the dependent field is set to 0. This allows it to be 
 * turned off.
 */
public class OriginalLogic extends LogicFunction {

    /**
     * Default constructor
     */
    public OriginalLogic() {
    }

    /**
     * Constructor
     * @param independentField the independentField
     * @param dependentField the dependentField
     */
    public OriginalLogic(ReportingUnit independentField, ReportingUnit dependentField) {
        super(independentField, dependentField);
    }

    @Override
    public void check() {
        EnumeratedChoiceField independent = (EnumeratedChoiceField) independentField;
        int independentCategory = independent.getCategory();
        if ((independentCategory==EnumeratedChoiceField.REJECTED_CATEGORY)
            ||(independentCategory==EnumeratedChoiceField.UNSET_CATEGORY)) {
            EnumeratedChoiceField dependent = (EnumeratedChoiceField) dependentField;
            if (dependent.getCategory()>0) {
                dependent.setValue(0);
            }
        }
        
    }
}
