package selravo.bookletEvaluation.baseComponents;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import miveRex.BookletSetTest;
import selravo.fpsutils.base.Installer;

/** The two starts and the desktop click setup that the first one runs. */
public class StartTest {

    private static JFrame lastFrame() {
        Frame[] frames = Frame.getFrames();
        return (JFrame) frames[frames.length - 1];
    }

    /** The text of the field that follows a title field. */
    private static String valueAfter(java.awt.Component page, String title) {
        List<JTextField> fields = ProgramFixture.components(page, JTextField.class);
        for (int i = 0; i < fields.size() - 1; i++) {
            if (fields.get(i).getText().equals(title)) return fields.get(i + 1).getText();
        }
        throw new AssertionError("no field " + title);
    }

    @Before
    public void answerPopups() throws Exception {
        ProgramFixture.dialogs.clear();
        // Under the tests the program's folder is the test classes folder, which comes first on
        // the class path: the icon that the setup would copy there is put in place beforehand, so
        // that the copy does not shadow the resource it is read from.
        File icon = new File(Installer.getJarDirectory(), "ZipEvalLogo.png");
        if (!icon.exists()) {
            Files.copy(getClass().getResourceAsStream("/ZipEvalLogo.png"), icon.toPath());
        }
    }

    @Test
    public void startWithAssignmentFileLoadsItsTeams() throws Exception {
        String sample = new File(getClass().getResource("/sampleAssign.azej").toURI()).getPath();
        ZipEval.main(new String[] {sample});
        JFrame top = lastFrame();
        assertTrue(top.isShowing());
        assertEquals(Arrays.asList("Team A S = 0", "Team B S = 0"), ProgramFixture.buttonTexts(top, "Team A S|Team B S"));
        // the desktop setup wrote its files next to the program and the user's desktop entry
        File folder = new File(Installer.getJarDirectory());
        assertTrue(new File(folder, "ZipEval.sh").canExecute());
        assertTrue(new File(folder, "assignSetup.azej").exists());
        assertTrue(new File(folder, "resultSetup.rzej").exists());
        String entry = Files.readString(new File(System.getProperty("user.home"),
                ".local/share/applications/zipEval.desktop").toPath());
        assertTrue(entry.contains("MimeType=text/zip-eval"));
        ProgramFixture.onEdt(top::dispose);
    }

    @Test
    public void startWithOtherFileSaysItIsUnrecognized() {
        ZipEval.main(new String[] {"notes.txt"});
        ProgramFixture.onEdt(lastFrame()::dispose);
        assertTrue(ProgramFixture.dialogs.toString(),
                ProgramFixture.dialogs.contains("Start File Error: Unrecognized file type notes.txt"));
    }

    @Test
    public void startWithDamagedAssignmentFileSaysItCannotLoadIt() throws Exception {
        File damaged = Files.createTempFile("damaged", ".azej").toFile();
        Files.writeString(damaged.toPath(), "evaluator: Eve");
        ZipEval.main(new String[] {damaged.getPath()});
        ProgramFixture.onEdt(lastFrame()::dispose);
        assertEquals(Arrays.asList("Start File Error: Error loading file " + damaged.getPath()), ProgramFixture.dialogs);
    }

    @Test
    public void bookletSetTestShowsItsBookletsAndScoresThem() {
        BookletSetTest.main(new String[0]);
        JFrame top = lastFrame();
        assertTrue(top.isShowing());
        assertEquals(Arrays.asList("Summary", "Step1", "Step2", "Step3", "Step4_5", "Step6", "Overall", "Disposition"),
                ProgramFixture.tabTitles(top));
        JTabbedPane tabs = ProgramFixture.components(top, JTabbedPane.class).get(0);
        List<JRadioButton> choices = ProgramFixture.components(tabs.getComponentAt(5), JRadioButton.class);
        ProgramFixture.onEdt(choices.get(3)::doClick); // Relevance 4
        ProgramFixture.onEdt(choices.get(7)::doClick); // Effectiveness 3
        assertEquals("7", valueAfter(tabs.getComponentAt(5), "Step 6 Total"));
        assertEquals("7", valueAfter(tabs.getComponentAt(0), "Total"));
        ProgramFixture.onEdt(top::dispose);
    }
}
