package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.reporter.EnumeratedChoiceField;

/**
 * ChallengeChoiceField extends EnumeratedChoiceField to manage contents of the controlled GUI choice field 
 */
public class ChallengeChoiceField extends EnumeratedChoiceField 
{
	private String [] myChoices =
	{ //DO NOT change the order of the first five choices, it is important for non-GUI calculation
		" ", //null indicator
		"Blank",
		"Perhaps",
		"Why",
		"Solution",
		"Duplicate",
		"YES   Arts and Aesthetics",
		"YES   Basic Needs",
		"YES   Business and Commerce",
		"YES   Communication",
		"YES   Defense",
		"YES   Economics",
		"YES   Education",
		"YES   Environment",
		"YES   Ethics and Religion",
		"YES   Government and Politics",
		"YES   Law and Justice",
		"YES   Miscellaneous",
		"YES   Physical Health",
		"YES   Psychological Health",
		"YES   Recreation",
		"YES   Social Relationships",
		"YES   Technology",
		"YES   Transportation"
	};
	
	//*********************************constructors***************************************************
	
	public ChallengeChoiceField()
	{
		super();
	}
	
	/**
	 * @param guiComponent GUIComponent used to get input from the user
	 * @param nameBase will be used to start all the names for all the fields created to hold the data
	 */
	public ChallengeChoiceField(GUIComponent guiComponent, String questionTeamName, String nameBase)
	{
		super(guiComponent, questionTeamName, nameBase);
		//setup a new list
		setupPulldown(myChoices, 0);
	}
	
	/**
	 * @see selravo.fpsutils.reporter.EnumeratedChoiceField#getCategory()
	 */
	public int getCategory()
	{
		int category = intValue - 5;
		if (category == -5)
			category = EnumeratedChoiceField.UNSET_CATEGORY;
		else if (category <= 0)
			category = EnumeratedChoiceField.REJECTED_CATEGORY; //treat perhaps as reject here
		return category;
	}
	
	/**
	 * no customization is implemented so this does nothing but is required
	 */
	public void customize() {}
}
