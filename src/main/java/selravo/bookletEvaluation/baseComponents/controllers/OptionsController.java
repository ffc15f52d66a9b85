/*
 * Button controller whose lifecycle methods are all empty; it only carries a button and optional
 * parent into Controller, with a separate constructor overload for latched push buttons that
 * passes them on the same way.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.fpsutils.base.Controller;
import selravo.fpsutils.gui.GUILatchedPushButton;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

public class OptionsController extends Controller
{
	
	public OptionsController()
	{
		super();	
	}
	public OptionsController(GUIPushButton button, ReportingUnit parent)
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
	public OptionsController(GUILatchedPushButton button)
	{
		super(button);
	}
	public OptionsController(GUIPushButton button)
	{
		super(button);
	}

}
