package selravo.bookletEvaluation.baseComponents.managementPage;

import javax.swing.JPanel;

import selravo.bookletEvaluation.baseComponents.HelpPageFrame;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.controllers.BackArrowButtonController;
import selravo.bookletEvaluation.baseComponents.controllers.HomeButtonController;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.gui.GUIVerticalContainer;

/** A set manager page holding the welcome message for the application.
 *
 */
public class WelcomePage extends SessionManagerPage {
    /** The standard width of this page */
    private static int PAGE_WIDTH = 800;
    /** The standard height of this page */
    private static int PAGE_HEIGHT = 800;
    /** The standard height of help window */
    private static int HELP_WINDOW_HEIGHT = 800;
    /** The standard height of spacer between blocks of content on this page */
    private static int SPACER_HEIGHT = 30;
    /** The height of each of the buttons on this page */
    private static int BUTTONS_HEIGHT = 40;
    
    private GUIVerticalContainer helpFrame;
    private HelpPageFrame helpPage;
    
    public WelcomePage() {
        super();
    }

    /** Constructor which creates this page. 
     * 
     * @param manager - The session manager to which this page belongs
     * @param pageManager - The GUI component from which this page borrows its variables
     */
    public WelcomePage(SessionManager manager, SetManagerGUI pageManager) {
        super(manager, pageManager);
        create();
    }

    /** Creates and adds the components of this page. */
    public void create() {
        createBaseComponents("Welcome to ZipEval!", PAGE_WIDTH, PAGE_HEIGHT);
        GUIFiller filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);
        GUIHorizontalContainer buttonContainer = new GUIHorizontalContainer(page, page.getUsableWidth(), BUTTONS_HEIGHT, GUIComponent.BORDERS.NONE);
        GUIPushButton backButton = new GUIPushButton(buttonContainer, BUTTONS_HEIGHT, BUTTONS_HEIGHT, GUIComponent.BORDERS.EMPTY);
        backButton.setIcon("backArrow.png");
        new BackArrowButtonController(backButton, this);
        filler = new GUIFiller(buttonContainer, BUTTONS_HEIGHT, BUTTONS_HEIGHT);
        GUIPushButton homeButton = new GUIPushButton(buttonContainer, BUTTONS_HEIGHT, BUTTONS_HEIGHT, GUIComponent.BORDERS.EMPTY);
        homeButton.setIcon("home.png");
        new HomeButtonController(homeButton, this);
        helpFrame = new GUIVerticalContainer(page, page.getUsableWidth(), HELP_WINDOW_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL);
        JPanel helpPanel = (JPanel) helpFrame.getGuiComponent();
        helpPage = new HelpPageFrame(helpPanel);
    }
    
    @Override
    public void accept() {
        // There is no default accept action on this page.
    }

    public HelpPageFrame getHelpPage() {
        return helpPage;
    }
}
