package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.HashMap;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.reporter.CombinerField;
import selravo.fpsutils.reporter.EnumeratedChoiceField;
import selravo.fpsutils.reporter.ReportingUnit;

/**
 * CategoriesCombinerField combines multiple EnumeratedChoiceFields to get some combined information for each.
 * Its primary combination is to note the number of different categories of the fields combined
 */
public class CategoriesCombinerField extends CombinerField
{
	//*********************************constructors***************************************************

	public CategoriesCombinerField()
	{
		super();
	}

	
	public CategoriesCombinerField(GUIComponent guiComponent, String teamName,String nameBase)
	{
		super(guiComponent, teamName, nameBase);
	}
	
	//*********************************text field creation********************************
	
	public void createReporters(){}

	public void createDisplayFields() {}
	
	public void customize() {}

	/**
	 * counts the distinct valid categories of the combined fields, displays and reports that count
	 */
	public void setValue(int value) 
	{
		//note the categories in the reporters
		HashMap<Integer, Integer> categories = new HashMap<Integer, Integer>();
		for (ReportingUnit thisReporter : reporters)
		{
			EnumeratedChoiceField thisChoice = (EnumeratedChoiceField)thisReporter;
			int category = thisChoice.getCategory();
			if (category >= EnumeratedChoiceField.VALID_CATEGORY)
				categories.put(category, 1);
		}
		int newValue = categories.size();
		guiComponent.update(newValue);
		reportTo(newValue);
	}

	/**
	 * CategoriesCombinerField does not really address setValue issues so this does nothing but is required
	 */
	public void setValue(String value){}

}
