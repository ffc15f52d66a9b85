/*
 * A page that lists evaluated booklets for selection and lets the user print them or save them to
 * file. create builds the titled base page, a selectable booklet list, a row with Print and Save
 * Files buttons, each handed to its controller together with this page, and a done button.
 * Booklets are added and removed through addBooklet and deleteBooklet, while getSelections and
 * getSaveName expose the chosen booklets and the save location. accept returns to the help page
 * and turns off the session's buttons.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.controllers.HelpPageController;
import selravo.bookletEvaluation.baseComponents.controllers.PrintController;
import selravo.bookletEvaluation.baseComponents.controllers.SavePrintableController;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIPushButton;

/**
 * To support printing of results or saving of displayable reporters
 *
 */
public class PrintResultsPage extends SessionManagerPage {
    private static int PAGE_WIDTH = 700;
    private static int PAGE_HEIGHT = 200;
    private static int SPACER_HEIGHT = 30;
    private static int PROMPT_WIDTH = 180;
    private static int SAVE_BUTTON_WIDTH = 300;
    private static int SAVE_BUTTON_HEIGHT = 80;
    private static int INTER_BUTTON_SPACE = 40;
    private String saveName;
    /**
     * Stays null after the no-argument constructor, so addBooklet, deleteBooklet and getSelections
     * need create to have run first.
     */
    private SelectableBookletList list = null;

    public PrintResultsPage() {
        super();
    }

    public PrintResultsPage(SessionManager manager, SetManagerGUI pageManager) {
        super(manager, pageManager);
        create();
    }

    public void create() {//sets up the page with booklet list and buttons
        // The save location starts as the user's home directory and can be replaced through
        // setSaveName.
        saveName = System.getProperty("user.home");

        //basics
        createBaseComponents("Print or Save Printable Results", PAGE_WIDTH,
                PAGE_HEIGHT);

        //leave some space
        GUIFiller filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);

        //add listing of booklets
        String prompt = "Select booklets ";
        list = new SelectableBookletList(page, prompt);

        //leave some space
        filler = new GUIFiller(page, PROMPT_WIDTH, SPACER_HEIGHT);

        //now create a line for the buttons
        int useWidth = INTER_BUTTON_SPACE + 2 * SAVE_BUTTON_WIDTH;
        GUIHorizontalContainer buttonArea = new GUIHorizontalContainer(page,
                useWidth, SAVE_BUTTON_HEIGHT, GUIComponent.BORDERS.NONE);

        prompt = "Print";
        GUIPushButton printButton = new GUIPushButton(buttonArea,
                SAVE_BUTTON_WIDTH, SAVE_BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL, prompt.length(), prompt);
        printButton.setToolTip("Print selected evaluation results");
        // The controller is not kept in a field; it receives the button and this page when it is
        // built.
        new PrintController(printButton, this);

        //create a filler to put some space between buttons
        filler = new GUIFiller(buttonArea, INTER_BUTTON_SPACE, SAVE_BUTTON_HEIGHT);

        prompt = "Save Files";
        GUIPushButton saveButton = new GUIPushButton(buttonArea,
                SAVE_BUTTON_WIDTH, SAVE_BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL, prompt.length(), prompt);
        saveButton.setToolTip("Save printable evaluation results to file");
        // The save button's controller likewise receives this page.
        new SavePrintableController(saveButton, this);

        //leave some space
        filler = new GUIFiller(page, PROMPT_WIDTH, SPACER_HEIGHT);

        // The done button comes last, below the button row.
        createDoneButton("Exit page");
    }

    public void addBooklet(EvaluationBooklet booklet) {
        list.addBooklet(booklet, true);
    }

    public void deleteBooklet(String team) {
        // Removes a booklet by its team name.
        list.deleteBooklet(team);
    }

    @Override
    public void accept() {
        // Leaving the page switches to the help page, then deactivates the create-assignments
        // controller and every session button.
        this.pageManager.showItem(HelpPageController.PAGENAME);
        manager.getCreateAssignmentsController().deactivate();
        manager.deactivateAllButtons();
    }

    // ------------------------------------------------------------------------
    public String getSaveName() {
        return saveName;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    /**
     * Delegates to the booklet list.
     */
    public ArrayList<SelectableBooklet> getSelections() {
        return list.getSelections();
    }

    public SelectableBookletList getList() {
        return list;
    }
}
