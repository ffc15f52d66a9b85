package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.fpsutils.reporter.EnumeratedChoiceField;
import selravo.fpsutils.reporter.LogicFunction;
import selravo.fpsutils.reporter.ReportingUnit;

public class ElaboratedLogic extends LogicFunction {
  
  public ElaboratedLogic () {
     // default constructor
  }
  
   public ElaboratedLogic(ReportingUnit independentField,
           ReportingUnit dependentField) {
      super(independentField, dependentField);
  }
  
  @Override
  public void check () {
     // get independent field
     EnumeratedChoiceField independent = (EnumeratedChoiceField) independentField;
     int independentCategory = independent.getCategory();
     if (independentCategory == EnumeratedChoiceField.REJECTED_CATEGORY) {
        // rejection was selected in independent, set dependent to first category unless it is already rejected
        EnumeratedChoiceField dependent = (EnumeratedChoiceField)dependentField;
        if (dependent.getCategory()!=EnumeratedChoiceField.REJECTED_CATEGORY) {
           // field is not rejected already, set to first category
           dependent.setValue(1);
        }
        dependent.setComplete(true);
     }
     // reset dependent to unselected if independent becomes unset and dependent has been changed
     if (independentCategory==EnumeratedChoiceField.UNSET_CATEGORY) {
        EnumeratedChoiceField dependent = (EnumeratedChoiceField)dependentField;
        if (dependent.getCategory()>0) {
           dependent.setValue(0);
        }
     }
  }
}
