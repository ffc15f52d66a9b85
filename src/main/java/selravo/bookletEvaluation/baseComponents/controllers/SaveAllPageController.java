/*
 * Manager page controller for saving all results; its constructors hand the button and reporting
 * unit, when given, to ManagerController and then set the page name and help page from the static
 * fields.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

/**
 * Save all results page
 */
public class SaveAllPageController extends ManagerController {

    public static String PAGENAME = "SaveAll";
    public static String HELPPAGE = "saveResults.html";

    public SaveAllPageController(GUIPushButton button, ReportingUnit parent) {
        super(button, parent);
        this.pageName = SaveAllPageController.PAGENAME;
        this.helpPageName = SaveAllPageController.HELPPAGE;
    }

    /**
     * With no button, ManagerController's no-argument constructor runs implicitly before the names
     * are set.
     */
    public SaveAllPageController() {
        this.pageName = SaveAllPageController.PAGENAME;
        this.helpPageName = SaveAllPageController.HELPPAGE;
    }

    public SaveAllPageController(GUIPushButton button) {
        super(button);
        this.pageName = SaveAllPageController.PAGENAME;
        this.helpPageName = SaveAllPageController.HELPPAGE;
    }
}
