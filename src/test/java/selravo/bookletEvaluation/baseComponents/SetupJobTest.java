/*
 * Exercises the four routes of the setup page: by hand, assignment file, results file and selected
 * results. Each test starts from a fixture with nothing loaded, so this class does not extend
 * SampleSessionTest. Each test fills a tab's fields, selects the tab by index and accepts. It then
 * checks the booklets that result, or the single error popup that the fixture's answerer recorded.
 */
package selravo.bookletEvaluation.baseComponents;

import static org.junit.Assert.*;
import static selravo.bookletEvaluation.baseComponents.ProgramFixture.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JTabbedPane;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import selravo.bookletEvaluation.baseComponents.managementPage.NewSetupInfo;
import selravo.bookletEvaluation.baseComponents.managementPage.SelectableBooklet;
import selravo.bookletEvaluation.baseComponents.managementPage.SetupPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvalPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.fpsutils.gui.GUIComponent;

/** Setup for Evaluation: by hand, from an assignment file, from a results file or part of one. */
public class SetupJobTest {
    private ProgramFixture fixture;
    private SetupPage page;

    @Before
    public void openSetupPage() {
        fixture = new ProgramFixture();
        page = field(fixture.manager, "setupPage");
        click(fixture.manager.getSetupButton());
    }

    @After
    public void close() {
        fixture.close();
    }

    /**
     * The tab index picks the route: 0 by hand, 1 assignment file, 2 results file, 3 selected
     * results; accepting runs the selected one.
     */
    private void acceptTab(int tab) {
        GUIComponent tabs = field(page, "tabs");
        onEdt(() -> ((JTabbedPane) tabs.getGuiComponent()).setSelectedIndex(tab));
        click(page.getAcceptButton());
    }

    @Test
    public void setupByHandCreatesTheBooklets() {
        NewSetupInfo info = field(page, "newSetupInfo");
        type(info.getEvaluator(), "Eve");
        type(info.getProblem(), "Water");
        // Pulldown index 2 shows up below as division Senior, and index 1 as a maximum reportable
        // rank of 1.
        choose(info.getDivision(), 2);
        choose(info.getMaxReportableRank(), 1);
        // After the second step button is clicked, the expected tabs lack Step2.
        onEdt(info.getStepsButtons().get(1).getButton()::doClick);
        onEdt(info.getDispositionButton().getButton()::doClick);
        // The comma-separated list yields one booklet per name, in the order given.
        type(info.getTeamList(), "Red, Blue");
        acceptTab(0);

        SetManager set = fixture.manager.getBookletSet();
        assertEquals(Arrays.asList("Red", "Blue"), fixture.teams());
        assertEquals("Eve Water Senior 1", set.getEvaluatorId() + " " + set.getProblemId() + " " + set.getDivision() + " " + set.getMaxReportableRank());
        EvaluationBooklet red = set.getBooklets().get(0);
        assertEquals(Arrays.asList("Summary", "Step1", "Step3", "Step4_5", "Step6", "Overall", "Disposition"), tabTitles(red.getBookletGUI().getGuiComponent()));
    }

    @Test
    public void individualBookletsGetTheirOwnScalesAndRowsFitTheirLines() {
        NewSetupInfo info = field(page, "newSetupInfo");
        // Index 0 of the team/individual pulldown is taken as the individual booklet.
        choose(info.getTeamBooklet(), 0);
        type(info.getTeamList(), "Ann");
        acceptTab(0);

        List<EvalPage> steps = fixture.manager.getBookletSet().getBooklets().get(0).getStepPages();
        // Step pages 0 and 2 must offer a flexibility scale that reaches 8 but holds neither 9 nor
        // 10. The class name in the message tells which page failed.
        for (EvalPage step : Arrays.asList(steps.get(0), steps.get(2))) {
            List<String> flexibility = components(((GUIComponent) field(step, "flexibilityBox")).getGuiComponent(), JTextComponent.class)
                    .stream().map(JTextComponent::getText).collect(Collectors.toList());
            assertTrue(flexibility.contains("8"));
            assertFalse(step.getClass().getSimpleName(), flexibility.contains("9") || flexibility.contains("10"));
        }
        // The Condition Phrase title on step page 1 must need no more height than the row that
        // holds it.
        JTextComponent title = components(((GUIComponent) field(steps.get(1), "recordingBox")).getGuiComponent(), JTextComponent.class)
                .stream().filter(text -> "Condition Phrase".equals(text.getText())).findFirst().get();
        assertTrue("Condition Phrase fits its row", title.getPreferredSize().height <= title.getParent().getPreferredSize().height);
    }

    @Test
    public void assignmentFileTabLoadsTheAssignment() throws Exception {
        type((GUIComponent) field(page, "assignmentFile"), resource("sampleAssign.azej"));
        acceptTab(1);
        assertEquals(Arrays.asList("Team A", "Team B"), fixture.teams());
        // The maximum reportable rank of 2 is read from the sample assignment.
        assertEquals(2, fixture.manager.getBookletSet().getMaxReportableRank());
        NewSetupInfo info = field(page, "newSetupInfo");
        assertEquals("Sample Evaluator", info.getEvaluator().getValue());
        // Loading writes the teams back into the by-hand tab, each followed by a comma and a
        // space.
        assertEquals("Team A, Team B, ", ((javax.swing.JTextField) info.getTeamList().getGuiComponent()).getText());
    }

    @Test
    public void missingAssignmentFileIsReported() {
        type((GUIComponent) field(page, "assignmentFile"), "missing.azej");
        acceptTab(1);
        // The answerer records each popup as title, colon and message, so exactly one error was
        // shown.
        assertEquals(Arrays.asList("Load assignments error: Could not load assignments file missing.azej"), dialogs);
        assertTrue(fixture.teams().isEmpty());
    }

    @Test
    public void damagedResultsFileIsReported() throws Exception {
        java.io.File damaged = java.nio.file.Files.createTempFile("damaged", ".rzej").toFile();
        // Unterminated JSON makes the results file unreadable.
        java.nio.file.Files.writeString(damaged.toPath(), "{\"teams\": [\"Red\"");
        type((GUIComponent) field(page, "resultsFile"), damaged.getPath());
        acceptTab(2);
        assertEquals(Arrays.asList("Load results error: Could not load results file " + damaged.getPath()), dialogs);
        // A failed load leaves no booklets.
        assertTrue(fixture.teams().isEmpty());
    }

    @Test
    public void resultsTabReloadsAllBooklets() throws Exception {
        type((GUIComponent) field(page, "resultsFile"), resource("sampleResult.rzej"));
        acceptTab(2);
        assertEquals(Arrays.asList("Team A", "Team B"), fixture.teams());
        assertTrue(fixture.manager.getBookletSet().isValuesAreSet());
    }

    @Test
    public void selectedResultsTabLoadsOnlyTheCheckedBooklets() throws Exception {
        type(page.getSelectedResultsFile(), resource("sampleResult.rzej"));
        // Load File fills the selections list; pressing the Team A check box then leaves only Team
        // B to be loaded.
        press(page.getPage().getGuiComponent(), "Load File");
        List<SelectableBooklet> offered = field(page, "selections");
        assertEquals(2, offered.size());
        press(page.getPage().getGuiComponent(), "Team A");
        acceptTab(3);
        assertEquals(Arrays.asList("Team B"), fixture.teams());
        assertEquals("Sample Evaluator", fixture.manager.getBookletSet().getEvaluatorId());
    }
}
