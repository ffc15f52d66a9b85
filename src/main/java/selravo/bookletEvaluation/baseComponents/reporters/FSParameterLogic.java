/*
 * Fills in a yes/no choice automatically: when the independent field is complete and the dependent
 * one is not, check sets the dependent to value 2 and marks it complete.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.ArrayList;

import selravo.fpsutils.reporter.LogicFunction;
import selravo.fpsutils.reporter.ReportingUnit;
import selravo.fpsutils.reporter.YesNoChoiceField;

public class FSParameterLogic extends LogicFunction{
	
	public FSParameterLogic(){
		
	}
	public FSParameterLogic(ReportingUnit independentField, ReportingUnit dependentField){
		super(independentField, dependentField);
	}
	@Override
	public void check() {
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		// Uses a fresh, empty visited list on each run. dependentField must be a YesNoChoiceField
		// or the cast throws.
		if (independentField.isComplete(beenThereToo) && !dependentField.isComplete(beenThereToo)){
			YesNoChoiceField dependent = (YesNoChoiceField) dependentField;
			dependent.setValue(2);
			dependent.setComplete(true);
		}
		
	}

}
