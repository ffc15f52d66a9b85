package selravo.fpsutils.reporter;

import java.util.ArrayList;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIField;

public abstract class IntField extends Field 
{	
	public IntField (GUIField guiComponent, String teamName, String nameBase) 
	// For an non-Anonymous field, report results from field to given container. 
	{
		super(guiComponent, teamName, nameBase);
		this.intValue = Integer.valueOf(guiComponent.getValue());
	}
		
	public IntField(int value, GUIComponent guiComponent, String teamName, String nameBase)
	{
		super(guiComponent, teamName, nameBase);
		this.intValue = value;
	}

	public IntField()
	{
		super();
	}
	
	public IntField(int value) 
	{
		super();
		this.intValue = value;
	}
	
	public int getValue()
	{
		return intValue;
	}
		
	@Override
	public void setValue(int value) 
	// To set value programmatically
	{
		// set value
		intValue = value; 

		// determine completion
		
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		updateComplete(value >= 0, beenThereToo); 
		
		// update display and listeners
		guiComponent.update(value);
		if (indicator !=null)
			indicator.update(complete);
		reportTo(value);
	}

	@Override
	public void setValue(String value)
	// parses the string as integer value
	{
		setValue(Integer.parseInt(value));
	}
}
