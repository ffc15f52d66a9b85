/*
 * Button controller for a session manager page: activating it calls the page's cancel method,
 * while deactivation and both update forms are empty.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.managementPage.SessionManagerPage;
import selravo.fpsutils.gui.GUIPushButton;

public class CancelController extends SessionManagerPageController
{
	public CancelController()
	{
		super();
	}
	public CancelController(GUIPushButton button)
	{
		super(button);
	}
	public CancelController(GUIPushButton button, SessionManagerPage parent)
	{
		super(button,parent);
	}
	@Override
	public void activate()
	{
		// managerPage is inherited from SessionManagerPageController; only the constructor taking
		// a page passes one to the base class.
		managerPage.cancel();
	}
	@Override
	public void deactivate()
	{	
	}
	@Override
	public void update(String value)
	{		
	}
	@Override
	public void update(int value)
	{			
	}
}
