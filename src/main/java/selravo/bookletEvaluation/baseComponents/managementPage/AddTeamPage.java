/*
 * Shows a small page for adding one team: a labelled text field for the name sits between two
 * spacers, above standard accept and cancel buttons. Accepting reads the field and passes the name
 * to the SessionManager. It then releases the manager's add button and logs the addition.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.awt.Cursor;
import java.util.logging.Level;

import javax.swing.JPanel;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontField;

public class AddTeamPage extends SessionManagerPage {

    private static int PAGE_WIDTH = 300; 
    private static int PAGE_HEIGHT = 200; 
    private static int SPACER_HEIGHT = 30;
        private static int TEAM_LINE_HEIGHT = 35;
        private static int PROMPT_WIDTH = 85;
        private static int MAX_FONT_SIZE = 20;
 
    /**
     * Holds the typed name; it is set only by create, so accept needs a page built through the
     * two-argument constructor.
     */
    private GUITextSelfAdjustingFontField teamName;
                                         
    /**
     * Builds nothing; create must be called before this page can be used.
     */
    public AddTeamPage () {
        
    }

    public AddTeamPage (SessionManager manager, SetManagerGUI pageManager) {
        super (manager, pageManager);
        create ();
    }
    
    public void create () {
        // Sets the title and the 300 by 200 size; every component below is added to page.
        createBaseComponents ("Add a Team", PAGE_WIDTH, PAGE_HEIGHT);
        GUIFiller filler = new GUIFiller (page, page.getUsableWidth(), SPACER_HEIGHT);
        GUIHorizontalContainer teamLine = new GUIHorizontalContainer (page, page.getUsableWidth(), TEAM_LINE_HEIGHT, GUIComponent.BORDERS.LINE);
            String prompt = "Team Name ";
            GUITextReadOnlyField promptField = new GUITextReadOnlyField (teamLine, PROMPT_WIDTH, teamLine.getUsableHeight(), GUIComponent.BORDERS.LINE, MAX_FONT_SIZE, prompt.length(), prompt);
            // Takes the line width left after the 85-unit prompt, so the prompt and field fill the
            // line together.
            teamName = new GUITextSelfAdjustingFontField (teamLine, teamLine.getUsableWidth() - PROMPT_WIDTH, teamLine.getUsableHeight(), GUIComponent.BORDERS.LINE, "", 5);
            teamName.setToolTip ("Specify a single team name");
            teamName.setMaxFontSize (MAX_FONT_SIZE);
        filler = new GUIFiller (page, page.getUsableWidth(), SPACER_HEIGHT);
        createStandardButtons ("Create new team",
                                "Return without creating new team");
    }
    
    public void accept () {
        JPanel component = (JPanel)page.getGuiComponent();
        // The wait cursor covers the add call, and the default cursor comes back only after the
        // add button is released.
        component.setCursor (Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The name is used as typed, with no trimming or empty check on this page.
        String team = teamName.getValue();
        manager.addTeam (team);
        manager.getAddButton().releaseButton ();
        component.setCursor (Cursor.getDefaultCursor());
        FPSLogger.getLogger().log (Level.INFO, "Added team " + team);
    }

}
