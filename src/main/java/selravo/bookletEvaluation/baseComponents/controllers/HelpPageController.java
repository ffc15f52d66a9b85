/*
 * Controller for the help page. Activation, like ManagerController's, records the button as
 * current, clears all buttons, shows the page and marks a latched button active. It then asks the
 * booklet set for a context help file, falls back to its own help file when that is null, and
 * loads the result in the welcome page's help browser. The hyperlink listener is looked up on the
 * first successful activation and cached. Failures to mark the button or load the page are logged,
 * not thrown.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.util.logging.Level;

import selravo.bookletEvaluation.baseComponents.ActivatedHyperlinkListener;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.bookletEvaluation.baseComponents.managementPage.WelcomePage;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUILatchedPushButton;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

public class HelpPageController extends ManagerController
{
	public static String PAGENAME="Help";
	public static String HELPPAGE="ZipEvalMainHelp.html";
	private ActivatedHyperlinkListener helpListener;
	private SessionManager manager;
	
	public HelpPageController()
	{
		super();
		pageName=PAGENAME;
		helpPageName=HELPPAGE;	
		manager=(SessionManager)parent;
	}
	public HelpPageController(GUIPushButton button)
	{
		super(button);
		pageName=PAGENAME;
		helpPageName=HELPPAGE;	
		manager=(SessionManager)parent;
	}
	public HelpPageController(GUIPushButton button, ReportingUnit parent)
	{
		super(button,parent);
		pageName=PAGENAME;
		helpPageName=HELPPAGE;	
		manager=(SessionManager)this.parent;
	}
	@Override
	public void activate()
	{
		manager.setCurrentButton(button);
		manager.deactivateAllButtons();
		SetManager setManager = manager.getBookletSet();
		// A null from the set means there is no context page, so this controller's own help file
		// is loaded instead.
		String helpPage=setManager.getHelpPageName(); 
		if(helpPage==null)
		{
			helpPage=helpPageName;
		}
		setManager.showPage(pageName,this);
		try
		{
			GUILatchedPushButton thisButton = (GUILatchedPushButton) button;
			thisButton.showActive();
		}
		catch(Exception e)
		{
			FPSLogger.getLogger().log(Level.WARNING,"Problem setting button active "+button.getValue(), e);
		}
		try
		{
			// Cached after the first lookup; if the lookup throws, the field stays null and the
			// lookup is tried again on the next activation.
			if(helpListener==null)
			{
				WelcomePage wp = manager.getHelpPage();
				helpListener = wp.getHelpPage().getHyperlinkListener();
			}
			
			helpListener.loadRelativePage(helpPage);
		}
		catch(Exception e)
		{
			FPSLogger.getLogger().log(Level.WARNING,"Problem loading help page "+helpPage, e);
		}
	}

}
