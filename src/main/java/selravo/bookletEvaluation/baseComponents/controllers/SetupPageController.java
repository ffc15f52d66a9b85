/*
 * Manager page controller for the setup page; its constructors pass any button and reporting unit
 * to ManagerController, then set the page name and help page from the static fields.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.fpsutils.gui.GUILatchedPushButton;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

/**
 * Setup page
 */
public class SetupPageController extends ManagerController {

	public static String PAGENAME = "Setup";
	public static String HELPPAGE = "evaluatorTutorial.html";

	public SetupPageController() {
		this.pageName = SetupPageController.PAGENAME;
		this.helpPageName = SetupPageController.HELPPAGE;
	}

	/**
	 * Takes a latched push button here, while the two-argument form accepts any push button.
	 */
	public SetupPageController(GUILatchedPushButton button) {
		super(button);
		this.pageName = SetupPageController.PAGENAME;
		this.helpPageName = SetupPageController.HELPPAGE;
	}

	public SetupPageController(GUIPushButton button, ReportingUnit parent) {
		super(button, parent);
		this.pageName = SetupPageController.PAGENAME;
		this.helpPageName = SetupPageController.HELPPAGE;
	}
}
