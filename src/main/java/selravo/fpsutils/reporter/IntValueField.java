package selravo.fpsutils.reporter;

import selravo.fpsutils.gui.GUIComponent;

/**
 * A Field that contains an integer value.
 * Sets complete if value is not negative.
 */

public class IntValueField extends IntField 
{

	public IntValueField(int value, GUIComponent guiComponent, String teamName, String nameBase) 
	{
		super(value, guiComponent, teamName, nameBase);
	}

	public IntValueField(int value) 
	{
		super(value);
	}
	
	public IntValueField() 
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
	public void customize() {}
}
