package selravo.fpsutils.reporter;

import java.util.ArrayList;

import selravo.fpsutils.gui.GUIChoiceArray;

/**
 * A Field that is a choice array which are presented as buttons and carry only numbers from 0 to length.
 * Choices can be complete or not, depending on the chosen value. 
 * All values that return >0 will render this field complete.  
 * 
 * For this reason child classes of this field should use Constants (i.e. INT) with negative value 
 * for incomplete options. Furthermore, a category will be indicated, which usually is:
 * -1 => rejected, incomplete
 *  1 => valid, complete.
 */

public abstract class NumberedChoiceField extends Field {
	
	protected GUIChoiceArray choiceArray = null;
	protected int numChoices = 0;
	
	public NumberedChoiceField() 
	{
		super();
	}

	public NumberedChoiceField(GUIChoiceArray guiComponent, String teamName, String nameBase) 
	// For an non-Anonymous field, report results from field to given container. 
	{
		super(guiComponent, teamName, nameBase);
		choiceArray = guiComponent;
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
		int index = Integer.valueOf(value);
		setValue(index); 
	}

	@Override
	public void setValue(int index) 
	// To set value programmatically
	{
		// set value
		intValue = index; 
		
		// Setting for LocalListener
		choiceArray.setValue(index);
		
		// Reporting to ProjectBooklet
		reportTo(index);
		
		// update hierarchy:
		ArrayList <ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		updateComplete(index > 0, beenThereToo);
	}
	
	public void addListener(ReportingUnit listener)
	// add a listener to the choice array
	{
		choiceArray.addListener(listener);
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
