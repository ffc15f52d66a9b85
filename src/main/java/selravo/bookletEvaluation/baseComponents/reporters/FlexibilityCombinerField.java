/*
 * Turns a set of predefined choice fields into a flexibility score: the count of distinct valid
 * categories chosen. The score is capped at 10 when there are more reporters than
 * GlobalValues.IndividualChallenges, and at 8 otherwise.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.HashMap;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.reporter.CombinerField;
import selravo.fpsutils.reporter.EnumeratedChoiceField;
import selravo.fpsutils.reporter.ReportingUnit;

public class FlexibilityCombinerField extends CombinerField {
	
	private static int MAX_FLEXIBLE_INDIVIDUAL = 8;
	private static int MAX_FLEXIBLE_TEAM = 10;

	
	public FlexibilityCombinerField(){}
		
	
	public FlexibilityCombinerField(GUIComponent guiComponent, String teamName, String nameBase) {
		super(guiComponent, teamName, nameBase);
	}


	@Override
	public void createReporters() {
		//for this one, the reporters are predefined
		;
		
	}

	@Override
	public void createDisplayFields() {
		//no display fields also
	}

	@Override
	public void customize() {
		//no customization necessary
	}

	@Override
	public void setValue(int value) {
		int newValue;
		int numReporters = reporters.size();
		// The map works as a set of categories, so repeats count once: valid categories A, A, B
		// give 2.
		HashMap<Integer, Integer> categories = new HashMap<Integer, Integer>();
		for (ReportingUnit thisReporter : reporters){
			EnumeratedChoiceField thisChoice = (EnumeratedChoiceField) thisReporter;
			int category = thisChoice.getCategory();
			if (category >= EnumeratedChoiceField.VALID_CATEGORY) categories.put(category, 1);
		}
		newValue = categories.size();
		// The incoming value is ignored; the score is recomputed from all reporters, and each
		// reporter must be an EnumeratedChoiceField.
		if (numReporters > GlobalValues.IndividualChallenges){
			if (newValue > MAX_FLEXIBLE_TEAM) newValue = MAX_FLEXIBLE_TEAM;
		} else{
			if (newValue > MAX_FLEXIBLE_INDIVIDUAL) newValue = MAX_FLEXIBLE_INDIVIDUAL;
		}
		guiComponent.update(newValue);
		this.reportTo(newValue);
		
	}

	@Override
	public void setValue(String value) {
		
	}
	

}
