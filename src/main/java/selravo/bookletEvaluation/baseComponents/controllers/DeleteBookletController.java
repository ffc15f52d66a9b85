/*
 * Page controller for deleting a team, with behaviour identical to ManagerController; every
 * constructor sets the page key and help file that the inherited activate and getHelpPageName use.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

public class DeleteBookletController extends ManagerController
{
	public static String PAGENAME="DeleteTeam";
	public static String HELPPAGE="deleteTeam.html";
	
	public DeleteBookletController()
	{
		super();
		pageName=PAGENAME;
		helpPageName=HELPPAGE;	
	}
	public DeleteBookletController(GUIPushButton button)
	{
		super(button);
		pageName=PAGENAME;
		helpPageName=HELPPAGE;	
	}
	public DeleteBookletController(GUIPushButton button, ReportingUnit parent)
	{
		super(button,parent);
		pageName=PAGENAME;
		helpPageName=HELPPAGE;	
	}
}
