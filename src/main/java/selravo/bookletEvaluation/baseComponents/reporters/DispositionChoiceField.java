package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIPulldownField;
import selravo.fpsutils.reporter.EnumeratedChoiceField;

/**
 * DispositionChoiceField extends EnumeratedChoiceField to manage contents of the controlled GUI choice field 
 */
public class DispositionChoiceField extends EnumeratedChoiceField 
{
	/**
	 * possible choices
	 */
	private String [] myChoices =
	{
		" ", //null indicator
		"Advance",
		"Consider",
		"Do Not Advance"
	};
	
	//*********************************constructors***************************************************
	
	public DispositionChoiceField()
	{
		super();
	}
	
	/**
	 * @param guiComponent GUIComponent used to get input from the user
	 * @param nameBase will be used to start all the names for all the fields created to hold the data
	 */
	public DispositionChoiceField(GUIComponent guiComponent, String teamName, String nameBase)
	{
		super(guiComponent, teamName, nameBase);
		//setup a new list
		setupPulldown(myChoices, 0);
	}
	
	/**
	 * @see selravo.fpsutils.reporter.EnumeratedChoiceField#getCategory()
	 */
	public int getCategory()
	{
		int category = EnumeratedChoiceField.UNSET_CATEGORY;
		//if anything was selected at all then the category is valid
		if (intValue > 0)
			category = EnumeratedChoiceField.VALID_CATEGORY;
		return category;
	}

	/**
	 * no customization is implemented so this does nothing but is required
	 */
	public void customize() {}

	/**
	 * @return Returns the selected entry of myChoices
	 */
	public String getChoice()
	{
		GUIPulldownField pulldown = (GUIPulldownField)guiComponent;
		int selected = pulldown.getSelectedIndex();
		String name = myChoices[selected];
		return name;
	}
}
