/*
 * Combiner whose value is recomputed from its reporters rather than taken from the caller: the int
 * argument is ignored and string values are dropped. The total is shown when a component exists,
 * marked complete and reported onward.
 */
package selravo.fpsutils.reporter;

import java.util.ArrayList;

import selravo.fpsutils.gui.GUIComponent;

public class ValueCombinerField extends CombinerField {

	public ValueCombinerField() {
	}

	public ValueCombinerField(GUIComponent guiComponent,
			String teamName, String nameBase) {
		super(guiComponent, teamName, nameBase);
	}

	@Override
	public void createReporters() {
		// don't create reporters: this class is a reporter
	}
	
	@Override
	public void createDisplayFields() {
		// don't create display fields
	}

	@Override
	public void customize() {
	}

	@Override
	public void setValue(String value) {
	}
	
	@Override
	public void setValue(int value) {
		EnumeratedChoiceField thisChoice;
		IntField thisField;
		int category;
		int total = 0;
		for (ReportingUnit thisReporter : reporters) {
			if (thisReporter instanceof EnumeratedChoiceField) {
				thisChoice = (EnumeratedChoiceField) thisReporter;
				category = thisChoice.getCategory();
				// Choice categories below VALID_CATEGORY add nothing, and reporters that are
				// neither choice fields nor IntFields are skipped, so IntFields holding 4 and 3
				// beside a choice whose category is below VALID_CATEGORY give 7.
				if (category >= EnumeratedChoiceField.VALID_CATEGORY) {
					total = total + category;
				}
			} else if (thisReporter instanceof IntField) {
				thisField = (IntField) thisReporter;
				total = total + thisField.getValue();
			}
		}
		if (guiComponent != null) {
			guiComponent.update(total);
		}
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		updateComplete(true, beenThereToo);
		reportTo(total);
	}

	
	
}
