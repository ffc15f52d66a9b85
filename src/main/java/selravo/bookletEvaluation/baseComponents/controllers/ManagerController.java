/*
 * Base controller for pages shown through a SessionManager's booklet set. Subclasses set pageName
 * and helpPageName. Activate records the button as current, clears all buttons, shows the page by
 * name and marks a latched button active, while deactivate releases a latched button. The help
 * page name can be read or replaced, and subclasses may override the getter.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.util.logging.Level;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.fpsutils.base.Controller;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUILatchedPushButton;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

public class ManagerController extends Controller
{
	/**
	 * Key handed to SetManager.showPage; it stays null unless a subclass sets it.
	 */
	protected String pageName;
	protected String helpPageName=null;
	
	public ManagerController()
	{
		super();
	}
	public ManagerController(GUIPushButton button)
	{
		super(button);
	}

	public ManagerController(GUIPushButton button, ReportingUnit parent)
	{
		super(button,parent);
	}
	@Override
	public void activate()
	{
		SessionManager sessionManager = (SessionManager)parent; 
		sessionManager.setCurrentButton(button);
		sessionManager.deactivateAllButtons();
		SetManager setManager = sessionManager.getBookletSet();

		setManager.showPage(pageName,this);
		// A non-latched button makes this cast fail; that is only logged, and the page stays
		// shown.
		try
		{
			GUILatchedPushButton thisButton = (GUILatchedPushButton) button;
			thisButton.showActive();
		}
		catch(Exception e)
		{
			FPSLogger.getLogger().log(Level.WARNING,"Unable to activate page for "+button.getValue(),e);
		}
	}
	@Override
	public void deactivate()
	{
		// Unlike activate, the type is checked first, so plain push buttons are simply left alone.
		if(button instanceof GUILatchedPushButton)
		{
			GUILatchedPushButton pushButton = (GUILatchedPushButton)button;
			pushButton.releaseButton();
		}
	}
	@Override
	public void update(String value)
	{		
	}
	@Override
	public void update(int value)
	{			
	}
	public String getHelpPageName()
	{
		return helpPageName;
	}
	public void setHelpPageName(String helpPageName)
	{
		this.helpPageName = helpPageName;
	}
}
