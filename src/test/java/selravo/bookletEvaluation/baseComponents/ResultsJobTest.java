/*
 * Edits Team B's Step 6 page and saves the session through the Save Results page to a temporary
 * file. It then reloads that file into a second ProgramFixture and compares score, rank, comment
 * and choices. The second fixture is closed in @After; the first is closed by SampleSessionTest.
 */
package selravo.bookletEvaluation.baseComponents;

import static org.junit.Assert.*;
import static selravo.bookletEvaluation.baseComponents.ProgramFixture.*;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JRadioButton;

import org.junit.After;
import org.junit.Test;

import selravo.bookletEvaluation.baseComponents.managementPage.SessionManagerPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvalPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.fpsutils.gui.GUIComponent;

/** Save Results and reload them. */
public class ResultsJobTest extends SampleSessionTest {
    private ProgramFixture reloaded;

    @After
    public void closeReloaded() {
        if (reloaded != null) reloaded.close();
    }

    /**
     * Booklet 1 is Team B in the sample, and step page 4 is the one the tests fill as Step 6.
     */
    private static EvalPage step6(ProgramFixture program) {
        return program.manager.getBookletSet().getBooklets().get(1).getStepPages().get(4);
    }

    @Test
    public void savedResultsReloadWithTheSameValues() throws Exception {
        chooseStep6(step6(fixture), 2);
        type(comment(step6(fixture)), "Good plan");
        // Read before saving, so that the reloaded booklet's total can be compared with it.
        int total = step6(fixture).getTotalField().getValue();
        assertTrue(fixture.manager.getBookletSet().isUnsavedChanges());

        File saved = new File(Files.createTempDirectory("results").toFile(), "saved.rzej");
        click(fixture.manager.getSaveAllButton());
        SessionManagerPage page = field(fixture.manager, "saveAllPage");
        type((GUIComponent) field(page, "resultsFile"), saved.getPath());
        click(page.getAcceptButton());
        assertFalse(fixture.manager.getBookletSet().isUnsavedChanges());
        assertFalse((Boolean) field(fixture.manager.getSaveAllButton(), "latched"));

        // Building a fixture clears the shared dialogs list, answerNo and chooseFile.
        reloaded = new ProgramFixture();
        onEdt(() -> {
            try {
                reloaded.manager.reloadResultsFile(saved.getPath());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        EvaluationBooklet teamB = reloaded.manager.getBookletSet().getBooklets().get(1);
        assertEquals("Team B", teamB.getTeamName());
        assertEquals(total, teamB.getTotalScore());
        // Team A's pages were left untouched, so Team B ranks first.
        assertEquals(1, teamB.getRank());
        assertEquals("Good plan", comment(step6(reloaded)).getText());
        GUIComponent relevance = field(step6(reloaded), "relevanceChoice");
        assertTrue(components(relevance.getGuiComponent(), JRadioButton.class).get(2).isSelected());
        // The reloaded fixture loaded no assignment, so this limit of 2 must come from the results
        // file.
        assertEquals(2, reloaded.manager.getBookletSet().getMaxReportableRank());
    }
}
