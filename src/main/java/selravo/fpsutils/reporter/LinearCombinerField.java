package selravo.fpsutils.reporter;

import selravo.fpsutils.gui.GUIComponent;

/**
 * CombinerField that works by counting all valid choice fields among its reporters.
 */

public class LinearCombinerField extends CombinerField 
{

	public LinearCombinerField(GUIComponent guiComponent, String teamName, String nameBase) 
	// For an non-Anonymous field, report results from field to given container. 
	{
		super(guiComponent, teamName, nameBase);
	}
		
	public LinearCombinerField() 
	{
		super();
	}

	@Override
	public void createReporters() 
	// make sure to call setReporters manually!
	{}	
	@Override
	public void createDisplayFields() {}	
	@Override
	public void customize() {}
	
	@Override
	public void setValue(String value)
	{}

	@Override
	public void setValue(int value) 
	// count valid choices of all reporters
	{
		int total = 0;
		for (ReportingUnit thisReporter : reporters)
		{
			EnumeratedChoiceField thisChoice =  (EnumeratedChoiceField) thisReporter;
			if (thisChoice.getCategory() >= EnumeratedChoiceField.VALID_CATEGORY)
				total += 1;
		}
		
		// present result in display
		guiComponent.update(total);

		// Reporting to ProjectBooklet
		reportTo(total);
	}
}
