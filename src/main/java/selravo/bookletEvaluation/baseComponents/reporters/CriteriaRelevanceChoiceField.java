package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.reporter.EnumeratedChoiceField;

/**
 * CriteriaRelevanceChoiceField extends EnumeratedChoiceField to manage contents of the controlled GUI choice field 
 */
public class CriteriaRelevanceChoiceField extends EnumeratedChoiceField 
{
	private String [] myChoices =
	{
		" ", //null indicator
		"Duplicate(0 pts)",
		"Not Relevant(0 pts)",
		"Generic(1 pt)",
		"Modified(2 pts)",
		"Advanced(3 pts)"
	};
	
	//*********************************constructors***************************************************
	
	public CriteriaRelevanceChoiceField()
	{
		super();
	}
	
	/**
	 * @param guiComponent GUIComponent used to get input from the user
	 * @param nameBase will be used to start all the names for all the fields created to hold the data
	 */
	public CriteriaRelevanceChoiceField(GUIComponent guiComponent, String teamName, String nameBase)
	{
		super(guiComponent, teamName, nameBase);
		//setup a new list
		setupPulldown(myChoices, 0);
	}
	
	//**************************************Superclass implemented abstracts*******************************************

	/**
	 * Get the category corresponding to the field state (Just a shift to map to array indicies starting at zero). 
	 */
	public int getCategory()
	{
		int category = EnumeratedChoiceField.UNSET_CATEGORY;
		switch (intValue)
		{
			//0 points
			case 1:
				//fall through
			case 2:
				category = 0;
				break;
			case 3:
				category = 1;
				break;
			case 4:
				category = 2;
				break;
			case 5:
				category = 3;
				break;
			default:
				//nothing selected, leaving category unset
				break;
		}
		return category;
	}
	
	/**
	 * no customization is implemented so this does nothing but is required
	 */
	public void customize() {}

}
