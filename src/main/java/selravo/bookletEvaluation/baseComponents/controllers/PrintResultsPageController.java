/*
 * Manager page controller for the print page: each of its three constructors passes whatever
 * button and reporting unit it gets to ManagerController, then sets the page name and help page
 * from the two static fields below.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

/**
 * Print results page
 */
public class PrintResultsPageController extends ManagerController {

	/**
	 * Public and not final, so reassigning it changes the names given to controllers built
	 * afterwards, while ones already built keep the value they copied.
	 */
	public static String PAGENAME = "Print";
	public static String HELPPAGE = "outputPrintableResults.html";

	public PrintResultsPageController(GUIPushButton button, ReportingUnit parent) {
		super(button, parent);
		this.pageName = PrintResultsPageController.PAGENAME;
		this.helpPageName = PrintResultsPageController.HELPPAGE;
	}

	public PrintResultsPageController(GUIPushButton button) {
		super(button);
		this.pageName = PrintResultsPageController.PAGENAME;
		this.helpPageName = PrintResultsPageController.HELPPAGE;
	}

	public PrintResultsPageController() {
		this.pageName = PrintResultsPageController.PAGENAME;
		this.helpPageName = PrintResultsPageController.HELPPAGE;
	}

}
