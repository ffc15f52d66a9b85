/*
 * Drives the Print Results page, which the @Before opens from the manager's print-all button after
 * SampleSessionTest has loaded the two-team sample. The save test sets chooseFile so that the
 * fixture's background thread approves the file chooser with a temporary folder. It then checks
 * the per-team folders of page images and that accepting unlatches the button. The print test
 * counts the dialogs that thread recorded.
 */
package selravo.bookletEvaluation.baseComponents;

import static org.junit.Assert.*;
import static selravo.bookletEvaluation.baseComponents.ProgramFixture.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;

import selravo.bookletEvaluation.baseComponents.managementPage.SessionManagerPage;

/** Print Results: to a printer through the print dialog, or as printable files in a folder. */
public class PrintJobTest extends SampleSessionTest {
    private SessionManagerPage page;

    @Before
    public void openPrintPage() {
        click(fixture.manager.getPrintAllButton());
        page = field(fixture.manager, "printResultsPage");
    }

    @Test
    public void saveFilesWritesEachPageOfEachSelectedBooklet() throws Exception {
        File folder = Files.createTempDirectory("printable").toFile();
        chooseFile = folder;
        press(page.getPage().getGuiComponent(), "Save Files");
        String[] pages = new File(folder, "Team B").list();
        // File.list promises no order, so sorting puts the P1 page first.
        Arrays.sort(pages);
        assertEquals(7, pages.length);
        assertTrue(pages[0].startsWith("P1_Team B_"));
        BufferedImage image = ImageIO.read(new File(new File(folder, "Team B"), pages[1]));
        assertTrue(image.getWidth() > 100 && image.getHeight() > 100);
        assertTrue(new File(folder, "Team A").isDirectory());

        click(page.getAcceptButton());
        assertFalse((Boolean) field(fixture.manager.getPrintAllButton(), "latched"));
    }

    @Test
    public void printAsksForAPrinterOnce() {
        press(page.getPage().getGuiComponent(), "Print");
        assertEquals(dialogs.toString(), 1, dialogs.size());
    }
}
