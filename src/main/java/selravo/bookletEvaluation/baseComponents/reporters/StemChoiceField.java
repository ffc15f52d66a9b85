package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.reporter.EnumeratedChoiceField;

/*
 * This is the choice field for the stems. A valid stem either starts with 
 * "How might we" or "In what ways might we"
 * 
 */

public class StemChoiceField extends EnumeratedChoiceField {
	private String[] myChoices={" ","None","How might we","In what ways might we"};

	public StemChoiceField() {
		
	}
	public StemChoiceField(GUIComponent guiComponent, String teamName,
			String nameBase) {
		super(guiComponent, teamName, nameBase);
		setupPulldown(myChoices, 0);
	}
	@Override
	public void customize() {
		
	}
	//determine the category of the chosen stem
	public int getCategory(){
		int category=UNSET_CATEGORY;
		//"None" is invalid, "How might we" or "In what ways might we" are valid
		if(intValue==1){
			category=REJECTED_CATEGORY;
		}
		if(intValue>1){
			category=VALID_CATEGORY;
		}
		return category;
		
	}
}
