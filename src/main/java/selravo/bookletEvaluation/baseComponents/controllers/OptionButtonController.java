/*
 * Button controller with empty activate, deactivate and update methods; its three constructors
 * only hand the button, and optionally a parent, to Controller, so pressing the button triggers
 * nothing in this class.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.fpsutils.base.Controller;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

public class OptionButtonController extends Controller
{
	public OptionButtonController()
	{
		super();	
	}
	public OptionButtonController(GUIPushButton button, ReportingUnit parent)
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
	{}
	public OptionButtonController(GUIPushButton button)
	{
		super(button);
	}

}
