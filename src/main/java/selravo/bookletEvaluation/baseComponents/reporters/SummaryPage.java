/*
 * Builds a summary page that shows one read-only score row per assigned evaluation step, followed
 * by a line with the team's total and its rank. The constructor records the step list and sets up
 * the status GUI. createStaticFields sizes the outer layout from the number of steps, and
 * createDisplayFields then fills that layout, so it depends on useBox having been made first. Each
 * step row is wrapped in an accumulator field kept in contributors, and the total field is built
 * over that list. Rank and total are held both as exposed ints and in their display fields through
 * the setters.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import com.google.gson.annotations.Expose;

import java.awt.Color;
import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.guiComponents.SummaryPageStatusGUI;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIIntReadOnlyField;
import selravo.fpsutils.gui.GUIPage;
import selravo.fpsutils.gui.GUIVerticalContainer;
import selravo.fpsutils.reporter.IntAccumulatorField;
import selravo.fpsutils.reporter.IntValueField;
import selravo.fpsutils.reporter.ReportingUnit;

public class SummaryPage extends EvalPage {
    
    @Expose
    int rank;
    @Expose
    int total;
    
    /**
     * Steps assigned to this page, in display order; its size sets the layout height, and each
     * entry yields one score row.
     */
    private ArrayList<EvaluatorAssignments.STEPS> steps;
    
    private static int STEP_ENTRY_HEIGTH = 40;
    private static int STEP_ENTRY_TITLE_WIDTH = 200;
    private static int STEP_ENTRY_WIDTH = 240;
    private static int STEP_ENTRY_MAX_FONT_SIZE = 20;

    private static int TOTAL_LINE_HEIGHT = 60;
    private static int TOTAL_TITLE_WIDTH = 200;
    private static int TOTAL_ENTRY_WIDTH = 300;
    /**
     * Width of the total line, which holds the Total and Rank fields side by side at 300 each, 600
     * in all.
     */
    private static int TOTAL_LINE_WIDTH = 2*TOTAL_ENTRY_WIDTH;
    private static int TOTAL_MAX_FONT_SIZE = 40;
    private static int LEFT_EDGE_SPACE_WIDTH = 10;
    /**
     * Step score fields made in createDisplayFields, one per step, and handed to the total field
     * as its contributors.
     */
    private ArrayList<ReportingUnit> contributors = new ArrayList<>();
    private IntAccumulatorField totalField = null;
    private IntValueField rankField = null;
    private GUIHorizontalContainer outerBox;
    private GUIVerticalContainer useBox;
    
    public SummaryPage() {
    }

    public SummaryPage(ReportingUnit reportTo, boolean teamBooklet, String evaluator, String problemId, String division, String teamName, ArrayList<EvaluatorAssignments.STEPS> steps, Color thisColor) {
        super(reportTo, teamBooklet, evaluator, problemId, division, teamName);
        this.steps = steps;
        create(FieldNames.SUMMARY_PAGE, "");
        this.statusGUI = new SummaryPageStatusGUI(thisColor, teamName);
        helper = null;        
        createFramework(statusGUI, helper);
    }

    @Override
    public void createStaticFields() {
        outerBox = new GUIHorizontalContainer(guiComponent, GUIPage.PAGE_WIDTH, GUIPage.PAGE_HEIGHT, GUIComponent.BORDERS.NONE);
        addPageComponent(outerBox);
        // Height covers the total line plus one row per step, e.g. 3 steps give 60 + 3*40 = 180.
        int boxHeight = TOTAL_LINE_HEIGHT + steps.size()*STEP_ENTRY_HEIGTH;
        // Spacer that indents the content from the left page edge before the content column.
        new GUIFiller(outerBox, LEFT_EDGE_SPACE_WIDTH, boxHeight, GUIComponent.BORDERS.NONE);
        useBox = new GUIVerticalContainer(outerBox, TOTAL_LINE_WIDTH, boxHeight, GUIComponent.BORDERS.NONE);
        addPageComponent(useBox);        
    }
    
    @Override
    public void createGUIComponent() {
        guiComponent = new GUIPage(FieldNames.SUMMARY_PAGE);
        guiComponent.create();
        createPageIdentifier("Summary");
        complete = true;
    }

    @Override
    public void createReporters() {
    }

    
    @Override
    public void createDisplayFields() {

        // Space left for the step rows after reserving the total line; with the 180-high box from
        // 3 steps this is 120, exactly three 40-high rows, which only holds if useBox was already
        // made by createStaticFields.
        int scoresHeight = useBox.getHeight()-TOTAL_LINE_HEIGHT;
        GUIHorizontalContainer outerScoresBox = new GUIHorizontalContainer(useBox, TOTAL_LINE_WIDTH, scoresHeight, GUIComponent.BORDERS.NONE);
        addPageComponent(outerScoresBox);
        GUIVerticalContainer scoresBox = new GUIVerticalContainer(outerScoresBox, STEP_ENTRY_WIDTH, scoresHeight, GUIComponent.BORDERS.NONE);
        addPageComponent(scoresBox);
        int width = outerScoresBox.getUsableWidth() - STEP_ENTRY_WIDTH;
        // fills the remaining width beside the step scores
        new GUIVerticalContainer(outerScoresBox, width, scoresHeight, GUIComponent.BORDERS.NONE);
        String baseName;
        String useTitle;
        for(EvaluatorAssignments.STEPS step : steps) {
            // Reset on every step so that a step with no matching case below gets an empty field
            // name and title rather than the previous step's values.
            baseName = "";
            useTitle = "";
            switch(step) {
                case Step1: baseName = FieldNames.SUMMARY_STEP1_SCORE; useTitle = "Step 1"; break;
                case Step2: baseName = FieldNames.SUMMARY_STEP2_SCORE; useTitle = "Step 2"; break;
                case Step3: baseName = FieldNames.SUMMARY_STEP3_SCORE; useTitle = "Step 3"; break;
                case Step4_5: baseName = FieldNames.SUMMARY_STEP45_SCORE; useTitle = "Step 4 & 5"; break;
                case Step6: baseName = FieldNames.SUMMARY_STEP6_SCORE; useTitle = "Step 6"; break;
                case Overall: baseName = FieldNames.SUMMARY_OVERALL_SCORE; useTitle = "Overall"; break;
            }
            GUIIntReadOnlyField thisGUIField = new GUIIntReadOnlyField(scoresBox, 0, 3, useTitle, STEP_ENTRY_TITLE_WIDTH, STEP_ENTRY_WIDTH, STEP_ENTRY_HEIGTH, GUIComponent.BORDERS.RAISEDBEVEL);
            thisGUIField.setMaxFontSize(STEP_ENTRY_MAX_FONT_SIZE);
            addPageComponent(thisGUIField);
            IntAccumulatorField thisField = new IntAccumulatorField(0, thisGUIField, teamName, baseName);
            contributors.add(thisField);
        }
        GUIHorizontalContainer totalLine = new GUIHorizontalContainer(useBox, TOTAL_LINE_WIDTH, TOTAL_LINE_HEIGHT, GUIComponent.BORDERS.NONE);
        addPageComponent(totalLine);
        GUIIntReadOnlyField thisGUIField = new GUIIntReadOnlyField(totalLine, 0, 3, "Total", TOTAL_TITLE_WIDTH, TOTAL_ENTRY_WIDTH, TOTAL_LINE_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL);
        thisGUIField.setMaxFontSize(TOTAL_MAX_FONT_SIZE);
        // Built over the contributors list, so it has to come after the loop has filled that list
        // with every step field.
        totalField = new IntAccumulatorField(contributors, 0, thisGUIField, teamName, FieldNames.SUMMARY_OVERALL_SCORE);
        thisGUIField = new GUIIntReadOnlyField(totalLine, 0, 3, "Rank", TOTAL_TITLE_WIDTH, TOTAL_ENTRY_WIDTH, TOTAL_LINE_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL);
        thisGUIField.setMaxFontSize(TOTAL_MAX_FONT_SIZE);
        thisGUIField.setFontSize(TOTAL_MAX_FONT_SIZE);
        // The rank has no contributors; it changes only through setRank.
        rankField = new IntValueField(0, thisGUIField, teamName, FieldNames.SUMMARY_RANK);
    }
    
    
    @Override
    public void customize() {

    }

    /**
     * Stores the rank and shows it; rankField exists only once createDisplayFields has run, so
     * calling this earlier throws a NullPointerException.
     */
    public void setRank(int value) {
        rank = value;
        rankField.setValue(value);
    }

    public int getRank() {
        return rank;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Same ordering rule as setRank: totalField is null until createDisplayFields has run.
     */
    public void setTotal(int total) {
        this.total = total;
        totalField.setValue(total);
    }

    public ArrayList<ReportingUnit> getContributors() {
        return contributors;
    }

    @Override
    public IntAccumulatorField getTotalField() {
        return totalField;
    }

}
