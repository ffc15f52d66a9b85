/*
 * A vertical container whose update and create overrides have empty bodies, so it adds nothing of
 * its own; it only exposes mainPanel through a getter.
 */
package selravo.bookletEvaluation.guiComponents;

import selravo.fpsutils.gui.GUIVerticalContainer;

public class SessionManagerGUI extends GUIVerticalContainer 
{

	private GUIVerticalContainer mainPanel;
	
	@Override
	public void update(int value) {
		
	}

	@Override
	public void update(String value) {
		
	}

	@Override
	public void create() 
	{
	
	}
	
	public GUIVerticalContainer getMainPanel() {
		return mainPanel;
	}

	
	
}
