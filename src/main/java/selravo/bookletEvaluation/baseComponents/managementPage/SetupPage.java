/*
 * Builds a setup page with four tabs: entering session items by hand, loading an assignments file,
 * loading a whole results file, and picking single booklets out of a results file. When accept
 * runs, only the action of the tab now showing is applied. The constructor that takes a manager
 * calls create, which adds the tabs in the order that gives the indices 0 to 3 that accept
 * switches on. The file-name fields, the booklets container and the selections list stay as fields
 * so that accept and addBooklet can reach them after create. After the switch, accept shows the
 * help page and deactivates the setup controller.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.bookletEvaluation.baseComponents.controllers.HelpPageController;
import selravo.bookletEvaluation.baseComponents.controllers.OpenFileBrowserController;
import selravo.bookletEvaluation.baseComponents.controllers.ReloadResultController;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUICheckButton;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.gui.GUITabbedContainer;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontField;
import selravo.fpsutils.gui.GUIVerticalContainer;
import selravo.fpsutils.gui.MessagePopup;

/** A set manager page to set the basic parameters of the current session.
 *
 */
public class SetupPage extends SessionManagerPage {
    /** The standard width of this page */
    private static int PAGE_WIDTH = 700;
    /** The standard height of this page */
    private static int PAGE_HEIGHT = 200;
    /** The standard height of spacer between blocks of content on this page */
    private static int SPACER_HEIGHT = 30;
    /** The standard height of lines in the page with content */
    private static int PROMPT_LINE_HEIGHT = 35;
    /** The standard width of area for text prompt elements */
    private static int PROMPT_WIDTH = 120;
    /** The largest font size allowed in displays on this page */
    private static int MAX_FONT_SIZE = 20;
    /** The height of the tabs in the setup page */
    private static int TAB_HEIGHT = 600;
    /** The width of an extra button (like load file) in the page */
    private static int EXTRA_BUTTON_WIDTH = 150;
    /** The height of buttons letting the user choose a booklet */
    private static int BOOKLET_BUTTON_HEIGHT = 25;
    /** The height of the container with buttons letting the user choose booklets */
    private static int BOOKLETS_CONTAINER_HEIGHT = 12 * BOOKLET_BUTTON_HEIGHT;
    
    /**
     * Holds the assignments file name on the second tab, which accept reads in case 1.
     */
    private GUITextSelfAdjustingFontField assignmentFile;
    private GUITextSelfAdjustingFontField resultsFile;
    /**
     * Holds the results file name on the fourth tab; accept does not read it, and it is reachable
     * through the public getter.
     */
    private GUITextSelfAdjustingFontField selectedResultsFile;
    /**
     * Receives one check button per booklet from addBooklet; its height of 12 × 25 = 300 fits
     * twelve buttons.
     */
    private GUIVerticalContainer bookletsContainer;
    /**
     * Grows by one entry on each addBooklet call, in call order; accept case 3 walks it in that
     * order and acts only on checked entries.
     */
    ArrayList<SelectableBooklet> selections = new ArrayList<>();
    /**
     * Its selected index alone decides which branch accept runs.
     */
    private GUITabbedContainer tabs;
    /**
     * Builds the inputs of the first tab; accept case 0 reads them, and updateValues is called
     * after each successful file load.
     */
    private NewSetupInfo newSetupInfo;
    
    /** Basic constructor.
     * 
     */
    public SetupPage() {
        // Does not call create, so every component field stays null until create is called.
        super();
    }

    /** Constructor which creates this page. 
     * 
     * @param manager - The session manager to which this page belongs
     * @param pageManager - The GUI component from which this page borrows its variables
     */
    public SetupPage(SessionManager manager,  SetManagerGUI pageManager) {
        super(manager, pageManager);
        // Runs after the superclass constructor, because create uses the manager and pageManager
        // set there, for example when building NewSetupInfo.
        create();
    }

    /** Creates and adds the components of this page. */
    public void create() {
        // Must come first, since every later component is added to page.
        createBaseComponents("Setup", PAGE_WIDTH, PAGE_HEIGHT);
        // The filler is kept only for its place in the layout, so the variable is reused for later
        // spacers.
        GUIFiller filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);
        tabs = new GUITabbedContainer(page, page.getUsableWidth(), TAB_HEIGHT, GUIComponent.BORDERS.NONE);
        
        // The tab to specify the items.
        GUIVerticalContainer itemsPage = new GUIVerticalContainer(tabs, tabs.getUsableWidth(), tabs.getUsableHeight(), GUIComponent.BORDERS.RAISEDBEVEL);
        // Each title is set right after its container is added. Tab order here fixes accept's
        // cases: items 0, assignments 1, results 2, selected results 3.
        tabs.setTabTitle("Specify Items");
        // Places the hand-entry inputs for evaluator, problem, division, rank, disposition, steps,
        // team choice and team list inside the first tab.
        newSetupInfo = new NewSetupInfo(itemsPage, manager);
        
        // The tab for loading a file with assignments
        GUIVerticalContainer assignmentsPage = new GUIVerticalContainer(tabs, tabs.getUsableWidth(), tabs.getUsableHeight(), GUIComponent.BORDERS.RAISEDBEVEL);
        tabs.setTabTitle("Load assignments");
        filler = new GUIFiller(assignmentsPage, page.getUsableWidth(), SPACER_HEIGHT);
        String prompt = "Assignment file ";
        // The title variable is reused for each prompt label, and only the last one is kept.
        GUITextReadOnlyField title = new GUITextReadOnlyField(assignmentsPage, PROMPT_WIDTH, PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.NONE, MAX_FONT_SIZE, prompt.length(), prompt);
        
        GUIHorizontalContainer assignmentLine = new GUIHorizontalContainer(assignmentsPage, assignmentsPage.getUsableWidth(), PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.LINE);
        prompt = "Choose File";
        GUIPushButton assignmentChooseButton = new GUIPushButton(assignmentLine, EXTRA_BUTTON_WIDTH,
                assignmentLine.getUsableHeight(),
                GUIComponent.BORDERS.RAISEDBEVEL, prompt.length(), prompt);
        assignmentChooseButton.setToolTip("Browse for assignment file to be loaded");
        // Limits the file browser to names ending in GlobalValues.AssignmentsSuffix.
        FileFilter assignmentFilter = new FileNameExtensionFilter("Assignment file", GlobalValues.AssignmentsSuffix);
        // The field's width is the line's usable width minus the button width, so both share one
        // line. With a usable width of 680, the field gets 680 − 150 = 530.
        assignmentFile = new GUITextSelfAdjustingFontField(assignmentLine,  assignmentLine.getUsableWidth() - EXTRA_BUTTON_WIDTH,
                assignmentLine.getUsableHeight(),
                GUIComponent.BORDERS.LINE, "", 25);
        assignmentFile.setToolTip("Name of assignments file to load");
        // Binds the choose button to this field and filter, with the assignments tab as the
        // browser's parent.
        new OpenFileBrowserController(assignmentChooseButton, assignmentsPage, assignmentFile, assignmentFilter );
        assignmentFile.setMaxFontSize(MAX_FONT_SIZE);

        
        
        // Adds space below the assignment line, inside the same tab.
        filler = new GUIFiller(assignmentsPage, page.getUsableWidth(), SPACER_HEIGHT);
        
        // The tab for loading a results file
        GUIVerticalContainer resultsPage = new GUIVerticalContainer(tabs, tabs.getUsableWidth(), tabs.getUsableHeight(), GUIComponent.BORDERS.RAISEDBEVEL);
        tabs.setTabTitle("Load Results");
        filler = new GUIFiller(resultsPage, page.getUsableWidth(), SPACER_HEIGHT);
        prompt = "Results file ";
        title = new GUITextReadOnlyField(resultsPage, PROMPT_WIDTH, PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.NONE, MAX_FONT_SIZE, prompt.length(), prompt);
        
        GUIHorizontalContainer resultsLine = new GUIHorizontalContainer(resultsPage, resultsPage.getUsableWidth(), PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.LINE);
        prompt = "Choose File";
        GUIPushButton resultsChooseButton = new GUIPushButton(resultsLine, EXTRA_BUTTON_WIDTH,
                resultsLine.getUsableHeight(),
                GUIComponent.BORDERS.RAISEDBEVEL, prompt.length(), prompt);
        resultsChooseButton.setToolTip("Browse for results file to load");
        // Limits browsing to names ending in GlobalValues.ResultsSuffix, the same suffix the
        // fourth tab uses.
        FileFilter resultsFilter = new FileNameExtensionFilter("Results file", GlobalValues.ResultsSuffix);
        resultsFile = new GUITextSelfAdjustingFontField(resultsLine,  resultsLine.getUsableWidth() - EXTRA_BUTTON_WIDTH,
                resultsLine.getUsableHeight(),
                GUIComponent.BORDERS.LINE, "", 25);
        resultsFile.setMaxFontSize(MAX_FONT_SIZE);
        resultsFile.setToolTip("Name of results file to load");
        // Links this tab's button to resultsFile, which accept reads in case 2.
        new OpenFileBrowserController(resultsChooseButton, resultsPage, resultsFile, resultsFilter );
        filler = new GUIFiller(resultsPage, page.getUsableWidth(), SPACER_HEIGHT);
        
        // The tab for selectively loading a results file
        GUIVerticalContainer selectiveResultsPage = new GUIVerticalContainer(tabs, tabs.getUsableWidth(), tabs.getUsableHeight(), GUIComponent.BORDERS.RAISEDBEVEL);
        tabs.setTabTitle("Load Selected Results");
        filler = new GUIFiller(selectiveResultsPage, page.getUsableWidth(), SPACER_HEIGHT);
        prompt = "Results file ";
        title = new GUITextReadOnlyField(selectiveResultsPage, PROMPT_WIDTH, PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.NONE, MAX_FONT_SIZE, prompt.length(), prompt);
        
        GUIHorizontalContainer selectiveResultsLine = new GUIHorizontalContainer(selectiveResultsPage, selectiveResultsPage.getUsableWidth(), PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.LINE);
        prompt = "Choose File";
        GUIPushButton selectiveResultsChooseButton = new GUIPushButton(selectiveResultsLine, EXTRA_BUTTON_WIDTH,
                selectiveResultsLine.getUsableHeight(),
                GUIComponent.BORDERS.RAISEDBEVEL, prompt.length(), prompt);
        selectiveResultsChooseButton.setToolTip("Browse for results file to load");
        // A separate filter object with the same suffix as the results tab.
        FileFilter selectiveResultsFilter = new FileNameExtensionFilter("Results file", GlobalValues.ResultsSuffix);
        selectedResultsFile = new GUITextSelfAdjustingFontField(selectiveResultsLine,  selectiveResultsLine.getUsableWidth() - EXTRA_BUTTON_WIDTH,
                selectiveResultsLine.getUsableHeight(),
                GUIComponent.BORDERS.LINE, "", 25);
        selectedResultsFile.setMaxFontSize(MAX_FONT_SIZE);
        selectedResultsFile.setToolTip("Name of results file to load");
        // Fills selectedResultsFile, not resultsFile, so the two results tabs keep independent
        // names.
        new OpenFileBrowserController(selectiveResultsChooseButton, selectiveResultsPage, selectedResultsFile, selectiveResultsFilter );
        
        prompt = "Load File";
        // Sits on the tab itself, below the file line, not inside it.
        GUIPushButton selectiveResultsOpenButton = new GUIPushButton(selectiveResultsPage, EXTRA_BUTTON_WIDTH,
                PROMPT_LINE_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL, prompt.length(), prompt);
        selectiveResultsOpenButton.setToolTip("Read file to get list of possible teams");
        // The controller is given the page itself, whose public getSelectedResultsFile and
        // addBooklet are the shown ways to read the chosen name and list booklets.
        new ReloadResultController(selectiveResultsOpenButton, this);
        
        prompt = "Select booklets ";
        title = new GUITextReadOnlyField(selectiveResultsPage, PROMPT_WIDTH, PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.NONE, MAX_FONT_SIZE, prompt.length(), prompt);
        title.setMaxFontSize(MAX_FONT_SIZE);
        // Only 120 wide, the same as a prompt label. addBooklet sizes each button to this
        // container's usable width.
        bookletsContainer = new GUIVerticalContainer(selectiveResultsPage, PROMPT_WIDTH, BOOKLETS_CONTAINER_HEIGHT, GUIComponent.BORDERS.LINE);
        filler = new GUIFiller(selectiveResultsPage, PROMPT_WIDTH, SPACER_HEIGHT);
        
        prompt = "Have desired tab showing when clicking accept ";
        // Added to page rather than to a tab, so it shows under every tab; it is right-aligned.
        title = new GUITextReadOnlyField(page, page.getUsableWidth(), PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.NONE, MAX_FONT_SIZE, prompt.length(), prompt);
        title.setHorizontalAlignment(SwingConstants.RIGHT);

        // Adds the shared page buttons, given one text for performing the selected action and one
        // for leaving.
        createStandardButtons("Perform selected action", "Leave page without any further action");
        // Runs only after every tab exists, so the first tab's inputs are set once the page is
        // complete.
        newSetupInfo.updateValues();
    }
    
    /** The code that happens when people click on accept. Performs the action 
     * of the tab currently showing. */
    @Override
    public void accept() {
        // The wait cursor is set on the page's panel and restored after the switch, so it shows
        // for the whole action.
        JPanel component = (JPanel) page.getGuiComponent();
        component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Both objects are fetched once; case 0 writes each setting to both so they hold the same
        // values.
        SetManager setManager = manager.getBookletSet();
        EvaluatorAssignments evalAssignments = manager.getEvaluatorAssignments();
        switch (tabs.getSelectedIndex()) {
            // The setup as specified on the first tab
            case 0:
                // The evaluator id
                String value = newSetupInfo.getEvaluator().getValue();
                setManager.setEvaluatorId(value);
                evalAssignments.setEvaluatorId(value);
                
                // The problem id
                value = newSetupInfo.getProblem().getValue();
                setManager.setProblemId(value);
                evalAssignments.setProblemId(value);

                // The division
                int selected = newSetupInfo.getDivision().getSelectedIndex();
                // The division combo index picks the string at the same position, so index 2 takes
                // the third choice.
                value = newSetupInfo.getDivisionChoices().get(selected);
                setManager.setDivision(value);
                evalAssignments.setDivision(value);

                // The max reportable rank                
                selected = newSetupInfo.getMaxReportableRank().getSelectedIndex();
                // The rank stored is the selected index itself, so the first entry stores 0.
                setManager.setMaxReportableRank(selected);
                evalAssignments.setMaxReportableRank(selected);

                // The disposition page
                boolean checked = newSetupInfo.getDispositionButton().getState();
                // Only the set manager gets the disposition flag; the evaluator assignments do
                // not.
                setManager.setDispositionPage(checked);

                // The steps
                ArrayList<EvaluatorAssignments.STEPS> useSteps = new ArrayList<>();
                // Step buttons map to STEPS by position. If the second and fourth buttons are
                // checked, useSteps becomes [stepValues[1], stepValues[3]], so the buttons must
                // follow the enum's order.
                EvaluatorAssignments.STEPS[] stepValues = EvaluatorAssignments.STEPS.values();
                int count = 0;
                for (GUICheckButton thisButton : newSetupInfo.getStepsButtons()) {
                    if (thisButton.getState()) useSteps.add(stepValues[count]);
                    count++;
                }
                setManager.setValidSteps(useSteps);
                evalAssignments.setValidSteps(useSteps);
                
                // The team / individual booklet
                boolean team;
                int choice = newSetupInfo.getTeamBooklet().getSelectedIndex();
                // Only index 1 means a team booklet; any other index gives false.
                team = (choice == 1);
                setManager.setTeamBooklet(team);
                evalAssignments.setTeamBooklet(team);
                
                // the team list
                String[] teams = newSetupInfo.getTeamList().getValue().split(",");
                // Each comma-separated part is trimmed before it is added, so "A, B" adds "A" and
                // "B". An empty field splits into one empty string, which is still passed to
                // addTeam.
                for (String thisString : teams) {
                    String trimmed = thisString.trim();
                    manager.addTeam(trimmed);
                }
                
                break;
                
            // Load assignments from a file
            case 1:
                String assignFile = assignmentFile.getValue();
                try {
                    // On failure the popup and log report the name, and updateValues is skipped,
                    // so the first tab keeps its old values.
                    manager.readAssignmentFile(assignFile);
                    newSetupInfo.updateValues();
                } catch (Exception e) {
                    MessagePopup.showMessage(page, "Could not load assignments file " + assignFile, "Load assignments error", MessagePopup.MessageType.ERROR);
                    FPSLogger.getLogger().log(Level.SEVERE, "Could not load assignments file"+ assignFile, e);
                }
                
                break;
            
            // Load results from a file into the set manager    
            case 2:
                // This local shadows the field of the same name, so the field is reached through
                // this.
                String resultsFile = this.resultsFile.getValue();
                try {
                    // Loads the whole file into the session, unlike case 3, which merges only
                    // checked booklets.
                    manager.reloadResultsFile(resultsFile);
                    newSetupInfo.updateValues();
                } catch (Exception e) {
                    MessagePopup.showMessage(page, "Could not load results file " + resultsFile, "Load results error", MessagePopup.MessageType.ERROR);
                    FPSLogger.getLogger().log(Level.SEVERE, "Could not load results file "+ resultsFile, e);
                }
                break;
                
            // Load the selected booklets of a results file into the set manager    
            case 3:
                
                // get the set that we want to add to
                SetManager set = manager.getBookletSet();
                
                // Loop through all selected booklets we want to add
                for (SelectableBooklet thisBooklet : selections) {
                    // Unchecked booklets are skipped entirely, so the set and team list change
                    // only for checked ones.
                    if (thisBooklet .isSelected()) {
                        EvaluationBooklet reloadedBooklet = thisBooklet.getBooklet();
                        // If necessary, update the set manager
                        if (set.getDivision() == null) set.setDivision(reloadedBooklet.getDivision());
                        if (set.getEvaluatorId() == null) set.setEvaluatorId(reloadedBooklet.getEvaluatorId());
                        if (set.getProblemId() == null) set.setProblemId(reloadedBooklet.getProblemId());
                        set.setTeamBooklet(reloadedBooklet.isTeamBooklet());
                        // add the new team
                        manager.addTeam(reloadedBooklet.getTeamName());
                        
                        // merge in the results of the selected booklet
                        ArrayList<EvaluationBooklet> currentBooklets = manager.getBookletSet().getBooklets();
                        // Takes the last booklet in the set, which the code treats as the one
                        // addTeam just created for this team.
                        EvaluationBooklet newBooklet = currentBooklets.get(currentBooklets.size() - 1);
                        // Copies the reloaded booklet's results into that new booklet.
                        newBooklet.updateFromReload(reloadedBooklet);
                        
                    }
                }
                break;
                
            default:
                // do nothing. Shouldn't/can't happen.        
                break;
        }
        // Runs after every case, even when a file load failed and only the popup was shown.
        pageManager.showItem(HelpPageController.PAGENAME);
        component.setCursor(Cursor.getDefaultCursor());
        // Deactivated last, after the cursor is restored.
        manager.getSetupController().deactivate();
    }

    /**
     * Returns the field bound to the whole-file results tab.
     */
    public GUITextSelfAdjustingFontField getResultsFile() {
        return resultsFile;
    }

    public void setResultsFile(GUITextSelfAdjustingFontField resultsFile) {
        this.resultsFile = resultsFile;
    }

    /**
     * Returns the field holding the file name for the selected-results tab.
     */
    public GUITextSelfAdjustingFontField getSelectedResultsFile() {
        return selectedResultsFile;
    }

    public void setSelectedResultsFile(GUITextSelfAdjustingFontField selectedResultsFile) {
        this.selectedResultsFile = selectedResultsFile;
    }
    
    /**
     * Adds a check button labelled with the booklet's team name and pairs it with the booklet, so
     * accept case 3 can tell which booklets the user kept.
     */
    public void addBooklet(EvaluationBooklet booklet) {
        GUICheckButton newButton = new GUICheckButton(bookletsContainer, bookletsContainer.getUsableWidth(), BOOKLET_BUTTON_HEIGHT, GUIComponent.BORDERS.LINE, booklet.getTeamName());
        // Starts checked, so accept case 3 loads every listed booklet unless the user unchecks
        // some.
        newButton.setState(true);
        SelectableBooklet newSelectable = new SelectableBooklet(newButton, booklet);
        selections.add(newSelectable);
    }
}
