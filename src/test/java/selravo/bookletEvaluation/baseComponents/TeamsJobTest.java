/*
 * Adds and deletes teams through the manager's Add Team and Delete Team pages in the sample
 * session. It checks the booklet list, the booklet buttons and the popups that the fixture's
 * answerer recorded and answered.
 */
package selravo.bookletEvaluation.baseComponents;

import static org.junit.Assert.*;
import static selravo.bookletEvaluation.baseComponents.ProgramFixture.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import selravo.bookletEvaluation.baseComponents.managementPage.SessionManagerPage;

/** Add Team and Delete a Team. */
public class TeamsJobTest extends SampleSessionTest {
    private void addTeam(String name) {
        click(fixture.manager.getAddButton());
        SessionManagerPage page = field(fixture.manager, "addTeamPage");
        type((selravo.fpsutils.gui.GUIComponent) field(page, "teamName"), name);
        click(page.getAcceptButton());
    }

    /**
     * Pressing the team's button on the delete page selects it. Accepting raises a confirmation,
     * which the answerer answers with its first button, or with its last when answerNo is set.
     */
    private void deleteTeam(String name) {
        click(fixture.manager.getDeleteButton());
        SessionManagerPage page = field(fixture.manager, "deleteTeamPage");
        press(page.getPage().getGuiComponent(), name);
        click(page.getAcceptButton());
    }

    @Test
    public void addedTeamGetsABookletAndDeletedTeamLosesIt() {
        addTeam("Team C");
        assertEquals(Arrays.asList("Team A", "Team B", "Team C"), fixture.teams());
        assertEquals(1, buttonTexts(fixture.program.getSessionFramework().getTop(), "Team C S").size());

        // Kept from before the deletion, so that afterwards its removal from the window can be
        // checked.
        java.awt.Component teamA = booklet(0).getGuiComponent().getGuiComponent();
        deleteTeam("Team A");
        assertEquals(Arrays.asList("Delete Team Confirmation: Deletion will remove all scores for the team.\n"
                + "If you wish to save work to this point save your results.\nAre you ready to delete?"), dialogs);
        assertEquals(Arrays.asList("Team B", "Team C"), fixture.teams());
        assertNull("Team A's booklet stays in the window", teamA.getParent());
        assertEquals(Collections.emptyList(), buttonTexts(fixture.program.getSessionFramework().getTop(), "Team A"));
    }

    @Test
    public void emptyNameIsIgnoredAndDuplicateNameRefused() {
        // An empty name raises no popup and, as the last assertion shows, adds no team.
        addTeam("");
        assertTrue(dialogs.isEmpty());
        addTeam("Team B");
        assertEquals(Arrays.asList("Duplicate Team: Team Team B has already been entered. Duplicate team names are not allowed"), dialogs);
        assertEquals(Arrays.asList("Team A", "Team B"), fixture.teams());
    }

    @Test
    public void deletionAnsweredNoKeepsTheTeam() {
        // The answerer now clicks the last button, No, yet still records the popup.
        answerNo = true;
        deleteTeam("Team A");
        assertEquals(1, dialogs.size());
        assertEquals(Arrays.asList("Team A", "Team B"), fixture.teams());
    }
}
