/*
 * Scores fluency and elaboration from a set of predefined choice fields. It counts the reporters
 * with a valid category and maps that count through either the team table or the individual table.
 * The team table is used when there are more reporters than GlobalValues.IndividualChallenges. The
 * result is shown in the GUI and passed up; the incoming value is not used.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.reporter.CombinerField;
import selravo.fpsutils.reporter.EnumeratedChoiceField;
import selravo.fpsutils.reporter.ReportingUnit;

public class FluencyAndElaborationCombinerField extends CombinerField {
	
	/**
	 * Indexed by the valid count, 0 to 16. Index 0 keeps the default 0, and counts 1 to 4 map to
	 * themselves. From 5 on, each pair of counts shares a score, so 7 gives 6 and 16 gives 10.
	 */
	private int[] teamMap;
	/**
	 * Indexed by the count, 0 to 8. A count of 0 gives 0 and any other count n gives n+2, so 3
	 * gives 5 and 8 gives 10.
	 */
	private int[] individualMap;

	
	public FluencyAndElaborationCombinerField(){
		teamMap = new int[17];
        teamMap[1] = 1;
        teamMap[2] = 2;
        teamMap[3] = 3;
        teamMap[4] = 4;
        teamMap[5] = 5;
        teamMap[6] = 5;
        teamMap[7] = 6;
        teamMap[8] = 6;
        teamMap[9] = 7;
        teamMap[10] = 7;
        teamMap[11] = 8;
        teamMap[12] = 8;
        teamMap[13] = 9;
        teamMap[14] = 9;
        teamMap[15] = 10;
        teamMap[16] = 10;
        
        individualMap = new int[9];
        individualMap[1] = 3;
        individualMap[2] = 4;
        individualMap[3] = 5;
        individualMap[4] = 6;
        individualMap[5] = 7;
        individualMap[6] = 8;
        individualMap[7] = 9;
        individualMap[8] = 10;
	}
	public FluencyAndElaborationCombinerField(GUIComponent guiComponent, String teamName, String nameBase) {
		super(guiComponent, teamName, nameBase);
		// Same tables as in the no-argument constructor; both must be changed together.
		teamMap = new int[17];
        teamMap[1] = 1;
        teamMap[2] = 2;
        teamMap[3] = 3;
        teamMap[4] = 4;
        teamMap[5] = 5;
        teamMap[6] = 5;
        teamMap[7] = 6;
        teamMap[8] = 6;
        teamMap[9] = 7;
        teamMap[10] = 7;
        teamMap[11] = 8;
        teamMap[12] = 8;
        teamMap[13] = 9;
        teamMap[14] = 9;
        teamMap[15] = 10;
        teamMap[16] = 10;
        
        individualMap = new int[9];
        individualMap[1] = 3;
        individualMap[2] = 4;
        individualMap[3] = 5;
        individualMap[4] = 6;
        individualMap[5] = 7;
        individualMap[6] = 8;
        individualMap[7] = 9;
        individualMap[8] = 10;
	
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
		int total = 0;
		int newValue = 0;
		int numReporters = reporters.size();
		for (ReportingUnit thisReporter : reporters){
			EnumeratedChoiceField thisChoice = (EnumeratedChoiceField) thisReporter;
			if (thisChoice.getCategory() >= EnumeratedChoiceField.VALID_CATEGORY) total++;
		}
		// The count must stay inside the chosen table (0 to 16 for teams, 0 to 8 for individuals),
		// or the lookup throws ArrayIndexOutOfBoundsException.
		if (numReporters > GlobalValues.IndividualChallenges){
			newValue = teamMap[total];
		} else{
			newValue = individualMap[total];
		}
		guiComponent.update(newValue);
		this.reportTo(newValue);
	}

	@Override
	public void setValue(String value) {
	}
	

}
