/*
 * Checks how choices feed page totals and team ranks in the sample session. It covers ranks
 * ordered by score with a reported-rank ceiling, Step 1's count of valid challenges and distinct
 * categories, and a Step 2 adequacy choice that restricts Step 6 impact.
 */
package selravo.bookletEvaluation.baseComponents;

import static org.junit.Assert.*;
import static selravo.bookletEvaluation.baseComponents.ProgramFixture.*;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;

import org.junit.Test;

import selravo.bookletEvaluation.baseComponents.reporters.EvalPage;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIField;

/** The rules that scores and ranks rest on. */
public class ScoringRulesTest extends SampleSessionTest {
    /**
     * Radio buttons come back in layout order, so index k is column k of the row, counted from
     * zero.
     */
    private static List<JRadioButton> choices(EvalPage page, String row) {
        return components(((GUIComponent) field(page, row)).getGuiComponent(), JRadioButton.class);
    }

    @Test
    public void ranksFollowTheScoresAndTheReportedRankStopsAtTheMaximum() {
        onEdt(() -> fixture.manager.addTeam("Team C"));
        // Team C gets column 3 and Team A column 1 in every Step 6 row, while Team B stays at
        // zero, giving the order C, A, B.
        chooseStep6(booklet(2).getStepPages().get(4), 3);
        chooseStep6(booklet(0).getStepPages().get(4), 1);
        assertEquals("1 2 3", booklet(2).getRank() + " " + booklet(0).getRank() + " " + booklet(1).getRank());
        // the sample allows ranks up to 2 to be reported
        assertEquals("1 2 2", booklet(2).getReportedRank() + " " + booklet(0).getReportedRank() + " " + booklet(1).getReportedRank());
        // The pattern matches button texts such as Team C S followed by a score, in layout order.
        // Only the first button's name is compared, since its score depends on the choices.
        List<String> buttons = buttonTexts(fixture.program.getSessionFramework().getTop(), "Team . S");
        assertEquals("Team C", buttons.get(0).substring(0, 6));
        assertEquals("Team B S = 0", buttons.get(2));
    }

    @Test
    public void step1CountsValidChallengesAndTheirDistinctCategories() {
        EvalPage step1 = booklet(0).getStepPages().get(0);
        // Only pulldowns holding 24 items are kept, as the category boxes.
        List<JComboBox<?>> categories = components(step1.getGuiComponent().getGuiComponent(), JComboBox.class)
                .stream().filter(box -> box.getItemCount() == 24).map(box -> (JComboBox<?>) box).collect(Collectors.toList());
        // The three YES entries count as valid and cover two categories; Why and Duplicate do not
        // count.
        String[] chosen = {"YES   Defense", "YES   Defense", "YES   Technology", "Why", "Duplicate"};
        for (int i = 0; i < chosen.length; i++) {
            JComboBox<?> box = categories.get(i);
            String item = chosen[i];
            onEdt(() -> box.setSelectedItem(item));
        }
        assertEquals("3", ((GUIField) field(step1, "validCountField")).getValue());
        int twoCategories = step1.getTotalField().getValue();
        assertTrue(twoCategories > 0);
        onEdt(() -> categories.get(1).setSelectedItem("YES   Education"));
        assertEquals("3", ((GUIField) field(step1, "validCountField")).getValue());
        assertTrue(step1.getTotalField().getValue() > twoCategories);
    }

    @Test
    public void lowAdequacyInStep2LimitsTheStep6Impact() {
        EvalPage step2 = booklet(0).getStepPages().get(1);
        EvalPage step6 = booklet(0).getStepPages().get(4);
        // Impact column 3 is chosen first, so the low adequacy choice can be seen moving it back
        // to column 0 and disabling it; adequacy column 8 enables it again.
        onEdt(choices(step6, "impactChoice").get(3)::doClick);
        onEdt(choices(step2, "adequacyChoice").get(1)::doClick);
        assertTrue(choices(step6, "impactChoice").get(0).isSelected());
        assertFalse(choices(step6, "impactChoice").get(3).isEnabled());

        onEdt(choices(step2, "adequacyChoice").get(8)::doClick);
        assertTrue(choices(step6, "impactChoice").get(3).isEnabled());
    }
}
