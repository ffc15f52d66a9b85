/*
 * Exercises the help pane of the welcome page. At the start it shows the main help page, and
 * pressing help on a booklet page shows the help page for the step on screen. A link activated in
 * the pane loads its target, and the welcome page's first two buttons go back and home. Because
 * the pane loads pages in the background, each check polls for the page it shows.
 */
package selravo.bookletEvaluation.baseComponents;

import static org.junit.Assert.*;
import static selravo.bookletEvaluation.baseComponents.ProgramFixture.*;

import java.net.URL;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JTabbedPane;
import javax.swing.event.HyperlinkEvent;

import org.junit.After;
import org.junit.Test;

import selravo.bookletEvaluation.baseComponents.managementPage.WelcomePage;
import selravo.fpsutils.gui.GUIPushButton;

/** Help: the welcome page, context help of the current page, its links, back and home. */
public class HelpJobTest {
    private ProgramFixture fixture = new ProgramFixture();
    private WelcomePage welcome = fixture.manager.getHelpPage();
    /**
     * The editor pane is read through the fixture's field helper so the tests can see which page
     * it shows.
     */
    private JEditorPane pane = field(welcome.getHelpPage(), "editorPane");

    @After
    public void close() {
        fixture.close();
    }

    /** Waits for the help pane, which loads its pages in the background, to show a page. */
    private void assertShows(String page) throws InterruptedException {
        String shown = null;
        // Polls up to 50 times, 100 ms apart (about 5 seconds), comparing just the file name after
        // the last slash: a URL ending in .../Step6.html gives Step6.html.
        for (int tries = 0; tries < 50 && !page.equals(shown); tries++) {
            Thread.sleep(100);
            URL url = pane.getPage();
            shown = url == null ? null : url.getFile().substring(url.getFile().lastIndexOf('/') + 1);
        }
        assertEquals(page, shown);
    }

    private void pressHelp() {
        click((GUIPushButton) field(fixture.manager, "helpButton"));
    }

    @Test
    public void helpAtTheStartShowsTheMainHelpPage() throws Exception {
        assertShows("ZipEvalMainHelp.html");
        // Clicking the first button before any other page has been shown, then help again, must
        // still land on the main page.
        onEdt(components(welcome.getPage().getGuiComponent(), JButton.class).get(0)::doClick);
        pressHelp();
        assertShows("ZipEvalMainHelp.html");
        // The main page's text holds a link to evaluatorTutorial.html.
        assertTrue(pane.getText().contains("evaluatorTutorial.html"));
    }

    @Test
    public void helpShowsTheCurrentStepAndFollowsLinksBackAndHome() throws Exception {
        fixture.loadAssignment(resource("sampleAssign.azej"));
        press(fixture.program.getSessionFramework().getTop(), "Team B S = 0");
        JTabbedPane tabs = (JTabbedPane) fixture.manager.getBookletSet().getBooklets().get(1).getBookletGUI().getGuiComponent();
        // Tab 5 of Team B's booklet is the Step 6 page, so help opens Step6.html.
        onEdt(() -> tabs.setSelectedIndex(5));
        pressHelp();
        assertShows("Step6.html");

        // Builds the link relative to the shown page and sends it as an ACTIVATED event, as a
        // click in the pane would.
        URL link = new URL(pane.getPage(), "Overall.html");
        onEdt(() -> welcome.getHelpPage().getHyperlinkListener().hyperlinkUpdate(
                new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED, link)));
        assertShows("Overall.html");

        List<JButton> backAndHome = components(welcome.getPage().getGuiComponent(), JButton.class);
        // Back returns to Step6.html; home then goes to the main help page.
        onEdt(backAndHome.get(0)::doClick);
        assertShows("Step6.html");
        onEdt(backAndHome.get(1)::doClick);
        assertShows("ZipEvalMainHelp.html");
    }
}
