/*
 * Lets the user pick booklets from a selectable list and delete their teams from the session. The
 * list is filled through addBooklet and trimmed through deleteBooklet. accept asks for
 * confirmation, gathers the team names of the selected booklets, has the SessionManager delete
 * each team and logs it, then returns to the help page.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.util.ArrayList;
import java.util.logging.Level;

import javax.swing.JPanel;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.controllers.HelpPageController;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.VerifyPopup;

public class DeleteTeamPage extends SessionManagerPage {

    private static int PAGE_WIDTH = 700; 
    private static int PAGE_HEIGHT = 200; 
    private static int SPACER_HEIGHT = 30;
        private static int PROMPT_WIDTH = 180;

    /**
     * Null until create runs, so addBooklet, deleteBooklet and accept need a page built with the
     * two-argument constructor.
     */
    private SelectableBookletList list = null;
                                         
    public DeleteTeamPage () {
        
    }

    public DeleteTeamPage (SessionManager manager, SetManagerGUI pageManager) {
        super (manager, pageManager);
        create ();
    }
    
    public void create () {
        createBaseComponents ("Delete Teams", PAGE_WIDTH, PAGE_HEIGHT);
        GUIFiller filler = new GUIFiller (page, page.getUsableWidth(), SPACER_HEIGHT);
        String prompt = "Select booklets to delete";
        list = new SelectableBookletList (page, prompt);
        // This spacer is PROMPT_WIDTH wide rather than the full usable width.
        filler = new GUIFiller (page, PROMPT_WIDTH, SPACER_HEIGHT);
        createStandardButtons ("Delete selected booklets", 
                                "Leave page without deleting any booklets");
        
    }
    
    public void addBooklet (EvaluationBooklet booklet) {
        list.addBooklet (booklet, false);
    }
    
    public void deleteBooklet (String team) {
        list.deleteBooklet (team );
    }
    
    public void accept () {
        JPanel component = (JPanel)page.getGuiComponent();
        // The prompt warns that all scores for the team are removed; answering no skips the
        // deletion but still leaves the page below.
        boolean doIt = VerifyPopup.ask (component, "Deletion will remove all scores for the team.\nIf you wish to save work to this point save your results.\nAre you ready to delete?", "Delete Team Confirmation");
        if (doIt) {
            // Names are collected first, and deletion starts only after the loop over
            // getSelections ends, so manager.deleteTeam never runs while that list is being
            // iterated.
            ArrayList<String> deleteTeams = new ArrayList<>();
            for (SelectableBooklet thisBooklet : list.getSelections ()) {
                if (thisBooklet.isSelected ()) {
                    // Two selected booklets for one team add the name twice, and deleteTeam then
                    // runs twice for that team.
                    deleteTeams.add (thisBooklet.getBooklet().getTeamName ());
                }
            }
            for (String thisTeam : deleteTeams) {
                manager.deleteTeam (thisTeam);
                FPSLogger.getLogger().log (Level.INFO, "Deleted team " + thisTeam);
            }
        }
        // Runs whether or not the user confirmed.
        pageManager.showItem (HelpPageController.PAGENAME);
        manager.getDeleteBookletController().deactivate ();
    }

    public ArrayList<SelectableBooklet> getSelections () {
        return list.getSelections ();
    }

    public SelectableBookletList getList () {
        return list;
    }
}
