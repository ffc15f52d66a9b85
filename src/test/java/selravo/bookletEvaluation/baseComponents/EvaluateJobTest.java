/*
 * Checks one evaluation from start to end: an assignment with two teams and only Step6 and Overall
 * is written and loaded, then Blue's booklet gets Step 6 choices and a comment. The test reads the
 * step total, the booklet and summary totals, the ranks of both teams, the team button text and
 * the tab status icons. Finally it opens the step's helper window.
 */
package selravo.bookletEvaluation.baseComponents;

import static org.junit.Assert.*;
import static selravo.bookletEvaluation.baseComponents.ProgramFixture.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTabbedPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments.STEPS;
import selravo.bookletEvaluation.baseComponents.reporters.EvalPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;

/** Evaluating a booklet: choices give step scores, the summary adds them up, ranks follow. */
public class EvaluateJobTest {
    private ProgramFixture fixture;

    @Before
    public void loadTwoTeams() throws Exception {
        fixture = new ProgramFixture();
        EvaluatorAssignments assignments = new EvaluatorAssignments();
        assignments.setEvaluatorId("Eve");
        assignments.setProblemId("Water");
        assignments.setDivision("Junior");
        assignments.setTeamBooklet(true);
        assignments.setTeams(new ArrayList<>(Arrays.asList("Red", "Blue")));
        // With only Step6 and Overall valid, step page 0 of each booklet is Step 6 and tab 1,
        // after the summary, shows it.
        assignments.setValidSteps(new ArrayList<>(Arrays.asList(STEPS.Step6, STEPS.Overall)));
        File file = Files.createTempFile("two", ".azej").toFile();
        assignments.writeAssignmentFile(file.getPath());
        fixture.loadAssignment(file.getPath());
    }

    @After
    public void close() {
        fixture.close();
    }

    private EvaluationBooklet booklet(int index) {
        return fixture.manager.getBookletSet().getBooklets().get(index);
    }

    @Test
    public void step6ChoicesAreSummedIntoTheTotalAndRank() {
        // Blue's button reads S = 0 before any scoring; pressing it brings up Blue's booklet,
        // index 1.
        press(fixture.program.getSessionFramework().getTop(), "Blue S = 0");
        EvalPage step6 = booklet(1).getStepPages().get(0);
        chooseStep6(step6, 3);
        JTabbedPane tabs = (JTabbedPane) booklet(1).getBookletGUI().getGuiComponent();
        // Choices alone leave the page not done; its tab turns done only after the comment is
        // typed.
        assertSame(StatusIcons.notDoneIcon, tabs.getIconAt(1));
        type(comment(step6), "Clear plan");

        // Step 6 is the only scored page here, so its total equals the booklet total and the
        // summary total.
        int total = step6.getTotalField().getValue();
        assertTrue(total > 0);
        assertEquals(total, booklet(1).getTotalScore());
        assertEquals(total, booklet(1).getSummaryPage().getTotalField().getValue());
        // Blue has a positive score and Red has none, so Blue ranks 1 and Red 2.
        assertEquals(1, booklet(1).getRank());
        assertEquals(2, booklet(0).getRank());
        // The team button now carries Blue's score and rank, e.g. "Blue S = 12 R = 1" for a total
        // of 12.
        assertEquals(Arrays.asList("Blue S = " + total + " R = 1"), buttonTexts(fixture.program.getSessionFramework().getTop(), "Blue S"));
        assertSame(StatusIcons.doneIcon, tabs.getIconAt(1));
        // Tab 2, the Overall page, is still not done.
        assertSame(StatusIcons.notDoneIcon, tabs.getIconAt(2));

        // The helper button shows the step's helper in its own window, which is disposed so it
        // does not outlive the test.
        click((selravo.fpsutils.gui.GUIPushButton) field(step6.getFramework(), "helperButton"));
        java.awt.Window helper = javax.swing.SwingUtilities.getWindowAncestor(step6.getHelper());
        assertTrue(helper.isShowing());
        onEdt(helper::dispose);
    }
}
