/*
 * Controller for the add-team page button, reached through a SessionManager parent. Activation
 * records this button as current, clears all buttons and shows the page named by PAGENAME through
 * the booklet set. If the set already has an evaluator id, the button is drawn active. Otherwise
 * the user gets an info popup, a warning is logged and control passes to the setup controller's
 * activate.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.util.logging.Level;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUILatchedPushButton;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.gui.MessagePopup;
import selravo.fpsutils.reporter.ReportingUnit;

public class AddBookletPageController extends ManagerController
{
	/**
	 * PAGENAME is the key handed to SetManager.showPage; HELPPAGE is what the inherited
	 * getHelpPageName returns.
	 */
	public static String PAGENAME="AddTeam";
	public static String HELPPAGE="addTeams.html";
	
	/**
	 * Leaves pageName and helpPageName unset, unlike the other two constructors.
	 */
	public AddBookletPageController()
	{
		super();
	}
	public AddBookletPageController(GUIPushButton button)
	{
		super(button);
		pageName=PAGENAME;
		helpPageName=HELPPAGE;
	}
	public AddBookletPageController(GUIPushButton button, ReportingUnit parent)
	{
		super(button,parent);
		pageName=PAGENAME;
		helpPageName=HELPPAGE;
	}
	@Override
	public void activate()
	{		
		SessionManager sessionManager = (SessionManager)parent; 
		sessionManager.setCurrentButton(button);
		sessionManager.deactivateAllButtons();
		SetManager setManager = sessionManager.getBookletSet();

		setManager.showPage(pageName,this);
		// A null evaluator id is taken as setup not yet done; the page has already been shown
		// above, and the setup controller's activation follows it.
		if(setManager.getEvaluatorId()!=null)
		{
			try
			{
				// The cast fails for a plain push button; that failure is only logged, and the
				// page stays shown.
				GUILatchedPushButton thisButton = (GUILatchedPushButton) button;
				thisButton.showActive();
			}
			catch(Exception e)
			{
				FPSLogger.getLogger().log(Level.WARNING,"Unable to activate page for "+button.getValue(),e);
			}
		}
		else
		{
			MessagePopup.showMessage(setManager.getGuiComponent(),"Session must be setup before adding teams, you are being redirected to the Setup page","Must Setup first",MessagePopup.MessageType.INFO);
			FPSLogger.getLogger().log(Level.WARNING,"AddTeam invoked before setup complete ");
			SetupPageController controllerPage = sessionManager.getSetupController();
			controllerPage.activate();
		}
	}
}
