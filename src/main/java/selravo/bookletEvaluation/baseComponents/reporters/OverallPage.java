/*
 * Builds the "Overall" evaluation page and chains its scoring fields together. The top area stacks
 * three bordered score rows (research, creative, futuristic), each holding an explanation block,
 * four descriptive text blocks and a row of selectable choices, followed by a "Comments" title
 * line. The bottom strip holds the summary column on the left and the comment area on the right.
 * Each SelectedChoiceField is a source of an IntValueField shown in the summary, and the three
 * IntValueFields are the sources of totalField. createReporters places its fields into containers
 * that createStaticFields assigns, so those containers must exist before it runs.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;

import javax.swing.SwingConstants;

import selravo.bookletEvaluation.guiComponents.OverallHelper;
import selravo.bookletEvaluation.guiComponents.OverallPageStatusGUI;
import selravo.fpsutils.gui.GUIChoiceArray;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIIntReadOnlyField;
import selravo.fpsutils.gui.GUIPage;
import selravo.fpsutils.gui.GUITextReadOnlyArea;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontArea;
import selravo.fpsutils.gui.GUIVerticalContainer;
import selravo.fpsutils.reporter.IntAccumulatorField;
import selravo.fpsutils.reporter.IntValueField;
import selravo.fpsutils.reporter.ReportingUnit;
import selravo.fpsutils.reporter.SelectedChoiceField;
import selravo.fpsutils.reporter.TextField;

public class OverallPage extends EvalPage {

    /**
     * Width of the black gap filler after each descriptive text block; it is also subtracted from
     * each block's text width so that a text area plus its gap fills TEXT_BLOCK_WIDTH.
     */
    private static int INDENT=3;
    private static int RESEARCH_HEIGHT = 4*LINE_HEIGHT;
    private static int CREATIVE_HEIGHT = 4*LINE_HEIGHT;
    private static int FUTURISTIC_HEIGHT = 4*LINE_HEIGHT;
    private static int TOP_BOX_VERTICAL_SPACING=3;
    /**
     * Three score rows, plus one LINE_HEIGHT for the comments title, plus four spacings. Each of
     * the three rows is followed by a filler of TOP_BOX_VERTICAL_SPACING, and the title row is
     * LINE_HEIGHT+TOP_BOX_VERTICAL_SPACING high, so the stacked children add up to exactly this
     * height.
     */
    private static int TOP_BOX_HEIGHT = RESEARCH_HEIGHT+CREATIVE_HEIGHT+
            FUTURISTIC_HEIGHT+LINE_HEIGHT+4*TOP_BOX_VERTICAL_SPACING;
    private static int TOP_BOX_WIDTH = GUIPage.PAGE_WIDTH;   //must be the same as GUIPage.PAGE_WIDTH;
    private static int EXPLANATION_WIDTH = 190;
    /**
     * Width left beside the explanation block in each row; every inner box, and therefore every
     * choice array, gets this width.
     */
    private static int INNER_WIDTH=TOP_BOX_WIDTH-EXPLANATION_WIDTH;
    /**
     * Integer division truncates. For example, if INNER_WIDTH were 790, (790-9)/4 gives 195. Four
     * blocks of text plus their gaps then take 4*195=780, which leaves room within the row.
     */
    private static int TEXT_BLOCK_WIDTH = (INNER_WIDTH-3*INDENT)/4;   //this makes room for 4 text blocks
    private static int SUMMARY_TITLE_HEIGHT = 30;
    private static int SUMMARY_TOTAL_HEIGHT=30;
    private static int SUMMARY_BOX_WIDTH = 250;
    /**
     * Title, total line and three score lines; createReporters recovers the total line's height
     * from this same expression.
     */
    private static int SUMMARY_BOX_HEIGHT = SUMMARY_TITLE_HEIGHT+
            SUMMARY_TOTAL_HEIGHT+3*LINE_HEIGHT;
    private static int COMMENT_BOX_HEIGHT = 200;
    private static int BOTTOM_BOX_HEIGHT = COMMENT_BOX_HEIGHT;
    
    /**
     * The containers are kept as fields because createReporters later adds the sums, choice arrays
     * and comment area into them.
     */
    private GUIVerticalContainer topOuterBox;
    private GUIHorizontalContainer bottomBox;
    private GUIVerticalContainer bottomLeftBox;
    private GUIVerticalContainer summaryBox;
    private GUIVerticalContainer researchBox;
    private GUIVerticalContainer creativeBox;
    private GUIVerticalContainer futuristicBox;
    private GUIChoiceArray researchChoice;
    private GUIChoiceArray creativeChoice;
    private GUIChoiceArray futuristicChoice;
    private SelectedChoiceField researchChoiceField;
    private SelectedChoiceField creativeChoiceField;
    private SelectedChoiceField futuristicChoiceField;
    /**
     * Fed by the three per-category sum fields and returned by getTotalField.
     */
    private IntAccumulatorField totalField;

    public OverallPage() {
        super();
    }

    /**
     * createReporters casts statusGUI to OverallPageStatusGUI to fetch its completion indicators,
     * so statusGUI must hold that type by the time reporters are built.
     */
    public OverallPage(ReportingUnit reportTo, boolean teamBooklet, String evaluator,
            String problemId, String division, String teamName, Color thisColor) {
        super(reportTo, teamBooklet, evaluator, problemId, division, teamName);
        statusGUI = new OverallPageStatusGUI(thisColor, teamName);
        helper = new OverallHelper(teamName);
        create(FieldNames.OVERALL_PAGE, "");
        createFramework(statusGUI, helper);
    }

    @Override
    public void createDisplayFields() {
    }

    @Override
    public void createGUIComponent() {
        // This page object is the parent container for the top and bottom boxes built in
        // createStaticFields.
        guiComponent = new GUIPage("Overall");
        guiComponent.create();
        createPageIdentifier("Overall");
    }

    //Create the box-within-a-box structures.  The top container defines the
    //overall height but the actual boxes are yet to be defined.
    //The top box is a outer space which is divided into 3 horizontal boxes.
    //Each of those is divided into the explanation box and
    //then 4 boxes that evaluators choose between.
    @Override
    public void createStaticFields() {
        String text;
        StringBuffer sb;

        topOuterBox = new GUIVerticalContainer(guiComponent, TOP_BOX_WIDTH, TOP_BOX_HEIGHT,
                GUIComponent.BORDERS.NONE);
        topOuterBox.getGuiComponent().setBackground(Color.black);
        addPageComponent(topOuterBox);
         //the bottom box goes along the entire page
        bottomBox = new GUIHorizontalContainer(guiComponent, TOP_BOX_WIDTH, BOTTOM_BOX_HEIGHT,
                GUIComponent.BORDERS.NONE);
        addPageComponent(bottomBox);
         //the first component of the bottom box is for the summaryBox, so this is defined in this box.  This is
        //also divided vertically.
        bottomLeftBox = new GUIVerticalContainer(bottomBox, SUMMARY_BOX_WIDTH, BOTTOM_BOX_HEIGHT,
                GUIComponent.BORDERS.LINE);
        addPageComponent(bottomLeftBox);

        // Each call appends a row and a spacing filler to topOuterBox, so the order of these
        // blocks fixes the vertical order: research, creative, futuristic, then the comments
        // title.
        GUIHorizontalContainer researchOuterBox = createGeneralScoresContainer(RESEARCH_HEIGHT);
        addPageComponent(researchOuterBox);
        sb = new StringBuffer("Research Applied - Relevant terms ");
        sb.append("and ideas");
        createExplanation(sb.toString(), researchOuterBox, researchOuterBox.getUsableHeight());
        researchBox = createInnerBox(researchOuterBox, researchOuterBox.getUsableHeight());
        addPageComponent(researchBox);
        // One LINE_HEIGHT is kept free at the bottom of the inner box for the choice array that
        // createReporters adds beneath the four text blocks.
        int titlesHeight = researchBox.getUsableHeight()-LINE_HEIGHT;
        GUIHorizontalContainer titles = new GUIHorizontalContainer(researchBox, researchBox.getUsableWidth(),
                titlesHeight, GUIComponent.BORDERS.NONE);
        addPageComponent(titles);
        sb = new StringBuffer("Minimal evidence of research terms, concepts, ");
        sb.append("issues, trends");
        createInnerTextBox(titles, sb.toString(), titlesHeight);
        sb = new StringBuffer("Average evidence of research terms, concepts, ");
        sb.append("trends for age group");
        createInnerTextBox(titles, sb.toString(), titlesHeight);
        sb = new StringBuffer("Notable evidence of research terms, concepts, ");
        sb.append("trends");
        createInnerTextBox(titles, sb.toString(), titlesHeight);
        sb = new StringBuffer("Evidence of research and thorough knowledge ");
        sb.append("of topic readily apparent");
        createInnerTextBox(titles, sb.toString(), titlesHeight);

        // Laid out the same way as the research row: explanation, inner box, then four text blocks
        // above the space left for choices.
        GUIHorizontalContainer creativeOuterBox = createGeneralScoresContainer(CREATIVE_HEIGHT);
        addPageComponent(creativeOuterBox);
        sb = new StringBuffer("Creative Strength - Original, productive thinking");
        createExplanation(sb.toString(), creativeOuterBox, creativeOuterBox.getUsableHeight());
        creativeBox = createInnerBox(creativeOuterBox, creativeOuterBox.getUsableHeight());
        addPageComponent(creativeBox);
        titlesHeight = creativeBox.getUsableHeight()-LINE_HEIGHT;
        titles = new GUIHorizontalContainer(creativeBox, creativeBox.getUsableWidth(),
                titlesHeight, GUIComponent.BORDERS.NONE);
        addPageComponent(titles);
        sb = new StringBuffer("Minimal evidence of creative thinking");
        createInnerTextBox(titles, sb.toString(), titlesHeight);
        sb = new StringBuffer("Some attempt at creative thinking evident ");
        sb.append("in parts of booklet");
        createInnerTextBox(titles, sb.toString(), titlesHeight);
        sb = new StringBuffer("Innovative thinking, insightful ideas; ");
        sb.append("parts of booklet go beyond the ordinary");
        createInnerTextBox(titles, sb.toString(), titlesHeight);
        sb = new StringBuffer("Strong displays of inventive, ingenious ");
        sb.append("ideas throughout the booklet");
        createInnerTextBox(titles, sb.toString(), titlesHeight);

        // Third score row; getImpactChoiceField exposes the choice field later attached to this
        // row.
        GUIHorizontalContainer futuristicOuterBox = createGeneralScoresContainer(FUTURISTIC_HEIGHT);
        addPageComponent(futuristicOuterBox);
        sb = new StringBuffer("Futuristic Thinking - Relevant trends and ");
        sb.append("technologies projected into the future");
        createExplanation(sb.toString(), futuristicOuterBox, futuristicOuterBox.getUsableHeight());
        futuristicBox = createInnerBox(futuristicOuterBox, futuristicOuterBox.getUsableHeight());
        addPageComponent(futuristicBox);
        titlesHeight = futuristicBox.getUsableHeight()-LINE_HEIGHT;
        titles = new GUIHorizontalContainer(futuristicBox, futuristicBox.getUsableWidth(),
                titlesHeight, GUIComponent.BORDERS.NONE);
        addPageComponent(titles);
        sb = new StringBuffer("Minimal evidence of futuristic trends ");
        sb.append("or technologies");
        createInnerTextBox(titles, sb.toString(), titlesHeight);
        sb = new StringBuffer("Average futuristic ideas for age group");
        createInnerTextBox(titles, sb.toString(), titlesHeight);
        sb = new StringBuffer("Futuristic concepts present throughout ");
        sb.append("booklet");
        createInnerTextBox(titles, sb.toString(), titlesHeight);
        sb = new StringBuffer("Excellent futuristic concepts that ");
        sb.append("indicate how ideas impact future society");
        createInnerTextBox(titles, sb.toString(), titlesHeight);

        //the box containing the Comments
        titlesHeight = LINE_HEIGHT+TOP_BOX_VERTICAL_SPACING;
        // Final child of topOuterBox; its height matches the LINE_HEIGHT+spacing already counted
        // in TOP_BOX_HEIGHT.
        titles = new GUIHorizontalContainer(topOuterBox, topOuterBox.getUsableWidth(),
                titlesHeight, GUIComponent.BORDERS.NONE);
        addPageComponent(titles);
         //drop a spacing box
        new GUIHorizontalContainer(titles, SUMMARY_BOX_WIDTH, titlesHeight, GUIComponent.BORDERS.NONE);
        int width = titles.getUsableWidth()-SUMMARY_BOX_WIDTH;
        text = "Comments";
        GUITextReadOnlyField titleField = new GUITextReadOnlyField(titles,
                width, titles.getUsableHeight(), GUIComponent.BORDERS.LINE, text.length(), text);
        addPageComponent(titleField);
        titleField.setMaxFontSize(15);
        titleField.setHorizontalAlignment(SwingConstants.CENTER);

        //fill the bottomLeftBox with a spacer, then the summary box with its title
        int fillerHeight = BOTTOM_BOX_HEIGHT - SUMMARY_BOX_HEIGHT;
        GUIHorizontalContainer filler = new GUIHorizontalContainer(bottomLeftBox, bottomLeftBox.getUsableWidth(),
                fillerHeight, GUIComponent.BORDERS.NONE);
        addPageComponent(filler);
        summaryBox = new GUIVerticalContainer(bottomLeftBox, bottomLeftBox.getUsableWidth(),
                SUMMARY_BOX_HEIGHT, GUIComponent.BORDERS.NONE);
        addPageComponent(summaryBox);
        text = "Overall Scores";
        GUITextReadOnlyField summaryTitleField = new GUITextReadOnlyField(summaryBox,
                bottomLeftBox.getUsableWidth(), SUMMARY_TITLE_HEIGHT, GUIComponent.BORDERS.NONE, 20, text.length(), text);
        addPageComponent(summaryTitleField);
    }

    @Override
    public void createReporters() {
        OverallPageStatusGUI thisStatusGUI = (OverallPageStatusGUI) statusGUI;
        //creates the scores and totals, which are just coded as a field and it
        //add the quantity
        //the chained ReportingUnits report the overall scores to the total
        //Research Total
        int titlesWidth=3*SUMMARY_BOX_WIDTH/4;
        GUIIntReadOnlyField researchSum = new GUIIntReadOnlyField(summaryBox, 
                0, 2, "Research Applied", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
        // Each IntValueField displays one category's score in the summary and takes the matching
        // choice field as its source further down.
        IntValueField researchSumField = new IntValueField(0, researchSum, teamName, FieldNames.OVERALL_RESEARCH);
        addPageComponent(researchSum);
        //Creative Total
        GUIIntReadOnlyField creativeSum = new GUIIntReadOnlyField(summaryBox, 
                0, 2, "Creative Strength", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
        IntValueField creativeSumField = new IntValueField(0, creativeSum, teamName, FieldNames.OVERALL_CREATIVE);
        addPageComponent(creativeSum);
        //Futuristic Total
        GUIIntReadOnlyField futuristicSum = new GUIIntReadOnlyField(summaryBox, 
                0, 2, "Futuristic Thinking", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
        IntValueField futuristicSumField = new IntValueField(0, futuristicSum, teamName, FieldNames.OVERALL_FUTURISTIC);
        addPageComponent(futuristicSum);
        //Overall Total
        int totalScoreHeight = SUMMARY_BOX_HEIGHT-(SUMMARY_TITLE_HEIGHT+3*LINE_HEIGHT);
        GUIIntReadOnlyField totalScore = new GUIIntReadOnlyField(summaryBox, 
                0, 1, "Overall Total Points", titlesWidth, SUMMARY_BOX_WIDTH,
                totalScoreHeight, GUIComponent.BORDERS.LINE);
        totalScore.setMaxFontSize(20);
        // The three sum fields are added as its sources, and it is registered with the page
        // through addReporter; getTotalField returns it.
        totalField = new IntAccumulatorField(totalScore, teamName, FieldNames.OVERALL_TOTAL);
        totalField.addReporter(researchSumField);
        totalField.addReporter(creativeSumField);
        totalField.addReporter(futuristicSumField);
        addReporter(totalField);
        addPageComponent(totalScore);

        //now make the simple reporting choice fields and hook them to the
        //scoring status GUI
        //the last few are wider
        int width=researchBox.getUsableWidth();
        int doubleChoice = width/8;
        int tripleChoice = width/12;
        //Research Choices
        researchChoice = new GUIChoiceArray(researchBox, width, LINE_HEIGHT);
        // Ten choice units: six at width/12 and four at width/8, which together make 6/12+4/8 of
        // the width. With a width of 780, that is 6*65+4*97=778; truncation loses 2 pixels.
        int[] choiceWidths={tripleChoice, tripleChoice, tripleChoice, tripleChoice,
             tripleChoice, tripleChoice, doubleChoice, doubleChoice, doubleChoice,
            doubleChoice};
        researchChoiceField = new SelectedChoiceField(researchChoice, teamName,
                FieldNames.OVERALL_RESEARCH);
        researchChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
        addPageComponent(researchChoice);
        // The choice field becomes the source of the research sum, linking the selection to the
        // summary line and from there to totalField.
        researchSumField.addReporter(researchChoiceField);
        // The status GUI's research indicator is attached to this choice field.
        researchChoiceField.setIndicator(thisStatusGUI.getResearchComplete());
        //Creative Choices
        creativeChoice = new GUIChoiceArray(creativeBox, width, LINE_HEIGHT);
        creativeChoiceField = new SelectedChoiceField(creativeChoice, teamName,
                FieldNames.OVERALL_CREATIVE);
        creativeChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
        addPageComponent(creativeChoice);
        creativeSumField.addReporter(creativeChoiceField);
        creativeChoiceField.setIndicator(thisStatusGUI.getCreativeComplete());
        //Futuristic Choices
        futuristicChoice = new GUIChoiceArray(futuristicBox, width, LINE_HEIGHT);
        futuristicChoiceField = new SelectedChoiceField(futuristicChoice, teamName,
                FieldNames.OVERALL_FUTURISTIC);
        futuristicChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
        addPageComponent(futuristicChoice);
        futuristicSumField.addReporter(futuristicChoiceField);
        futuristicChoiceField.setIndicator(thisStatusGUI.getFuturisticComplete());

        //the comment field
        int commentWidth = GUIPage.PAGE_WIDTH-SUMMARY_BOX_WIDTH;
        GUITextSelfAdjustingFontArea comment = new GUITextSelfAdjustingFontArea(bottomBox, commentWidth,
                BOTTOM_BOX_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL, "", 80);
        // The tooltip marks the comment as required, and the comment field is given its own
        // completion indicator.
        comment.setToolTip("Provide comment about booklet, this is not optional");
        TextField commentField = new TextField(comment, teamName, FieldNames.OVERALL_COMMENT);
        addPageComponent(comment);
        // Registered directly on the page, unlike the choice fields, which are reached only
        // through the sum and total chain.
        addReporter(commentField);
        commentField.setIndicator(thisStatusGUI.getCommentComplete());
    }

    //creates a container for the box-in-the-box structure
    private GUIHorizontalContainer createGeneralScoresContainer(int height) {
        GUIHorizontalContainer box = new GUIHorizontalContainer(topOuterBox, TOP_BOX_WIDTH,
                height, GUIComponent.BORDERS.LINE);
        addPageComponent(box);
        GUIFiller filler = new GUIFiller(topOuterBox, TOP_BOX_WIDTH, TOP_BOX_VERTICAL_SPACING,
                GUIComponent.BORDERS.NONE);
        addPageComponent(filler);
        return box;
    }

    //creates the explanation text line
    private void createExplanation(String text, GUIHorizontalContainer box, int height) {
        // EXPLANATION_WIDTH plus INNER_WIDTH equals TOP_BOX_WIDTH, so the explanation block and
        // the inner box together fill the row.
        GUITextReadOnlyArea explanation = new GUITextReadOnlyArea(box, EXPLANATION_WIDTH,
                height, GUIComponent.BORDERS.LINE, text);
        addPageComponent(explanation);
    }

    //creates a box that is nested inside the given container
    private GUIVerticalContainer createInnerBox(GUIHorizontalContainer box, int height) {
        // Callers split this box into the four-block title row and, in createReporters, a choice
        // array LINE_HEIGHT high.
        GUIVerticalContainer innerBox = new GUIVerticalContainer(box, INNER_WIDTH, height, GUIComponent.BORDERS.LINE);
        addPageComponent(innerBox);
        return innerBox;
    }

    //creates one of the inner text boxes for the score options
    private void createInnerTextBox(GUIHorizontalContainer box, String text, int height) {
        // The text area is TEXT_BLOCK_WIDTH-INDENT wide and is followed by a black gap INDENT
        // wide, so each call consumes exactly TEXT_BLOCK_WIDTH of the title row.
        GUITextReadOnlyArea textLine = new GUITextReadOnlyArea(box, TEXT_BLOCK_WIDTH-INDENT,
                height, GUIComponent.BORDERS.NONE, text);
        addPageComponent(textLine);
        GUIFiller gap = new GUIFiller(box, INDENT, height, GUIComponent.BORDERS.LINE);
        gap.setBackgroundColor(Color.black);
        addPageComponent(gap);
    }

    @Override
    public void customize() {
    }

    @Override
    public IntAccumulatorField getTotalField() {
        return totalField;
    }
    
    /**
     * Returns the futuristic-thinking choice field.
     */
    public SelectedChoiceField getImpactChoiceField() {
        return futuristicChoiceField;
    }
}
