package selravo.fpsutils.reporter;

import java.util.ArrayList;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIPulldownField;

/**
 * ChoiceFields can be complete or not, depending on the chosen value. 
 * All values that return >0 will render this field complete.  
 * 
 * For this reason child classes of this field should use Constants (i.e. INT) with negative value 
 * for incomplete options. Furthermore, a category will be indicated, which usually is:
 * -1 => rejected, incomplete
 *  1 => valid, complete.
 */

public abstract class ChoiceField extends Field 
{
	public static int UNSET_CATEGORY = -2;
	public static int REJECTED_CATEGORY = -1;
	public static int VALID_CATEGORY = 1;
	
	protected GUIPulldownField pulldownField = null;
	protected ArrayList<String> choices = null;
	
	public ChoiceField(GUIComponent guiComponent, String teamName, String nameBase) 
	// For an non-Anonymous field, report results from field to given container. 
	{
		super(guiComponent, teamName, nameBase);
		pulldownField = (GUIPulldownField) this.guiComponent;
		pulldownField.addListener(this);
	}
		
	public ChoiceField() 
	{
		super();
	}

	@Override
	public void createStaticFields() {}	
	@Override
	public void createGUIComponent() {}
	@Override
	public void createReporters() {}
	@Override
	public void createDisplayFields() {}
	
	@Override
	public void setValue(String value) 
	// To set value programmatically
	{
		// set value:
		int index = choices.indexOf(value);
		setValue(index); 
	}

	@Override
	public void setValue(int index) 
	// To set value programmatically
	{
		// set value
		intValue = index; 
		
		// Setting for LocalListener
		if (pulldownField != null && choices != null && index >= 0)
		{
			stringValue = choices.get(index);
			pulldownField.setValue(index);
		}
		
		// Reporting to ProjectBooklet
		if (reportTo != null)
			reportTo(index);
		
		// update hierarchy:
		ArrayList <ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		updateComplete(beenThereToo);
	}
	
	@Override
	public void updateFromReload(ReportingUnit reloadFrom)
	{
		setValue(reloadFrom.intValue);
	}

	public void setupPulldown(String [] choiceList, int defaultChoice)
	{
		if (this.guiComponent != null)
		{
			this.pulldownField = (GUIPulldownField) this.guiComponent;
			
			this.choices = new ArrayList<String>();
			for (int i = 0; i < choiceList.length; i++)
				this.choices.add(choiceList[i]);
			
			pulldownField.setLabels(choices);
			pulldownField.setValue(defaultChoice);
			pulldownField.addListener(this);
		}
	}
	
	public boolean isValid()
	{
		if (this.intValue > 0)
			return true;
		else 
			return false;
	}

	public abstract int getCategory();
}
