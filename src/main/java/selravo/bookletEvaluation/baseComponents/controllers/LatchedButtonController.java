/*
 * Controller that mirrors its activation state on a latched push button: activate pushes the
 * button in and deactivate releases it, while both updates are ignored.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.fpsutils.base.Controller;
import selravo.fpsutils.gui.GUILatchedPushButton;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

public class LatchedButtonController extends Controller
{
	public LatchedButtonController()
	{
		super();
	}
	public LatchedButtonController(GUIPushButton button)
	{
		super(button);
	}
	public LatchedButtonController(GUIPushButton button, ReportingUnit parent)
	{
		super(button,parent);
	}
	@Override
	public void activate()
	{
		// Both hooks cast without checking, so the button given to a constructor must be a
		// GUILatchedPushButton, or a ClassCastException follows.
		GUILatchedPushButton latched = (GUILatchedPushButton)button;
		latched.pushButton();

	}
	@Override
	public void deactivate()
	{
		GUILatchedPushButton latched = (GUILatchedPushButton)button;
		latched.releaseButton();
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
