/*
 * Button controller for a session manager page: activating it passes the press to the page's
 * accept method, while deactivation and both update forms do nothing.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.managementPage.SessionManagerPage;
import selravo.fpsutils.gui.GUIPushButton;

public class AcceptController extends SessionManagerPageController
{
	public AcceptController()
	{
		super();
	}
	public AcceptController(GUIPushButton button)
	{
		super(button);
	}
	public AcceptController(GUIPushButton button, SessionManagerPage parent)
	{
		super(button,parent);
	}
	@Override
	public void activate()
	{
		// managerPage is inherited from SessionManagerPageController; only the constructor taking
		// a page passes one to the base class.
		managerPage.accept();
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
