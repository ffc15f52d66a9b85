/*
 * A borderless card container whose size comes from the caller in the three-argument constructor;
 * refresh and empty have empty bodies and change nothing.
 */
package selravo.bookletEvaluation.guiComponents;

import selravo.fpsutils.gui.GUICardContainer;
import selravo.fpsutils.gui.GUIComponent;

public class SetManagerGUI extends GUICardContainer 
{

	public SetManagerGUI()
	{
		
	}
	
	public SetManagerGUI(GUIComponent parent, int width, int height) 
	{
		super(parent, width, height, GUIComponent.BORDERS.NONE);

	}

	
	public void refresh()
	{
		
	}
	
	public void empty()
	{
		
	}
	
	
}
