package selravo.fpsutils.reporter;

import selravo.fpsutils.gui.GUIComponent;

/**
 * TODO combine values of several other fields in ReportingUnit. That could probably be done by only overriding the function
 * setValue()? CombinerField probably is ReportingUnit without GUI, therefore can inherit from ReportingUnit?
 * CombinerFields can have other CombinerFields as input?
 * CombinerFields only work from Bottom-Level Fields (i.e. children of ReportingContainer), not from other CombinerFields.
 * This way, setValue() is enough.
 */

public abstract class CombinerField extends Field 
{

	public CombinerField(GUIComponent guiComponent, String teamName, String fieldName) 
	{
		super(guiComponent, teamName, fieldName);
	}
	
	public CombinerField() 
	{
		super();
	}

	public void createStaticFields() {}	
	public void createGUIComponent() {}
	
}
