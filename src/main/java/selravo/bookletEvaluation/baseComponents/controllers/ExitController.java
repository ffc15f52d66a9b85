/*
 * Exit button controller: activation closes the session framework's top window the same way the
 * window's own close box would.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.fpsutils.base.Controller;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

public class ExitController extends Controller
{
	public ExitController()
	{
		super();
	}
	public ExitController(GUIPushButton button)
	{
		super(button);
	}
	public ExitController(GUIPushButton button, ReportingUnit parent)
	{
		super(button,parent);
	}
	@Override
	public void activate()
	{
		// The parent must be a SessionManager, as given to the two-argument constructor; otherwise
		// this cast throws.
		SessionManager manager = (SessionManager)parent;
		 JFrame top = manager.getParent().getSessionFramework().getTop();
		  // Dispatching WINDOW_CLOSING runs the frame's window listeners and default close
		  // operation, rather than disposing the frame directly.
		  top.dispatchEvent(new WindowEvent(top, WindowEvent.WINDOW_CLOSING));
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
