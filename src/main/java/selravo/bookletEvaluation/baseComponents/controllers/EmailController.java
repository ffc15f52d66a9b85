/*
 * Button controller whose activate, deactivate and both update methods are empty, so pressing its
 * button has no effect here; the constructors only forward the button and parent to Controller.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.fpsutils.base.Controller;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

public class EmailController extends Controller
{
	public EmailController()
	{
		super();
	}
	public EmailController(GUIPushButton button)
	{
		super(button);
	}
	public EmailController(GUIPushButton button, ReportingUnit parent)
	{
		super(button,parent);
	}
	@Override
	public void activate()
	{
	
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
