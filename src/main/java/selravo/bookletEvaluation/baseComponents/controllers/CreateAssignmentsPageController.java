/*
 * Page controller for creating assignments: each constructor sets the page key and help file, and
 * all behaviour, from showing the page to releasing the button, comes from ManagerController.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

public class CreateAssignmentsPageController extends ManagerController
{
	/**
	 * Key passed to SetManager.showPage when the inherited activate runs.
	 */
	public static String PAGENAME="CreateAssignments";
	public static String HELPPAGE="createAssignmentFile.html";
	public CreateAssignmentsPageController(GUIPushButton button, ReportingUnit parent)
	{
		super(button,parent);
		pageName=PAGENAME;	
		helpPageName=HELPPAGE;	
	}
	public CreateAssignmentsPageController()
	{
		super();
		pageName=PAGENAME;	
		helpPageName=HELPPAGE;	
	}
	public CreateAssignmentsPageController(GUIPushButton button)
	{
		super(button);
		pageName=PAGENAME;	
		helpPageName=HELPPAGE;	
	}

}
