/*
 * Manager page controller for saving the summary results; each constructor passes any button and
 * reporting unit to ManagerController and then sets the page name and help page from the two
 * static fields.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

/**
 * Save summary page
 */
public class SaveSummaryController extends ManagerController {

	public static String PAGENAME = "SaveSummary";
	public static String HELPPAGE = "outputSummaryResults.html";


	/**
	 * No explicit super call, so ManagerController's no-argument constructor runs first.
	 */
	public SaveSummaryController() {
		this.pageName = SaveSummaryController.PAGENAME;
		this.helpPageName = SaveSummaryController.HELPPAGE;
	}

	public SaveSummaryController(GUIPushButton button) {
		super(button);
		this.pageName = SaveSummaryController.PAGENAME;
		this.helpPageName = SaveSummaryController.HELPPAGE;
	}

	public SaveSummaryController(GUIPushButton button, ReportingUnit parent) {
		super(button, parent);
		this.pageName = SaveSummaryController.PAGENAME;
		this.helpPageName = SaveSummaryController.HELPPAGE;
	}
}
