package selravo.fpsutils.reporter;

import selravo.fpsutils.gui.GUIComponent;

/**
 * A Field contains a value which is of type String, Int, Double, etc. 
 * However, they share that OptionFields display values as String. this way, they can be treated the same.
 * Optionfields are mainly used within VerticalContainer.
 */

public abstract class Field extends ReportingUnit 
{	
	public Field (GUIComponent guiComponent, String teamName, String fieldName) 
	// For an non-Anonymous field, report results from field to given container. 
	{
		super(guiComponent, teamName);
		this.teamName = teamName;
		this.guiComponent = guiComponent;
		setFieldName(fieldName);
	}
		
	public Field() 
	{
		super();
	}
}
