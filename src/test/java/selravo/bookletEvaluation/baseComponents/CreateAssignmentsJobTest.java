/*
 * Drives the management page as a user would to create an assignment file, then loads that file
 * into a second, separate program fixture and checks the booklet set it builds. The first fixture
 * fills in the new setup form, toggles the first step button and the disposition button, and
 * saves. Both fixtures are closed after the test.
 */
package selravo.bookletEvaluation.baseComponents;

import static org.junit.Assert.*;
import static selravo.bookletEvaluation.baseComponents.ProgramFixture.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import selravo.bookletEvaluation.baseComponents.managementPage.NewSetupInfo;
import selravo.bookletEvaluation.baseComponents.managementPage.SessionManagerPage;
import selravo.fpsutils.gui.GUIComponent;

/** Create Assignment Files writes a file that Setup then loads with the same values. */
public class CreateAssignmentsJobTest {
    private ProgramFixture fixture = new ProgramFixture();
    /**
     * Created only once the file is written, so close checks it for null.
     */
    private ProgramFixture evaluator;

    @After
    public void close() {
        fixture.close();
        if (evaluator != null) evaluator.close();
    }

    @Test
    public void createdAssignmentFileLoadsWithItsValues() throws Exception {
        click((selravo.fpsutils.gui.GUIPushButton) field(fixture.manager, "createAssignmentsButton"));
        SessionManagerPage page = field(fixture.manager, "assignmentsPage");
        NewSetupInfo info = field(page, "newSetupInfo");
        type(info.getEvaluator(), "Eve");
        type(info.getProblem(), "Water");
        choose(info.getDivision(), 1);
        choose(info.getMaxReportableRank(), 3);
        choose(info.getTeamBooklet(), 0);
        // Clicking the first step button drops Step1 from the assignment and the disposition
        // button adds the disposition page, as the tab titles below show.
        onEdt(info.getStepsButtons().get(0).getButton()::doClick);
        onEdt(info.getDispositionButton().getButton()::doClick);
        type(info.getTeamList(), "Red, Blue");
        // Each run writes into a fresh temporary directory.
        File file = new File(Files.createTempDirectory("assign").toFile(), "Eve_Water_assign.azej");
        type((GUIComponent) field(page, "saveName"), file.getPath());
        press(page.getPage().getGuiComponent(), "Save Assignments File");
        // Saving clears the form, so the evaluator and team list read back empty.
        assertEquals("", info.getEvaluator().getValue());
        assertEquals("", info.getTeamList().getValue());

        evaluator = new ProgramFixture();
        evaluator.loadAssignment(file.getPath());
        SetManager set = evaluator.manager.getBookletSet();
        assertEquals(Arrays.asList("Red", "Blue"), evaluator.teams());
        // Division choice 1 comes back as Middle, rank choice 3 as 3 and team booklet choice 0 as
        // false.
        assertEquals("Eve Water Middle 3 false", set.getEvaluatorId() + " " + set.getProblemId() + " "
                + set.getDivision() + " " + set.getMaxReportableRank() + " " + set.isTeamBooklet());
        // The first booklet shows Summary first, then each assigned step in order, and Disposition
        // last.
        assertEquals(Arrays.asList("Summary", "Step2", "Step3", "Step4_5", "Step6", "Overall", "Disposition"),
                tabTitles(set.getBooklets().get(0).getBookletGUI().getGuiComponent()));
    }
}
