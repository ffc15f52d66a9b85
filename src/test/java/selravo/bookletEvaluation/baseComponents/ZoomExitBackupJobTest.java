/*
 * Tests drive the booklet-evaluation manager through a ProgramFixture to check the zoom pulldown,
 * the exit button and the automatic backup task. Each test gets a new fixture, which is closed
 * after it. Private members are reached by name through field(), and UI actions run via onEdt
 * before Swing state is read. The answerNo flag and the dialogs list are ProgramFixture statics.
 */
package selravo.bookletEvaluation.baseComponents;

import static org.junit.Assert.*;
import static selravo.bookletEvaluation.baseComponents.ProgramFixture.*;

import java.awt.event.ActionListener;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JSplitPane;

import org.junit.After;
import org.junit.Test;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIGlobals;
import selravo.fpsutils.gui.GUIPushButton;

/** The Zoom pulldown, Exit and the automatic backup. */
public class ZoomExitBackupJobTest {
    private ProgramFixture fixture = new ProgramFixture();

    @After
    public void close() {
        fixture.close();
    }

    @Test
    public void zoomPulldownResizesTheWindowAndItsFonts() {
        JSplitPane split = components(fixture.program.getSessionFramework().getTop(), JSplitPane.class).get(0);
        // Width is taken before zooming so the 1.5 scale can be checked: a width of 400 must
        // become 600, within 1 for the ceil rounding.
        int width = split.getPreferredSize().width;
        int fontSize = fixture.manager.getSetupButton().getButton().getFont().getSize();
        JComboBox<?> zoom = (JComboBox<?>) ((GUIComponent) field(fixture.manager, "zoomPulldown")).getGuiComponent();
        onEdt(() -> zoom.setSelectedIndex(0));
        assertEquals(1.5f, GUIGlobals.zoomLevel, 0.001f);
        assertEquals(Math.ceil(width * 1.5), split.getPreferredSize().width, 1);
        assertTrue(fixture.manager.getSetupButton().getButton().getFont().getSize() > fontSize);
        // Index 0 gives zoom 1.5 and index 2 gives 1. Setting it back matters because
        // GUIGlobals.zoomLevel is static and would carry into later tests.
        onEdt(() -> zoom.setSelectedIndex(2));
        assertEquals(1f, GUIGlobals.zoomLevel, 0.001f);
    }

    @Test
    public void exitAsksFirstWhenResultsAreUnsaved() {
        fixture.loadAssignment(resource("sampleAssign.azej"));
        // Choosing option 1 on the fifth step page of the first booklet leaves results unsaved.
        chooseStep6(fixture.manager.getBookletSet().getBooklets().get(0).getStepPages().get(4), 1);
        answerNo = true;
        click((GUIPushButton) field(fixture.manager, "exitButton"));
        assertEquals(Arrays.asList("Exit confirmation: You have unsaved results, your work will be lost.\n Exit now?"), dialogs);
        // The window still showing means answering no cancelled the exit.
        assertTrue(fixture.program.getSessionFramework().getTop().isShowing());
    }

    @Test
    public void backupWritesTheResultsOnceThereAreBookletsAndKeepsThemUnsaved() throws Exception {
        File backup = new File(Files.createTempDirectory("backup").toFile(), "ZipEvalBackup.rzej");
        fixture.manager.setAutoBackupFileName(backup.getPath());
        ActionListener task = field(fixture.manager, "backupTask");
        onEdt(() -> task.actionPerformed(null));
        // With no booklets loaded, a backup run writes no file.
        assertFalse(backup.exists());
        fixture.loadAssignment(resource("sampleAssign.azej"));
        chooseStep6(fixture.manager.getBookletSet().getBooklets().get(0).getStepPages().get(4), 1);
        onEdt(() -> task.actionPerformed(null));
        assertEquals(Arrays.asList("Team A", "Team B"), SetManager.readFromFile(backup.getPath()).getTeams());
        // The backup must not clear the unsaved flag.
        assertTrue("Exit still asks", fixture.manager.getBookletSet().isUnsavedChanges());
    }
}
