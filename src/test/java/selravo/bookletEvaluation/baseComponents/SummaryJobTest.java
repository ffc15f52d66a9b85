/*
 * Gives Team B a Step 6 score and saves the sample session's summary to a temporary CSV file
 * twice, once with the header line and once without. It then compares the lines written.
 */
package selravo.bookletEvaluation.baseComponents;

import static org.junit.Assert.*;
import static selravo.bookletEvaluation.baseComponents.ProgramFixture.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import selravo.bookletEvaluation.baseComponents.managementPage.SessionManagerPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvalPage;
import selravo.fpsutils.gui.GUICheckButton;
import selravo.fpsutils.gui.GUIComponent;

/** Save Summary: one spreadsheet line a team, with or without column headers. */
public class SummaryJobTest extends SampleSessionTest {
    /**
     * Returns the saved file's lines after checking that accepting unlatched the Save Summary
     * button.
     */
    private List<String> saveSummary(boolean headers) throws Exception {
        File file = Files.createTempFile("summary", ".csv").toFile();
        click(fixture.manager.getSaveSummaryButton());
        SessionManagerPage page = field(fixture.manager, "saveSummaryPage");
        type((GUIComponent) field(page, "summaryFile"), file.getPath());
        GUICheckButton header = field(page, "writeHeader");
        // A click toggles the box, so it is clicked only when its state differs from the one
        // wanted.
        if (header.getState() != headers) onEdt(header.getButton()::doClick);
        click(page.getAcceptButton());
        assertFalse((Boolean) field(fixture.manager.getSaveSummaryButton(), "latched"));
        return Files.readAllLines(file.toPath());
    }

    @Test
    public void summaryListsEachTeamsScores() throws Exception {
        EvalPage step6 = fixture.manager.getBookletSet().getBooklets().get(1).getStepPages().get(4);
        chooseStep6(step6, 1);
        int score = step6.getTotalField().getValue();

        List<String> lines = saveSummary(true);
        assertEquals("Division,Problem,Evaluator,Team,Score,Rank,Step1,Step2,Step3,Step4_5,Step6,Overall,Disposition", lines.get(0));
        // Compared only up to the last comma, leaving out the Disposition value.
        assertEquals("Junior,Sample Problem,Sample Evaluator,Team A,0,2,0,0,0,0,0,0,", lines.get(1).substring(0, lines.get(1).lastIndexOf(',') + 1));
        // Team B's Step 6 total appears both as its score and in its Step6 column, and it makes
        // Team B rank 1.
        assertTrue(lines.get(2).startsWith("Junior,Sample Problem,Sample Evaluator,Team B," + score + ",1,0,0,0,0," + score + ",0,"));

        lines = saveSummary(false);
        // Without headers there is one line per team.
        assertEquals(2, lines.size());
        assertTrue(lines.get(0).startsWith("Junior,Sample Problem,Sample Evaluator,Team A,"));
    }
}
