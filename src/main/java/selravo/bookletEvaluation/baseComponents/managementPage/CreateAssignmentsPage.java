/*
 * Collects the settings for a new evaluation session and the name of the assignments file to write
 * them to. create lays out the setup fields from NewSetupInfo, a file-name line with a browse
 * button, and a save button. The browse controller gets its default file name from this page's
 * nameGenerator, and the save controller is given this page. updateEvaluatorAssignments copies
 * every field into the manager's EvaluatorAssignments and marks it as set, while accept returns to
 * the help page.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.controllers.HelpPageController;
import selravo.bookletEvaluation.baseComponents.controllers.SaveAssignmentsController;
import selravo.bookletEvaluation.baseComponents.controllers.SaveFileBrowserController;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.fpsutils.gui.GUICheckButton;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontField;

public class CreateAssignmentsPage extends SessionManagerPage {

    private static int PAGE_WIDTH = 700; 
    private static int PAGE_HEIGHT = 200; 
    private static int SPACER_HEIGHT = 30;
        private static int PROMPT_LINE_HEIGHT = 35;
        private static int PROMPT_WIDTH = 180;
        private static int MAX_FONT_SIZE = 20;
        private static int EXTRA_BUTTON_WIDTH = 150;
    private static int SAVE_BUTTON_WIDTH = 300;
    private static int SAVE_BUTTON_HEIGHT = 80;
    
    private GUITextSelfAdjustingFontField saveName;
    /**
     * Owns the setup input fields that updateEvaluatorAssignments, resetValues and nameGenerator
     * read; it is created in create.
     */
    private NewSetupInfo newSetupInfo;
                                         
    public CreateAssignmentsPage () {
        
    }

    public CreateAssignmentsPage (SessionManager manager, SetManagerGUI pageManager) {
        super (manager, pageManager);
        create ();
    }
    
    public void create () {
        createBaseComponents ("Create Assignments", PAGE_WIDTH, PAGE_HEIGHT);
        GUIFiller filler = new GUIFiller (page, page.getUsableWidth(), SPACER_HEIGHT);
 
        newSetupInfo = new NewSetupInfo (page, manager);
        
        filler = new GUIFiller (page, page.getUsableWidth(), SPACER_HEIGHT);
        String prompt = "Assignments file name ";
        GUITextReadOnlyField title = new GUITextReadOnlyField (page, PROMPT_WIDTH, PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.NONE, MAX_FONT_SIZE, prompt.length(), prompt);
        title.setMaxFontSize (MAX_FONT_SIZE);
        GUIHorizontalContainer fileLine = new GUIHorizontalContainer (page, page.getUsableWidth(), PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.LINE);
            prompt = "Choose File";
            GUIPushButton assignmentChooseButton = new GUIPushButton (fileLine, EXTRA_BUTTON_WIDTH, PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL, 
                                                    prompt.length(), prompt);
            assignmentChooseButton.setToolTip ("Browse for directory/filename");
            FileFilter assignmentFilter = new FileNameExtensionFilter ("Assignment file", GlobalValues.AssignmentsSuffix);
            saveName = new GUITextSelfAdjustingFontField (fileLine, fileLine.getUsableWidth() - EXTRA_BUTTON_WIDTH, fileLine.getUsableHeight(), GUIComponent.BORDERS.LINE, "", 50);
            saveName.setMaxFontSize (MAX_FONT_SIZE);
            saveName.setToolTip ("Name of assignment file");
            SaveFileBrowserController assignmentController = new SaveFileBrowserController (assignmentChooseButton, page, saveName, assignmentFilter);
            // Registers this page as the source of generated names for the browse controller.
            assignmentController.setNameGenerator (this);
        filler = new GUIFiller (page, page.getUsableWidth(), SPACER_HEIGHT);
        prompt = "Save Assignments File";
        GUIPushButton saveButton = new GUIPushButton (page, SAVE_BUTTON_WIDTH, SAVE_BUTTON_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL, 
                                                prompt.length(), prompt);
        saveButton.setToolTip ("Write assignments to selected assignments file");
        SaveAssignmentsController saveController = new SaveAssignmentsController (saveButton, this);
        createDoneButton ("Leave this page");
     }
    
    
 
    
    /**
     * Overwrites each setting of the session's EvaluatorAssignments from the form and sets the
     * values-set flag last.
     */
    public void updateEvaluatorAssignments () {
        EvaluatorAssignments assignments = manager.getEvaluatorAssignments ();
        // The selected index is looked up in getDivisionChoices, so the choice list and the
        // division control must share the same order, and the index must be a valid position in
        // that list.
        int selected = newSetupInfo.getDivision().getSelectedIndex();
        String divisionName = newSetupInfo.getDivisionChoices().get (selected);
        assignments.setDivision (divisionName);
        assignments.setEvaluatorId (newSetupInfo.getEvaluator().getValue());
        assignments.setProblemId (newSetupInfo.getProblem().getValue());
        assignments.setDispositionPage (newSetupInfo.getDispositionButton().getState ());
        assignments.setMaxReportableRank (newSetupInfo.getMaxReportableRank().getValue ());
        // Only a value of exactly 1 means a team booklet; any other value gives false.
        boolean teamBooklet = newSetupInfo.getTeamBooklet().getValue()==1;
        assignments.setTeamBooklet (teamBooklet);
        // Splits on commas, trims each piece and drops blanks: " A, ,B," yields "A" and "B". An
        // empty field gives an empty team list.
        String[] teams = newSetupInfo.getTeamList ().getValue().split (",");
        ArrayList<String> teamList = new ArrayList<>();
        for (String thisString : teams) {
            thisString = thisString.trim ();
            if (thisString.length() > 0) {
                teamList.add (thisString);
            }
        }
        assignments.setTeams (teamList);
        ArrayList<EvaluatorAssignments.STEPS> useSteps = new ArrayList<>();
        EvaluatorAssignments.STEPS[] stepValues = EvaluatorAssignments.STEPS.values();
        int count = 0;
        // Buttons map to steps by position, so the third button, when checked, adds the third
        // STEPS constant. There must be no more buttons than constants, and their order must match
        // STEPS.values().
        for (GUICheckButton thisButton : newSetupInfo.getStepsButtons()) {
            if (thisButton.getState ()) {
                useSteps.add (stepValues[count]);
            }
            count++;
        }
        assignments.setValidSteps (useSteps);
        // Set after every field is filled, so the flag marks a complete set of values.
        assignments.setValuesAreSet (true);
    }

    /**
     * Clears only the evaluator and the team list; division, problem, steps and the other settings
     * keep their values.
     */
    public void resetValues () {
        newSetupInfo.getEvaluator().update ("");
        newSetupInfo.getTeamList().update ("");
    }
    
    /**
     * Builds a suggested path for the assignments file from the evaluator and problem fields,
     * keeping the directory of the name already in saveName.
     */
    public String nameGenerator () {
        String directory = "";
        String currentName = saveName.getValue();
        String fileName = newSetupInfo.getEvaluator().getValue() + "_" + newSetupInfo.getProblem().getValue() + "_assign." + GlobalValues.AssignmentsSuffix;
        // A name without a directory part has no parent, and neither does an empty field; both
        // fall back to the working directory in user.dir. For saveName "/data/old.txt", evaluator
        // "E1" and problem "P2", the result is "/data/E1_P2_assign." plus the assignments suffix.
        Path currentParent = currentName.length() > 0 ? Paths.get (currentName).getParent() : null;
        if (currentParent != null) {
            directory = currentParent.toString();
        } else {
            directory = System.getProperty ("user.dir");
        }
        Path newPath = Paths.get (directory, fileName);
        return newPath.toString ();
    }

    /**
     * Does not save anything; it only switches back to the help page and deactivates the manager's
     * create-assignments controller.
     */
    public void accept () {
        pageManager.showItem (HelpPageController.PAGENAME);
        manager.getCreateAssignmentsController().deactivate ();
    }

    public GUITextSelfAdjustingFontField getSaveName () {
        return saveName;
    }

    public void setSaveName (GUITextSelfAdjustingFontField saveName) {
        this.saveName = saveName;
    }

}
