package selravo.fpsutils.reporter;

import java.util.ArrayList;
import java.util.Arrays;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIPulldownField;

/**
 * A Field that is a choice from a String[] or an ArrayList<String>. 
 * Choices have an enumerated that can be used to determine whether it is a proper choice or not (e.g. =0 in getCategory()) 
 * TODO: try implementing an addListener which is a listener that only reports when field category changes, i.e. from incomplete to complete and vice versa. 
 * Choices can be complete or not, depending on the chosen value. 
 * All values that return >0 will render this field complete.  
 * 
 * For this reason child classes of this field should use Constants (i.e. INT) with negative value 
 * for incomplete options. Furthermore, a category will be indicated, which usually is:
 * -1 => rejected, incomplete
 *  1 => valid, complete.
 */

public abstract class EnumeratedChoiceField extends Field 
{
	public static int UNSET_CATEGORY = -2;
	public static int REJECTED_CATEGORY = -1;
	public static int VALID_CATEGORY = 1;
	
	protected GUIPulldownField pulldownField = null;
	protected ArrayList<String> choices = null;
	
	public EnumeratedChoiceField(GUIComponent guiComponent, String teamName, String nameBase) 
	// For an non-Anonymous field, report results from field to given container. 
	{
		super(guiComponent, teamName, nameBase);
		pulldownField = (GUIPulldownField) this.guiComponent;
	}
		
	public EnumeratedChoiceField() 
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
	    // get index of value in choices:
		int index = choices.indexOf(value);
		setValue(index); 
	}

	@Override
	public void setValue(int index) 
	// To set value programmatically
	{
		// set value and boolean display
		intValue = index; 
		pulldownField.setValue(index);
		complete = (index > 0);
		
		// Reporting to ProjectBooklet
		reportTo(index);
		
		// update hierarchy:
		ArrayList <ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		updateComplete(complete, beenThereToo);
	}

	public void setupPulldown(ArrayList<String> choices, int defaultChoice)
	// set up pulldown Field with values, default choice and listener
	{
		if (this.guiComponent != null)
		{
			this.pulldownField = (GUIPulldownField) this.guiComponent;
			this.choices = choices;
			pulldownField.setChoices(choices);
			pulldownField.setValue(defaultChoice);
			pulldownField.addListener(this);
		}		
	}
	
	public void setupPulldown(String [] choices, int defaultChoice)
	// set up pulldown Field with values, default choice and listener
	{
		if (this.guiComponent != null)
		{
			this.pulldownField = (GUIPulldownField) this.guiComponent;
			this.choices = new ArrayList<String>(Arrays.asList(choices));
			pulldownField.setChoices(this.choices);
			pulldownField.setValue(defaultChoice);
			pulldownField.addListener(this);
		}		
	}

	public void addListener(ReportingUnit listener)
	// add a listener to the pulldown field
	{
		pulldownField.addListener(listener);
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
