/*
 * Runs one booklet evaluation session. It builds the left-hand control panel, and each latched
 * button there gets a controller and a page, which is registered on the booklet set's page deck
 * under that controller's PAGENAME. The session keeps the SetManager, which holds the team
 * booklets, and the EvaluatorAssignments in step when an assignments file or a results file is
 * loaded. Adding or deleting a team updates the set, the team button list, the print page and the
 * delete page together. The full constructor must run before addTeam, because only
 * createGUIComponent creates the objects addTeam writes to. A Swing timer fires the auto-backup
 * task every ten minutes.
 */
package selravo.bookletEvaluation.baseComponents;

import java.awt.Color;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.swing.Timer;

import selravo.bookletEvaluation.baseComponents.controllers.AddBookletPageController;
import selravo.bookletEvaluation.baseComponents.controllers.BookletButtonController;
import selravo.bookletEvaluation.baseComponents.controllers.CreateAssignmentsPageController;
import selravo.bookletEvaluation.baseComponents.controllers.DeleteBookletController;
import selravo.bookletEvaluation.baseComponents.controllers.ExitController;
import selravo.bookletEvaluation.baseComponents.controllers.HelpPageController;
import selravo.bookletEvaluation.baseComponents.controllers.OptionsController;
import selravo.bookletEvaluation.baseComponents.controllers.PrintResultsPageController;
import selravo.bookletEvaluation.baseComponents.controllers.SaveAllPageController;
import selravo.bookletEvaluation.baseComponents.controllers.SaveBookletController;
import selravo.bookletEvaluation.baseComponents.controllers.SaveSummaryController;
import selravo.bookletEvaluation.baseComponents.controllers.SetupPageController;
import selravo.bookletEvaluation.baseComponents.managementPage.AddTeamPage;
import selravo.bookletEvaluation.baseComponents.managementPage.CreateAssignmentsPage;
import selravo.bookletEvaluation.baseComponents.managementPage.DeleteTeamPage;
import selravo.bookletEvaluation.baseComponents.managementPage.PrintResultsPage;
import selravo.bookletEvaluation.baseComponents.managementPage.SaveAllPage;
import selravo.bookletEvaluation.baseComponents.managementPage.SaveSummaryPage;
import selravo.bookletEvaluation.baseComponents.managementPage.SetupPage;
import selravo.bookletEvaluation.baseComponents.managementPage.WelcomePage;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.baseComponents.reporters.ZoomLevel;
import selravo.bookletEvaluation.guiComponents.EvalPageGUIFramework;
import selravo.bookletEvaluation.guiComponents.SessionManagerGUI;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIGlobals;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIIcon;
import selravo.fpsutils.gui.GUILatchedPushButton;
import selravo.fpsutils.gui.GUIPulldownField;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.gui.GUITextReadOnlyArea;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUIVerticalContainer;
import selravo.fpsutils.gui.GuiIcons;
import selravo.fpsutils.gui.MessagePopup;
import selravo.fpsutils.reporter.ReportingUnit;

/**
 * 
 * Manages the booklet evaluation session. It controls the operation
 * of the GUI and coordinates the SetManager, the evaluator assignments, and the
 * GUI display.
 */
public class SessionManager extends ReportingUnit {
    // GUI component sizes
    private static int MAIN_PANEL_WIDTH = 200; 
    /**
     * Used for both the logo's width and its height; the title beside the logo gets the rest of
     * the panel width, 200 - 60 = 140 pixels.
     */
    private static int ICON_SIZE = 60;
    private static int BUTTON_HEIGHT = 40;
    private static int INTER_BUTTON_SPACE = 5;
    private static int TITLE_HEIGHT = 20;
    private static int VERTICAL_SPACER_HEIGHT = 20;
    private static int MAIN_TITLE_HEIGHT = 30;
    /**
     * Fixed height of the bevelled box that holds the team buttons, however many teams are added.
     */
    private static int BOOKLET_BUTTON_LIST_HEIGHT = 250;
    public static int BOOKLET_BUTTON_HEIGHT = 25;
    /**
     * Used to turn minutes into the milliseconds javax.swing.Timer expects: 10 * 60000 = 600000 ms
     * between backups.
     */
    public static int MILLISECONDS_PER_MINUTE = 60000;
    
    // software objects
    private BookletEvaluation parent;   // the evaluation program that owns this session
    
    /**
     * Replaced by clear() and setBookletSet, but reloadResultsFile updates the existing object in
     * place rather than swapping it.
     */
    private SetManager bookletSet;      // manages the booklets for the set of teams
    /**
     * Replaced whole by readAssignmentFile and clear(); reloadResultsFile updates it in place.
     */
    private EvaluatorAssignments evaluatorAssignments;
    
    // GUI components
    private GUIVerticalContainer sessionGUI = null;
    /**
     * Stays null until reloadResultsFile or setResultsFile gives it a value; the no-argument
     * writeResultsFile and reloadResultsFile pass it on unchanged.
     */
    private String resultsFile = null;
    private StatusIcons icons = new StatusIcons();         // icons for action confirmation
    
    public GuiIcons guiIcons = new GuiIcons();             // icons for buttons
    
    // automated backup of results
    private AutoBackup backupTask;                         // timed task to write results
    /**
     * Built once by the full constructor from the working directory; exposed through
     * getAutoBackupFileName and can be replaced through its setter.
     */
    private String autoBackupFileName;                     // backup file name
    /**
     * The same value is both the first delay and the repeat interval of the backup timer.
     */
    private int backupDelay;                               // delay in milliseconds between backups
    
    private BookletButtonList buttonList = null;
    // global buttons
    private GUILatchedPushButton setupButton;
    private GUILatchedPushButton addButton;
    private GUILatchedPushButton deleteButton;
    private GUILatchedPushButton createAssignmentsButton;
    private GUILatchedPushButton saveTeamButton;
    private GUILatchedPushButton saveAllButton;
    private GUILatchedPushButton saveSummaryButton;
    private GUILatchedPushButton printTeamButton;
    private GUILatchedPushButton printAllButton;
    private GUILatchedPushButton optionsButton;
    private GUILatchedPushButton helpButton;
    private GUIPushButton exitButton;
    
    /**
     * Holds the eight latched buttons created in createGUIComponent; the Exit button is a plain
     * push button and is not in this list, so deactivateAllButtons never touches it.
     */
    private ArrayList<GUILatchedPushButton> allButtons = new ArrayList<GUILatchedPushButton>();
    
    // components of the pulldown that sets the zoom for this evaluator
    private GUIPulldownField zoomPulldown;
    /**
     * Built from the zoom pulldown at the default zoom index; read through getZoomControl.
     */
    private ZoomLevel zoomControl;
    
    // actionlisteners for buttons
    
    // for which we need to keep track of which one currently
    // controls the page (and whose latch state is "on")
    private GUIPushButton currentButton;      
    
    /**
     * Each controller created here is given its button and this session in createGUIComponent.
     */
    private SetupPageController setupController;
    private AddBookletPageController addBookletController;
    private DeleteBookletController deleteBookletController;
    private SaveBookletController saveBookletController;
    private SaveAllPageController saveAllController;
    private CreateAssignmentsPageController createAssignmentsController;
    private SaveSummaryController saveSummaryController;
    private PrintResultsPageController printResultsController;
    private SaveSummaryController printAllController;
    private OptionsController optionsController;
    private HelpPageController helpController;
    private ExitController exitController;
    
    // pages
    private AddTeamPage addTeamPage;    
    /**
     * Kept in step with the booklet set: addTeam adds each new booklet to it and deleteTeam
     * removes it by team name.
     */
    private DeleteTeamPage deleteTeamPage;
    /**
     * A WelcomePage registered under the help page name; cancelCurrentButton returns the deck to
     * it.
     */
    private WelcomePage helpPage;
    private SetupPage setupPage;
    private CreateAssignmentsPage assignmentsPage;
    private PrintResultsPage printResultsPage;
    private SaveAllPage saveAllPage;
    private SaveSummaryPage saveSummaryPage;
    
    // font, size, etc. globals for the GUI
    public GUIGlobals guiGlobals;
    
    /**
     * Minimal constructor that only creates empty evaluator assignments, without a GUI
     */
    public SessionManager () {
        // Builds no GUI, booklet set or backup timer, so methods that reach for the buttons, pages
        // or bookletSet need the full constructor.
        evaluatorAssignments = new EvaluatorAssignments ();
    }
    
    
    /**
     * Full constructor for an evaluation.  Normal constructor for initializing SessionManager.
     * @param bookletSet
     * @param parent
     */
    public SessionManager (SetManager bookletSet, BookletEvaluation parent) {
        // set up GUI globals
        guiGlobals = new GUIGlobals ();
        // The default assignments are created first so their valid steps can be copied to the
        // booklet set on the next lines.
        evaluatorAssignments = new EvaluatorAssignments ();
        // bookletSet must be stored before createGUIComponent, because every page is built with
        // bookletSet.getGui() and registered on that deck.
        this.bookletSet = bookletSet;
        this.parent = parent;
        this.bookletSet.setValidSteps (evaluatorAssignments.getValidSteps ());
        // create the GUI
        createGUIComponent ();
        // start automatic backups
        String backupDir = System.getProperty ("user.dir");
        // The backup goes to the current working directory as ZipEvalBackup followed by the
        // results suffix, so each run from the same directory reuses one file.
        autoBackupFileName = backupDir + File.separator + "ZipEvalBackup." + GlobalValues.ResultsSuffix;
        backupTask = new AutoBackup (this);
        backupDelay = 10 * MILLISECONDS_PER_MINUTE;
        // javax.swing.Timer repeats by default and fires on the event dispatch thread; no
        // reference to it is kept here, so this class has no way to stop it later.
        Timer backupTimer = new Timer (backupDelay, backupTask);
        backupTimer.start();
        
    }
    
    /**
     * Read the assignments file and set up the page parameters accordingly.
     * Any previous assignments are discarded.
     * 
     * @param fileName
     * @throws FileNotFoundException 
     */
    public void readAssignmentFile (String fileName) throws FileNotFoundException {
        // If the file is missing, the exception leaves before this assignment, so the previous
        // assignments object is kept.
        evaluatorAssignments = new EvaluatorAssignments (fileName);
        // get the parameters read from the assignments file
        boolean teamBooklet = evaluatorAssignments.isTeamBooklet ();
        boolean dispositionPage = evaluatorAssignments.isDispositionPage ();
        String evaluatorId = evaluatorAssignments.getEvaluatorId ();
        String problemId = evaluatorAssignments.getProblemId ();
        String division = evaluatorAssignments.getDivision ();
        ArrayList<String> teams = evaluatorAssignments.getTeams ();
        ArrayList<EvaluatorAssignments.STEPS> validSteps = evaluatorAssignments.getValidSteps ();
        // send the values over to the bookletSet
        bookletSet.setEvaluatorId (evaluatorId);
        bookletSet.setTeamBooklet (teamBooklet);
        bookletSet.setProblemId (problemId);
        bookletSet.setDivision (division);
        bookletSet.setValidSteps (validSteps);
        bookletSet.setDispositionPage (dispositionPage);
        bookletSet.setMaxReportableRank(evaluatorAssignments.getMaxReportableRank());

        // add the teams
        for (String thisTeam : teams) {
            addTeam (thisTeam);
        }
        // Marked only after every setting and team is in place.
        bookletSet.setValuesAreSet (true);
        FPSLogger.getLogger ().log (Level.INFO, "Loaded assignments file " + fileName);
    }
    
    /**
     * Return the evaluator to a new startup state.
     */
    public void clear () {
        // Only these three model objects are replaced; the panel, pages, allButtons and the backup
        // timer from createGUIComponent stay as they were, and the new button list is built
        // without a container.
        bookletSet = new SetManager ();
        evaluatorAssignments = new EvaluatorAssignments ();
        buttonList = new BookletButtonList ();
    }
    /**
     * Write the results for the evaluation in a reloadable format to the file resultsFile.
     */
    public void writeResultsFile () {
        // Writes to whatever resultsFile holds at the time of the call.
        writeResultsFile (resultsFile);
    }
    /**
     * Write the results for the evaluation in a reloadable format to a given file.
     * @param fileName
     */
    public void writeResultsFile (String fileName) {
        // An IOException is logged as a warning and printed to standard error, but it is not
        // rethrown, so the caller gets no sign that the write failed.
        try {
            bookletSet.writeResultsFile (fileName);
            FPSLogger.getLogger ().log (Level.INFO, "Wrote results file " + fileName);
        } catch (IOException e) {
            FPSLogger.getLogger ().log (Level.WARNING, 
                    "Unable to write results file " + fileName, e);
            System.err.println ("Unable to write to file " + fileName);
        }
    }
    
    /**
     * Reload a results file and set all the values according to what it contains
     * Reads a results file
     * @param fileName
     * @throws IOException
     */
    public void reloadResultsFile (String fileName) throws IOException {
        // Stored before the read, so the field names this file even if the read below throws.
        resultsFile = fileName;
        // read the set manager from file
        SetManager reloaded = SetManager.readFromFile (fileName);
        FPSLogger.getLogger ().log (Level.INFO, "Loaded results file " + resultsFile);
        // update the viewer booklet set and the assignments
        bookletSet.update (reloaded, this);
        evaluatorAssignments.update (reloaded);
        FPSLogger.getLogger ().log (Level.INFO, "Updated results ");
        // indicate that the values are now set
        bookletSet.setValuesAreSet (true);
    }
    
    /**
     * Reread the current results file.
     * @throws IOException
     */
    public void reloadResultsFile () throws IOException {
        // Rereads whichever file resultsFile names at the time of the call.
        reloadResultsFile (resultsFile);
    }
    
    public void createAssignmentFile (String fileName) throws IOException {
        // A fresh assignments object is built from the booklet set's current values; the
        // evaluatorAssignments field is left unchanged.
        EvaluatorAssignments assignments = new EvaluatorAssignments ();
        assignments.setEvaluatorId (bookletSet.getEvaluatorId ());
        assignments.setProblemId (bookletSet.getProblemId ());
        assignments.setDivision (bookletSet.getDivision ());
        assignments.setTeamBooklet (bookletSet.isTeamBooklet ());
        assignments.setTeams (bookletSet.getTeams ());
        assignments.setValidSteps (bookletSet.getValidSteps ());
        // An IOException from the write is not caught here; it goes to the caller, and nothing is
        // logged in that case.
        assignments.writeAssignmentFile (fileName);
        FPSLogger.getLogger ().log (Level.INFO, "Wrote assignments file " + fileName);
    }
    
    /**
     * Write the evaluation assessment scores for the booklet field summary to a specified file.
     * @param fileName
     */
    public void writeSummaryFile (String fileName, boolean writeHeader) {
        try {
            // writeHeader is passed through unchanged; a failed write is only logged as a warning,
            // and the caller is not told.
            bookletSet.writeSummaryFile (fileName, writeHeader);
        } catch (IOException e) {
            FPSLogger.getLogger ().log (Level.WARNING, "Unable to write summary file " + fileName, e);
        }
    }
    
    /**
     * Empty names are skipped without a message, and a null name throws NullPointerException at
     * the length check. This method uses buttonList, printResultsPage, deleteTeamPage and
     * setupPage, which only createGUIComponent creates.
     */
    public void addTeam (String teamName) {
        // if a real team was entered
        if (teamName.length() > 0) {
            // only add if not already existing in bookletSet
            if (!bookletSet.existingTeam (teamName)) {
                // create a color for the new booklet
                int index = bookletSet.getBooklets ().size () + 1;
                Color thisColor = bookletSet.getColor (index);
                // add in the team booklet
                EvaluationBooklet booklet = bookletSet.addTeam (teamName, thisColor);
                BookletButtonController thisController = buttonList.addBooklet (teamName, booklet, thisColor);
                booklet.addController (thisController);
                printResultsPage.addBooklet (booklet);
                deleteTeamPage.addBooklet (booklet);
                FPSLogger.getLogger ().log (Level.INFO, "Added team " + teamName);
                // Called after every successful add, so the evaluation buttons hidden at startup
                // appear as soon as the first team exists.
                showEvaluationButtons (true);
            } else {
                // The warning is shown over the setup page, where team names are normally entered.
                MessagePopup.showMessage (setupPage.getPage (), 
                        "Team " + teamName + " has already been entered. " + 
                        "Duplicate team names are not allowed", 
                        "Duplicate Team", MessagePopup.MessageType.WARNING);
            }
        }
    }
    
    /**
     * Removes the team from the same four places addTeam adds it to. The evaluation buttons stay
     * visible even when this empties the set.
     */
    public void deleteTeam (String teamName) {
        bookletSet.removeBooklet (teamName);
        printResultsPage.deleteBooklet (teamName);
        deleteTeamPage.deleteBooklet (teamName);
        buttonList.removeBooklet (teamName);
    }
    
    /**
     * Only a latched button is released; currentButton itself is not cleared. The deck is then
     * switched back to the help page.
     */
    public void cancelCurrentButton () {
        if (currentButton instanceof GUILatchedPushButton) {
            GUILatchedPushButton pushButton = (GUILatchedPushButton) currentButton;
            pushButton.releaseButton ();
        }
        bookletSet.getGui ().showItem (HelpPageController.PAGENAME);
    }

    public SetManager getBookletSet () {
        return bookletSet;
    }

    public void setBookletSet (SetManager bookletSet) {
        this.bookletSet = bookletSet;
    }

    public GUIVerticalContainer getSessionGUI () {
        return sessionGUI;
    }

    /**
     * Takes a SessionManagerGUI but stores it in the GUIVerticalContainer field, and
     * createGUIComponent overwrites the same field.
     */
    public void setSessionGUI (SessionManagerGUI sessionGUI) {
        this.sessionGUI = sessionGUI;
    }

    public String getResultsFile () {
        return resultsFile;
    }

    public void setResultsFile (String resultsFile) {
        this.resultsFile = resultsFile;
    }

    /**
     * Required by ReportingUnit; this session creates no static fields.
     */
    @Override
    public void createStaticFields() {
    }

    /**
     * Create the entire GUI for the session.  GUI elements are in a vertical
     * arrangement on the left of the main frame of the application
     */
    @Override
    public void createGUIComponent() {
       
        // the main panel for the session
        sessionGUI = new GUIVerticalContainer (null, 
                                       MAIN_PANEL_WIDTH, 
                                       EvalPageGUIFramework.PAGE_HEIGHT,
                                       GUIComponent.BORDERS.NONE);
       // put the icon in a box
       GUIHorizontalContainer iconArea = new GUIHorizontalContainer (sessionGUI, 
               MAIN_PANEL_WIDTH, 
               ICON_SIZE + 2, 
               GUIComponent.BORDERS.LOWEREDETCHED);
        // Each GUI element takes its container as the first constructor argument, which is how it
        // is placed in the panel. The logo is square and sits at the left of the icon area.
        GUIIcon icon = new GUIIcon (iconArea, 
                                    ICON_SIZE, 
                                    ICON_SIZE, 
                                    GUIComponent.BORDERS.NONE,
                                    "ZipEvalLogo.png");
        String mainTitleString =  "FPS Booklet Evaluation";
        // Fills the remaining 140 pixels beside the logo.
        GUITextReadOnlyArea mainTitle = new GUITextReadOnlyArea 
                (iconArea, 
                MAIN_PANEL_WIDTH - ICON_SIZE, 
                MAIN_TITLE_HEIGHT, 
                GUIComponent.BORDERS.NONE,
                mainTitleString);
        
        // space under the icon
        GUIFiller filler = new GUIFiller (sessionGUI, MAIN_PANEL_WIDTH, VERTICAL_SPACER_HEIGHT);
        
        // the zoom setting
        // create a horizontal container for the zoom setting
        // can use just usable height since there is a space filler in the vertical sessionGUI
        GUIHorizontalContainer zoomContainer = 
            new GUIHorizontalContainer (sessionGUI, 
                    MAIN_PANEL_WIDTH, 
                    BUTTON_HEIGHT,
                    GUIComponent.BORDERS.NONE);
        // put the Zoom label in it and a pulldown
        GUITextReadOnlyField zoomLabel = new GUITextReadOnlyField 
            (zoomContainer, 
             MAIN_PANEL_WIDTH / 5, 
             zoomContainer.getUsableHeight (),
             GUIComponent.BORDERS.NONE, 
             5,
             "Zoom");
        // The label takes one fifth of the panel width (40 pixels) and the pulldown takes the
        // other four fifths (160 pixels).
        zoomPulldown = new GUIPulldownField (zoomContainer, MAIN_PANEL_WIDTH * 4 / 5, 
                zoomContainer.getUsableHeight(), GUIComponent.BORDERS.NONE);
        // The zoom control is given the pulldown and starts at the default zoom index.
        zoomControl = new ZoomLevel (this, ZoomLevel.DEFAULT_ZOOM_INDEX, zoomPulldown);
        // The local filler variable is reused for each spacer; every spacer is still a separate
        // component in the panel.
        filler = new GUIFiller (sessionGUI, MAIN_PANEL_WIDTH, VERTICAL_SPACER_HEIGHT);
       
        /* ********************************************************************************
         * Add setup button.  Does a read file or writes a file
         *
         */
        String buttonTitle = "Setup for Evaluation";    
        // Each latched button below follows the same pattern: create the button, wrap it in its
        // controller, add it to allButtons, build its page on the booklet set's deck and register
        // that page under the controller's PAGENAME. The title length is passed as the button's
        // text width.
        setupButton = new GUILatchedPushButton (sessionGUI, 
                                     MAIN_PANEL_WIDTH, 
                                     BUTTON_HEIGHT,
                                     GUIComponent.BORDERS.RAISEDBEVEL,                                     
                                     buttonTitle.length (),
                                     buttonTitle);
        setupButton.setToolTip ("Define booklet set, load assignments or results, import results for a team");
        allButtons.add(setupButton);
        
        // set up the page and put it on the deck
        setupController = new SetupPageController (setupButton, this);
        
        // The setup page is built right after its button, before the team list exists; it is
        // registered under SetupPageController.PAGENAME.
        setupPage = new SetupPage (this, bookletSet.getGui ());
        bookletSet.getGui().addItem (SetupPageController.PAGENAME, setupPage.getPage ());
        
        // spacer
        filler = new GUIFiller (sessionGUI, MAIN_PANEL_WIDTH, VERTICAL_SPACER_HEIGHT);
        // *******************************************************************************
        
        // title for button list
        buttonTitle = "Click on team to evaluate";
        GUITextReadOnlyField title = new GUITextReadOnlyField
                     (sessionGUI, 
                      MAIN_PANEL_WIDTH,
                      TITLE_HEIGHT,
                      GUIComponent.BORDERS.NONE,
                      buttonTitle.length(),
                      buttonTitle);
        // title for buttons
        buttonTitle = "       Team     Score     Rank";
        // The leading spaces push the column headings to the right so they sit above the team
        // buttons.
        title = new GUITextReadOnlyField
                     (sessionGUI, 
                      MAIN_PANEL_WIDTH,
                      TITLE_HEIGHT,
                      GUIComponent.BORDERS.NONE,
                      buttonTitle.length(),
                      buttonTitle);
        // A bordered box of fixed height; the inner vertical container fills its usable area, and
        // the team button list is drawn into that container.
        GUIHorizontalContainer buttonListGUI = new GUIHorizontalContainer
                      (sessionGUI, 
                       MAIN_PANEL_WIDTH,
                       BOOKLET_BUTTON_LIST_HEIGHT,
                       GUIComponent.BORDERS.LOWEREDBEVEL);
        
        GUIVerticalContainer bookletListContainer = new GUIVerticalContainer
                      (buttonListGUI,
                       buttonListGUI.getUsableWidth(),
                       buttonListGUI.getUsableHeight(),
                       GUIComponent.BORDERS.NONE);
        
        // Created before any team can be added, since addTeam adds a button here for each new
        // booklet.
        buttonList = new BookletButtonList (bookletListContainer, this);
        
        // ************************************************************************
        // ************************************************************************
        /*
         * Booklet evaluation buttons
         * ************************************************************************
         */
        
        // add team button        
        buttonTitle = "Add Team";
        // One of the five buttons that showEvaluationButtons hides until a team exists.
        addButton = new GUILatchedPushButton (sessionGUI, 
                MAIN_PANEL_WIDTH, 
                BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL, 
                buttonTitle.length (), 
                buttonTitle);
        addButton.setToolTip ("Add a new team to booklet set without importing results");
        addBookletController = new AddBookletPageController (addButton, this);
        allButtons.add(addButton);
        addTeamPage = new AddTeamPage (this, bookletSet.getGui ());
        bookletSet.getGui().addItem (AddBookletPageController.PAGENAME, addTeamPage.getPage ());
        
        // delete team button
        filler = new GUIFiller (sessionGUI, MAIN_PANEL_WIDTH, INTER_BUTTON_SPACE);
        buttonTitle = "Delete a Team";
        deleteButton = new GUILatchedPushButton (sessionGUI, 
                MAIN_PANEL_WIDTH, 
                BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL, 
                buttonTitle.length (), 
                buttonTitle);
        deleteButton.setToolTip ("Delete team from booklet set");
        deleteBookletController = new DeleteBookletController (deleteButton, this);
        allButtons.add(deleteButton);
        deleteTeamPage = new DeleteTeamPage (this, bookletSet.getGui ());
        bookletSet.getGui().addItem (DeleteBookletController.PAGENAME, deleteTeamPage.getPage ());
        
        // The two stacked fillers leave a 5 + 20 = 25 pixel gap before the save buttons.
        filler = new GUIFiller (sessionGUI, MAIN_PANEL_WIDTH, INTER_BUTTON_SPACE);
        filler = new GUIFiller (sessionGUI, MAIN_PANEL_WIDTH, VERTICAL_SPACER_HEIGHT);
               
       
        // save results file button
        buttonTitle = "Save Results";
        saveAllButton = new GUILatchedPushButton (sessionGUI, 
                MAIN_PANEL_WIDTH, 
                BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL, 
                buttonTitle.length (), 
                buttonTitle);
        saveAllButton.setToolTip ("Write results to file in a reloadable format");
        saveAllController = new SaveAllPageController (saveAllButton, this);
        allButtons.add(saveAllButton);
        saveAllPage = new SaveAllPage (this, bookletSet.getGui ());
        bookletSet.getGui().addItem (SaveAllPageController.PAGENAME, saveAllPage.getPage ());

        filler = new GUIFiller (sessionGUI, MAIN_PANEL_WIDTH, VERTICAL_SPACER_HEIGHT);
        
        // save summary button
        buttonTitle = "Save Summary";
        saveSummaryButton = new GUILatchedPushButton (sessionGUI, 
                MAIN_PANEL_WIDTH, 
                BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL, 
                buttonTitle.length (), 
                buttonTitle);
        saveSummaryButton.setToolTip ("Write summary of results in a format for use by spreadsheets and databases");
        saveSummaryController = new SaveSummaryController (saveSummaryButton, this);
        allButtons.add(saveSummaryButton);
        saveSummaryPage = new SaveSummaryPage (this, bookletSet.getGui ());
        bookletSet.getGui().addItem (SaveSummaryController.PAGENAME, saveSummaryPage.getPage ());

        // print results button
        filler = new GUIFiller (sessionGUI, MAIN_PANEL_WIDTH, VERTICAL_SPACER_HEIGHT);
        
        buttonTitle = "Print Results";
        // The Print Results button is controlled by PrintResultsPageController; printResultsPage
        // gets each booklet from addTeam.
        printAllButton = new GUILatchedPushButton (sessionGUI, 
                MAIN_PANEL_WIDTH, 
                BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL, 
                buttonTitle.length (), 
                buttonTitle);
        printAllButton.setToolTip ("Output printable results to file or printer");
        printResultsController = new PrintResultsPageController (printAllButton, this);
        allButtons.add(printAllButton);
        printResultsPage = new PrintResultsPage (this, bookletSet.getGui ());
        bookletSet.getGui().addItem (PrintResultsPageController.PAGENAME, printResultsPage.getPage ());
        
        
        filler = new GUIFiller (sessionGUI, MAIN_PANEL_WIDTH, VERTICAL_SPACER_HEIGHT);
        
        
        // create assignments button
        buttonTitle = "Create Assignment Files";
        // Not part of showEvaluationButtons, so this button is visible from startup along with
        // Setup, Help and Exit.
        createAssignmentsButton = new GUILatchedPushButton (sessionGUI, 
                MAIN_PANEL_WIDTH, 
                BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL, 
                buttonTitle.length (), 
                buttonTitle);
        createAssignmentsButton.setToolTip ("Create assignment files to send to evaluators");
        createAssignmentsController = new CreateAssignmentsPageController (createAssignmentsButton, this);
        allButtons.add(createAssignmentsButton);
        assignmentsPage = new CreateAssignmentsPage (this, bookletSet.getGui ());
        bookletSet.getGui().addItem (CreateAssignmentsPageController.PAGENAME, assignmentsPage.getPage ());
        
        
        filler = new GUIFiller (sessionGUI, MAIN_PANEL_WIDTH, VERTICAL_SPACER_HEIGHT);
        
        // help button
        buttonTitle = "Help";
        // The help page built here is also where cancelCurrentButton returns the deck.
        helpButton = new GUILatchedPushButton (sessionGUI, 
                MAIN_PANEL_WIDTH, 
                BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL, 
                buttonTitle.length (), 
                buttonTitle);
        helpButton.setToolTip ("View help information");
        helpController = new HelpPageController (helpButton, this);
        allButtons.add (helpButton);
        helpPage = new WelcomePage (this, bookletSet.getGui ());
        bookletSet.getGui().addItem (HelpPageController.PAGENAME, helpPage.getPage ());
        
        filler = new GUIFiller (sessionGUI, MAIN_PANEL_WIDTH, VERTICAL_SPACER_HEIGHT);
        
        // exit button
        buttonTitle = "Exit";
        // A plain push button with no latch and no page, so it is not added to allButtons.
        exitButton = new GUIPushButton
                (sessionGUI,
                 MAIN_PANEL_WIDTH, 
                 BUTTON_HEIGHT,
                 GUIComponent.BORDERS.RAISEDBEVEL, 
                 buttonTitle.length (),
                 buttonTitle);
        exitButton.setToolTip ("Leave ZipEval");
        // After the exit controller is created, the five team-dependent buttons are hidden until
        // addTeam shows them.
        exitController = new ExitController (exitButton, this);

        // hide the buttons that are only useful when a booklet is present
        showEvaluationButtons (false);

    }
    
    /**
     * Deselect all the currently selected buttons.  We should never have more
     * than one at a time in any case.
     */
    public void deactivateAllButtons () {
        // The team buttons are deselected first; then every latched button except currentButton is
        // shown released without firing an event, so the button that owns the current page keeps
        // its pressed look.
        buttonList.deselectAll ();
        // cheap way to show released without an event
        for (GUILatchedPushButton thisButton : allButtons) {
            // Compares by identity, so only the exact button stored as currentButton is skipped.
            if (thisButton != currentButton) {
                thisButton.showReleased ();
            }
        }
    }
    
    /**
     * Covers Add, Delete, Save Results, Print Results and Save Summary; the other buttons are
     * never changed here.
     */
    public void showEvaluationButtons (boolean visible) {
        addButton.setVisible (visible);
        deleteButton.setVisible (visible);
        saveAllButton.setVisible (visible);
        printAllButton.setVisible (visible);
        saveSummaryButton.setVisible (visible);
    }

    /**
     * Required by ReportingUnit; this session has no reporters, display fields, customization or
     * value to set.
     */
    @Override
    public void createReporters() {
    }

    @Override
    public void createDisplayFields() {
    }

    @Override
    public void customize() {
    }
    
    @Override
    public void setValue (String value) {
    }

    @Override
    public void setValue (int value) {
    }
    
    public GUILatchedPushButton getSetupButton () {
        return setupButton;
    }

    public void setSetupButton (GUILatchedPushButton setupButton) {
        this.setupButton = setupButton;
    }

    public GUILatchedPushButton getAddButton () {
        return addButton;
    }

    public void setAddButton (GUILatchedPushButton addButton) {
        this.addButton = addButton;
    }

    public GUILatchedPushButton getDeleteButton () {
        return deleteButton;
    }

    public void setDeleteButton (GUILatchedPushButton deleteButton) {
        this.deleteButton = deleteButton;
    }

    /**
     * Returns the "Create Assignment Files" button.
     */
    public GUILatchedPushButton getSaveAssignmentsButton () {
        return createAssignmentsButton;
    }

    public void setSaveAssignmentsButton (GUILatchedPushButton saveAssignmentsButton) {
        this.createAssignmentsButton = saveAssignmentsButton;
    }

    public GUILatchedPushButton getSaveTeamButton () {
        return saveTeamButton;
    }

    public void setSaveTeamButton (GUILatchedPushButton saveTeamButton) {
        this.saveTeamButton = saveTeamButton;
    }

    public GUILatchedPushButton getSaveAllButton () {
        return saveAllButton;
    }

    public void setSaveAllButton (GUILatchedPushButton saveAllButton) {
        this.saveAllButton = saveAllButton;
    }

    /**
     * Declared as GUIPushButton, but the field holds the latched Save Summary button.
     */
    public GUIPushButton getSaveSummaryButton () {
        return saveSummaryButton;
    }

    public void setSaveSummaryButton (GUILatchedPushButton saveSummaryButton) {
        this.saveSummaryButton = saveSummaryButton;
    }

    public GUIPushButton getPrintTeamButton () {
        return printTeamButton;
    }

    public void setPrintTeamButton (GUILatchedPushButton printTeamButton) {
        this.printTeamButton = printTeamButton;
    }

    public GUIPushButton getPrintAllButton () {
        return printAllButton;
    }

    public void setPrintAllButton (GUILatchedPushButton printAllButton) {
        this.printAllButton = printAllButton;
    }

    public GUILatchedPushButton getOptionsButton () {
        return optionsButton;
    }

    public void setOptionsButton (GUILatchedPushButton optionsButton) {
        this.optionsButton = optionsButton;
    }

    public EvaluatorAssignments getEvaluatorAssignments () {
        return evaluatorAssignments;
    }

    public void setEvaluatorAssignments (EvaluatorAssignments evaluatorAssignments) {
        this.evaluatorAssignments = evaluatorAssignments;
    }

    public SetupPageController getSetupController () {
        return setupController;
    }

    public void setSetupController (SetupPageController setupController) {
        this.setupController = setupController;
    }

    public DeleteBookletController getDeleteBookletController () {
        return deleteBookletController;
    }

    public void setDeleteBookletController (
            DeleteBookletController deleteBookletController) {
        this.deleteBookletController = deleteBookletController;
    }

    public SaveBookletController getSaveBookletController () {
        return saveBookletController;
    }

    public void setSaveBookletController (SaveBookletController saveBookletController) {
        this.saveBookletController = saveBookletController;
    }

    public SaveAllPageController getSaveAllController () {
        return saveAllController;
    }

    public void setSaveAllController (SaveAllPageController saveAllController) {
        this.saveAllController = saveAllController;
    }

    public CreateAssignmentsPageController getCreateAssignmentsController () {
        return createAssignmentsController;
    }

    public void setCreateAssignmentsController (
            CreateAssignmentsPageController createAssignmentsController) {
        this.createAssignmentsController = createAssignmentsController;
    }

    public SaveSummaryController getSaveSummaryController () {
        return saveSummaryController;
    }

    public void setSaveSummaryController (SaveSummaryController saveSummaryController) {
        this.saveSummaryController = saveSummaryController;
    }

    public SaveSummaryController getPrintAllController () {
        return printAllController;
    }

    public void setPrintAllController (SaveSummaryController printAllController) {
        this.printAllController = printAllController;
    }

    public OptionsController getOptionsController () {
        return optionsController;
    }

    public void setOptionsController (OptionsController optionsController) {
        this.optionsController = optionsController;
    }

    public HelpPageController getHelpController () {
        return helpController;
    }

    public void setHelpController (HelpPageController helpController) {
        this.helpController = helpController;
    }

    /**
     * Read by deactivateAllButtons, to skip this button, and by cancelCurrentButton, to release
     * it.
     */
    public GUIPushButton getCurrentButton () {
        return currentButton;
    }

    public void setCurrentButton (GUIPushButton currentButton) {
        this.currentButton = currentButton;
    }

    public BookletEvaluation getParent () {
        return parent;
    }

    /**
     * Returns the path chosen by the constructor unless the setter has replaced it.
     */
    public String getAutoBackupFileName () {
        return autoBackupFileName;
    }

    public void setAutoBackupFileName (String autoBackupFileName) {
        this.autoBackupFileName = autoBackupFileName;
    }

    public WelcomePage getHelpPage () {
        return helpPage;
    }


    /**
     * The zoom control built in createGUIComponent; it is null if only the minimal constructor
     * ran.
     */
    public ZoomLevel getZoomControl () {
        return zoomControl;
    }
}
