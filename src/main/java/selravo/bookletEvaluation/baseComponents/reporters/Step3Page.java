/*
 * Builds the "Step 3" scoring page of an evaluation booklet: a top band with fluency, elaboration
 * and flexibility scales, an originality note, a scoring legend and an 18-entry category list; a
 * table with one solution row per challenge; and a bottom band with a summary column and a comment
 * area. createStaticFields lays out the containers and stores them in fields, together with the
 * scale cell width fluencyCellWidth, and createReporters then fills those same containers, so it
 * has to run afterwards. Each row's category, original and elaborated fields are wired both ways
 * to combiner fields, the combiners are added as reporters of the four summary fields, and those
 * four are reporters of totalField, which the page registers and exposes through getTotalField.
 * Team booklets get TeamChallenges rows and ten-step scales; individual booklets get
 * IndividualChallenges rows, eight-step scales and a score area eight lines shorter.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.SwingConstants;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.bookletEvaluation.guiComponents.Step3Helper;
import selravo.bookletEvaluation.guiComponents.Step3PageStatusGUI;
import selravo.fpsutils.gui.CompletionIndicator;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIIntReadOnlyField;
import selravo.fpsutils.gui.GUIPage;
import selravo.fpsutils.gui.GUIReadOnlyChoiceArray;
import selravo.fpsutils.gui.GUITextReadOnlyArea;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontArea;
import selravo.fpsutils.gui.GUIVerticalContainer;
import selravo.fpsutils.reporter.IntAccumulatorField;
import selravo.fpsutils.reporter.IntValueField;
import selravo.fpsutils.reporter.ReportingContainer;
import selravo.fpsutils.reporter.ReportingUnit;
import selravo.fpsutils.reporter.TextField;

public class Step3Page extends EvalPage 
{
	/**
	 * The static sizes below are built from one another in declaration order, so each must stay
	 * after the ones it uses; LINE_HEIGHT, GUIPage.PAGE_WIDTH and GlobalValues.TeamChallenges are
	 * the outside inputs.
	 */
	private static int INDENT = 3;
	private static int LEFT_COLUMN = 10;
	
	// the scoring explanation box
	private static int SCORING_EXPLANATION_HEIGHT = 105;
	private static int SCORING_EXPLANATION_WIDTH  = 260;
	/**
	 * Pins the explanation column to the right page edge: its left edge is the page width minus
	 * its 260 width.
	 */
	private static int SCORING_EXPLANATION_LEFT   = GUIPage.PAGE_WIDTH - SCORING_EXPLANATION_WIDTH;
	
	// the category display box
	private static int CATEGORY_BOX_LEFT     = SCORING_EXPLANATION_LEFT;
	/**
	 * The category box shares the explanation column's left edge and width, so the two stack in
	 * the same right-hand column of the top band.
	 */
	private static int CATEGORY_BOX_WIDTH    = SCORING_EXPLANATION_WIDTH;
	private static int CATEGORY_BOX_HEIGHT   = 115;
	private static int CATEGORY_TITLE_HEIGHT = 20;
	
	// the left side of the category display box
	private static int CATEGORY_LIST1_LEFT   = INDENT;
	/**
	 * Worked: (260 - 2*3)/2 = 127, so each list gets half of the box once an INDENT margin is
	 * taken from both outer edges.
	 */
	private static int CATEGORY_LIST1_WIDTH  = (CATEGORY_BOX_WIDTH - 2*CATEGORY_LIST1_LEFT)/2;
	
	// the right side of the category display box
	private static int CATEGORY_LIST2_LEFT   = CATEGORY_LIST1_LEFT + CATEGORY_LIST1_WIDTH + INDENT;
	/**
	 * Worked: the right list starts at 3 + 127 + 3 = 133 and is 260 - (133 + 3) = 124 wide,
	 * leaving a 3-unit right margin.
	 */
	private static int CATEGORY_LIST2_WIDTH  = CATEGORY_BOX_WIDTH  - (CATEGORY_LIST2_LEFT + INDENT);
	
	// the top boxes
	private static int TOP_BOX_HEIGHT = 3 * (LINE_HEIGHT + INDENT);
	/**
	 * TOP_BOX_HEIGHT above fits the three rows of each scoring box (text line, scale line, points
	 * line), each LINE_HEIGHT plus INDENT; this spacing is the filler height placed under every
	 * top box.
	 */
	private static int TOP_BOX_VERTICAL_SPACING = 3;
	/**
	 * Top boxes take all the width left of the explanation column, the same value
	 * createStaticFields computes for topLeftBox (page width minus 260).
	 */
	private static int TOP_BOX_WIDTH  = CATEGORY_BOX_LEFT;
	private static int EXPLANATION_WIDTH = 190;
	
	// the inner boxes
	private static int INNER_BOX_LEFT = EXPLANATION_WIDTH;
	/**
	 * The inner box sits to the right of the 190-wide explanation area inside each top box.
	 */
	private static int INNER_WIDTH    = TOP_BOX_WIDTH - INNER_BOX_LEFT;
	/**
	 * Text lines in the inner box are narrowed by INDENT on both sides.
	 */
	private static int INNER_OFFSET_WIDTH = INNER_WIDTH - 2*INDENT;
	
	// the Summary Box
	private static int SUMMARY_BOX_WIDTH  = 200;
	/**
	 * The summary column and the comment area share this height in the bottom band.
	 */
	private static int SUMMARY_BOX_HEIGHT = 140;
	private static int SUMMARY_TITLE_HEIGHT = 30;
	
	// the scorecards
	private static int SCORES_BOX_HEIGHT = 18 * LINE_HEIGHT;
	/**
	 * Score rows start LEFT_COLUMN short of the full page width.
	 */
	private static int SCORES_BOX_WIDTH  = GUIPage.PAGE_WIDTH - LEFT_COLUMN;
	/**
	 * Integer division, so any remainder of 18 * LINE_HEIGHT is dropped; the same line height
	 * serves team and individual layouts, which differ only in how many lines they subtract.
	 */
	private static int SCORES_LINE_HEIGHT = SCORES_BOX_HEIGHT/(GlobalValues.TeamChallenges + 2);
	
	// counts
	private static int COUNT_FIELD_WIDTH = 180;
	private static int COUNT_FIELD_TITLE_WIDTH = 120;
	
	// point awarded
	private static String POINTS_AWARDED_STRING = "Number of points awarded =";
	/**
	 * Width of the label column in each scale line and points line; the scale cells share whatever
	 * is left of the inner box after it.
	 */
	private static int POINTS_AWARDED_WIDTH = 165;
	
	// - Private Data Members
	private GUIHorizontalContainer topOuterBox;
	private GUIVerticalContainer topLeftBox;
	private GUIVerticalContainer topRightBox;
	private GUIHorizontalContainer bottomBox;
	private GUIVerticalContainer fluencyBox;
	private GUIVerticalContainer flexibilityBox;
	private GUIVerticalContainer elaborationBox;
	private GUIVerticalContainer summaryBox;
	private GUIVerticalContainer scoresBox;
	
	/**
	 * Both combiners are created in createReporters and stay null until it runs.
	 */
	private ValidCombinerField validCombiner;
	private ValidCombinerField elaboratedCombiner;
	
	/**
	 * Number of solution rows; set only by the full constructor, so it remains 0 after the
	 * no-argument constructor.
	 */
	private int numChallenges;
	
	private GUIIntReadOnlyField validCountField;
	private GUIIntReadOnlyField elaboratedCountField;
	
	/**
	 * Width of one scale cell, returned by createSegmentedInnerTextLine during createStaticFields
	 * and reused by the choice arrays in createReporters so the indicator cells line up under the
	 * scale labels; it is 0 until createStaticFields runs.
	 */
	private int fluencyCellWidth;
	
	/**
	 * Assigned in createReporters and returned by getTotalField.
	 */
	private IntAccumulatorField totalField;
	
	/**
	 * Builds no layout, status display or helper, and leaves numChallenges at 0.
	 */
	public Step3Page()
	{
		super();
	}
	public Step3Page(ReportingUnit reportTo, boolean teamBooklet,
			String evaluator, String problemId, String division,
			String teamName, Color thisColor)
	{
		super(reportTo, teamBooklet, evaluator, problemId, division, teamName);
		// The challenge count must be known before the status display is built, because
		// Step3PageStatusGUI receives it and later supplies one completion indicator per row.
		numChallenges = (teamBooklet)? 
				GlobalValues.TeamChallenges: GlobalValues.IndividualChallenges;
		statusGUI = new Step3PageStatusGUI(numChallenges, thisColor, teamName);
		helper = new Step3Helper(teamName);
		create(FieldNames.STEP3_PAGE, "");
		// statusGUI and helper are assigned first because createFramework is handed both.
		createFramework(statusGUI, helper);
	}
	/**
	 * Left empty; this page builds its fields in createStaticFields and createReporters.
	 */
	public void createDisplayFields() 
	{	
	}
	public void createGUIComponent() 
	{
		// The root GUIPage created here is the parent of the top, scores and bottom containers in
		// createStaticFields, so it has to exist before that method runs.
		guiComponent = new GUIPage("Step 3");
		guiComponent.create();
		createPageIdentifier("Step 3");
	}
	/**
	 * Fills summaryBox, scoresBox, bottomBox, fluencyBox, elaborationBox and flexibilityBox, and
	 * sizes the choice cells from fluencyCellWidth, all set by createStaticFields; called earlier,
	 * the parents are null and the cells have zero width.
	 */
	public void createReporters() 
	{
		// cast to the correct type of status
		Step3PageStatusGUI thisStatusGUI = (Step3PageStatusGUI) statusGUI;
		
		// create the Summary Box subfields
		int titlesWidth = 2*SUMMARY_BOX_WIDTH/3;
		
		// the fluency
		GUIIntReadOnlyField fluencySum = 
			new GUIIntReadOnlyField(summaryBox, 0, 2, "Fluency", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT,
					GUIComponent.BORDERS.NONE);
		// titlesWidth is 2*200/3 = 133, so every summary label takes 133 of the 200-wide column;
		// each summary IntValueField starts at 0 and gets its combiner as a reporter further down.
		IntValueField fluencySumField = new IntValueField(0, fluencySum, teamName, FieldNames.STEP3_FLUENCY);
		
		
		// the elaboration
		GUIIntReadOnlyField elaborationSum = 
			new GUIIntReadOnlyField(summaryBox, 0, 2, "Elaboration", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT,
					GUIComponent.BORDERS.NONE);
		IntValueField elaborationSumField = new IntValueField(0, elaborationSum, teamName, FieldNames.STEP3_ELABORATION);
		
		// the flexibility
		GUIIntReadOnlyField flexibilitySum = 
			new GUIIntReadOnlyField(summaryBox, 0, 2, "Flexibility", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT,
					GUIComponent.BORDERS.NONE);
		IntValueField flexibilitySumField = new IntValueField(0, flexibilitySum, teamName, FieldNames.STEP3_FLEXIBILITY);
		
		// the box to hold the originality
		GUIHorizontalContainer originalityBox = 
			new GUIHorizontalContainer(summaryBox, SUMMARY_BOX_WIDTH, LINE_HEIGHT+2, GUIComponent.BORDERS.NONE);
		// The originality row is two units taller than the other summary rows because it holds two
		// fields side by side.
		addPageComponent(originalityBox);
		
		// the placement of the original count in the column
		int firstHalfWidth  = 2*titlesWidth/3;
		// Worked: firstHalfWidth = 2*133/3 = 88 and firstTitleWidth = 2*88/3 = 58; the value field
		// then takes 200 - 88 = 112 with a 133 - 88 = 45 label, so its number starts at 88 + 45 =
		// 133, in line with the rows above.
		int firstTitleWidth = 2*firstHalfWidth/3;
		GUIIntReadOnlyField originalsField = new GUIIntReadOnlyField(originalityBox, 0, 2, "Originality", firstTitleWidth, firstHalfWidth, LINE_HEIGHT,
				GUIComponent.BORDERS.NONE);
		addPageComponent(originalsField);
		
		// combine the bonus
		ValidCombinerField originalCombiner = new ValidCombinerField(originalsField, teamName, FieldNames.STEP3_ORGINAL_COMBINER);
		
		// the total bonuse points
		GUIIntReadOnlyField originalValueField = 
			new GUIIntReadOnlyField(originalityBox, 0, 2, " x 3 =", titlesWidth-firstHalfWidth, 
					SUMMARY_BOX_WIDTH-firstHalfWidth, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		// The " x 3 =" label presents this value as three times the originality count; no
		// multiplication happens in this method, which only adds originalCombiner as its reporter.
		OrginalityValueField orginalityValueField = 
			new OrginalityValueField(0, originalValueField, teamName, FieldNames.STEP3_ORIGINALITY_TOTAL);
		orginalityValueField.addReporter(originalCombiner);
		
		
		// add the totals
		int totalScoreHeight = SUMMARY_BOX_HEIGHT - (SUMMARY_TITLE_HEIGHT + 4 * LINE_HEIGHT);
		// Worked: the total field takes what is left of the 140-high box after the 30-high title
		// and four LINE_HEIGHT rows.
		GUIIntReadOnlyField totalScore = new GUIIntReadOnlyField(summaryBox, 0, 1, "Step 3 Total", 
				titlesWidth, SUMMARY_BOX_WIDTH, totalScoreHeight, GUIComponent.BORDERS.LINE);
		totalScore.setMaxFontSize(20);
		// The four summary fields registered below are this accumulator's reporters, and the
		// accumulator is then registered with the page itself.
		totalField = new IntAccumulatorField(totalScore, teamName, FieldNames.STEP3_TOTAL);
		totalField.addReporter(fluencySumField);
		totalField.addReporter(flexibilitySumField);
		totalField.addReporter(orginalityValueField);
		totalField.addReporter(elaborationSumField);
		addReporter(totalField);
		
		// create the score boxes
		int height = 16 * SCORES_LINE_HEIGHT;
		// reduce the height for individual booklet
		if (!teamBooklet)
			height -= 8 * SCORES_LINE_HEIGHT;
		// The entries area height was set above as 16 score lines for teams or 8 for individuals,
		// matching the eight-line cut that createStaticFields applies to scoresBox.
		GUIHorizontalContainer scoresTitleBox = 
			new GUIHorizontalContainer(scoresBox, GUIPage.PAGE_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.LINE);
		// Header columns are 70, 145, 65 and 50 wide, with the feedback title taking the rest of
		// the page.
		int useWidth = 70;
		addPageComponent(scoresTitleBox);
		
		// now add a spacer title field
		GUIHorizontalContainer spacer1 = new GUIHorizontalContainer(scoresTitleBox, useWidth, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		addPageComponent(spacer1);
		
		useWidth = 145;
		String titleString = "Category / P / W / D";
		GUITextReadOnlyField categoriesTitle = new GUITextReadOnlyField(scoresTitleBox, useWidth, LINE_HEIGHT, GUIComponent.BORDERS.NONE,
				titleString.length(), titleString);
		addPageComponent(categoriesTitle);
		
		useWidth = 65;
		titleString = "Elaborated";
		categoriesTitle = new GUITextReadOnlyField(scoresTitleBox, useWidth, LINE_HEIGHT, GUIComponent.BORDERS.NONE,
				titleString.length(), titleString);
		addPageComponent(categoriesTitle);
		
		useWidth = 50;
		titleString = "Original";
		categoriesTitle = new GUITextReadOnlyField(scoresTitleBox, useWidth, LINE_HEIGHT, GUIComponent.BORDERS.NONE,
				titleString.length(), titleString);
		addPageComponent(categoriesTitle);
		
		// Worked: 70 + 145 + 65 + 50 = 330, so the feedback title gets PAGE_WIDTH - 330; changing
		// any earlier useWidth needs the same change here.
		useWidth = GUIPage.PAGE_WIDTH - (70 + 145 + 65 + 50);
		titleString = "Feedback on Step 3 Solutions";
		categoriesTitle = new GUITextReadOnlyField(scoresTitleBox, useWidth, LINE_HEIGHT, GUIComponent.BORDERS.NONE,
				titleString.length(), titleString);
		addPageComponent(categoriesTitle);
		categoriesTitle.setHorizontalAlignment(SwingConstants.CENTER);
		
		// now create a container which has the correct width to add the score lines
		GUIVerticalContainer scoreEntriesBox = 
			new GUIVerticalContainer(scoresBox, GUIPage.PAGE_WIDTH, height, GUIComponent.BORDERS.NONE);
		addPageComponent(scoreEntriesBox);
		

		GUIHorizontalContainer rawSummationsBox = new GUIHorizontalContainer(scoresBox, GUIPage.PAGE_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.LINE);
		// Each count field below gets a combiner field bound to it, and the per-row loop adds that
		// row's fields to the combiner as reporters.
		validCountField = new GUIIntReadOnlyField(rawSummationsBox, 0, 2, "Valid Solutions", COUNT_FIELD_TITLE_WIDTH, COUNT_FIELD_WIDTH, SCORES_LINE_HEIGHT,
				GUIComponent.BORDERS.NONE);
		addPageComponent(validCountField);
		
		// now combine
		validCombiner = new ValidCombinerField(validCountField, teamName, FieldNames.STEP3_VALID_COMBINER);
		
		// elaborated count
		elaboratedCountField = new GUIIntReadOnlyField(rawSummationsBox, 0, 2, "Elaborated", COUNT_FIELD_TITLE_WIDTH, COUNT_FIELD_WIDTH, SCORES_LINE_HEIGHT,
				GUIComponent.BORDERS.NONE);
		addPageComponent(elaboratedCountField);
		// The same ValidCombinerField class serves the elaborated count, but the loop wires it to
		// each row's elaborated field instead of its category field.
		elaboratedCombiner = new ValidCombinerField(elaboratedCountField, teamName, FieldNames.STEP3_ELABORATED_COMBINER);
		

		GUIIntReadOnlyField categoriesField = new GUIIntReadOnlyField(rawSummationsBox, 0, 2, "Categories", COUNT_FIELD_TITLE_WIDTH, COUNT_FIELD_WIDTH, SCORES_LINE_HEIGHT,
				GUIComponent.BORDERS.NONE);
		addPageComponent(categoriesField);
		CategoriesCombinerField categoriesCombiner = 
			new CategoriesCombinerField(categoriesField, teamName, FieldNames.STEP3_CATEGORIES_COMBINER);
		
		
		// Worked: three 180-wide count fields use 540, so the COMMENTS title gets PAGE_WIDTH -
		// 540.
		int commentTitleWidth = GUIPage.PAGE_WIDTH - (COUNT_FIELD_WIDTH+COUNT_FIELD_WIDTH+COUNT_FIELD_WIDTH);
		GUITextReadOnlyField commentTitle = 
			new GUITextReadOnlyField(rawSummationsBox, commentTitleWidth, 
					SCORES_LINE_HEIGHT, GUIComponent.BORDERS.NONE, 7, "COMMENTS");
		commentTitle.setMaxFontSize(15);
		commentTitle.setHorizontalAlignment(SwingConstants.CENTER);
		addPageComponent(commentTitle);
		
		
		// add the fluency stuff
		GUIReadOnlyChoiceArray fluencyChoiceArray = createFluencyAndElaborationIndicator(fluencyBox);
		// The fluency choice array is bound to a combiner that the loop wires to every row's
		// category field.
		FluencyAndElaborationCombinerField fluencyCombiner = new FluencyAndElaborationCombinerField(fluencyChoiceArray, teamName, FieldNames.STEP3_FLUENCY_COMBINER);
		// The fluency summary receives this combiner as its reporter, linking the rows to the
		// summary column.
		fluencySumField.addReporter(fluencyCombiner);
		addPageComponent(fluencyChoiceArray);
		
		// add the elaboration stuff
		GUIReadOnlyChoiceArray elaborationChoiceArray = createFluencyAndElaborationIndicator(elaborationBox);
		// Elaboration reuses the fluency combiner class, but the loop wires it to the elaborated
		// fields instead of the category fields.
		FluencyAndElaborationCombinerField elaborationCombiner = new FluencyAndElaborationCombinerField(elaborationChoiceArray, teamName, FieldNames.STEP3_ELABORATED_CHOICE);
		elaborationSumField.addReporter(elaborationCombiner);
		addPageComponent(elaborationChoiceArray);
		
		// add the flexibility
		GUIReadOnlyChoiceArray flexibilityChoiceArray = createFlexibilityIndicator();
		// Flexibility is driven by the category fields, like fluency, through its own combiner
		// class.
		FlexibilityCombinerField flexibilityCombiner = new FlexibilityCombinerField(flexibilityChoiceArray, teamName, FieldNames.STEP3_FLEXIBILITY_COMBINER);
		flexibilitySumField.addReporter(flexibilityCombiner);
		addPageComponent(flexibilityChoiceArray);
		
		
		// create the reporting container for the scores
		ReportingContainer scoringContainer = new ReportingContainer(scoreEntriesBox, teamName);
		// The container's indicator is the status display's overall challenges flag, while each
		// row below gets its own.
		scoringContainer.setIndicator(thisStatusGUI.getChallengesComplete());
		// Read by row index, so this list must hold at least numChallenges entries or get throws
		// IndexOutOfBoundsException.
		ArrayList<CompletionIndicator> scoreIndicators = thisStatusGUI.getChallengeComplete();
		// Each pass appends one bordered line of SCORES_LINE_HEIGHT to scoreEntriesBox and builds
		// a SolutionGroup on it.
		for(int i=0;i<numChallenges;i++)
		{
			GUIHorizontalContainer thisLine = 
				new GUIHorizontalContainer(scoreEntriesBox, SCORES_BOX_WIDTH, SCORES_LINE_HEIGHT, GUIComponent.BORDERS.LINE);
			addPageComponent(thisLine);
			// Rows are numbered from 1, so the first challenge shows as 1.
			SolutionGroup thisScore = new SolutionGroup(thisLine, i+1, teamName);
			// Each combiner is registered as a listener on a row field and also gets that field as
			// a reporter, so every combiner is linked to all rows.
			thisScore.addCategoryListener(categoriesCombiner);
			thisScore.addCategoryListener(validCombiner);
			thisScore.addOriginalListener(originalCombiner);
			thisScore.addCategoryListener(fluencyCombiner);
			thisScore.addCategoryListener(flexibilityCombiner);
			thisScore.addElaboratedListener(elaborationCombiner);
			thisScore.addElaboratedListener(elaboratedCombiner);
			validCombiner.addReporter(thisScore.getCategoryField());
			categoriesCombiner.addReporter(thisScore.getCategoryField());
			originalCombiner.addReporter(thisScore.getOriginalField());
			fluencyCombiner.addReporter(thisScore.getCategoryField());
			flexibilityCombiner.addReporter(thisScore.getCategoryField());
			elaborationCombiner.addReporter(thisScore.getElaboratedField());
			elaboratedCombiner.addReporter(thisScore.getElaboratedField());
			thisScore.setIndicator(scoreIndicators.get(i));
			// The row joins the scoring container, while its comment field is registered with the
			// page directly.
			scoringContainer.addReporter(thisScore);
			addReporter(thisScore.getCommentField());
		}
		
		// The comment area fills the bottom band beside the 200-wide summary column.
		int commentWidth = GUIPage.PAGE_WIDTH - SUMMARY_BOX_WIDTH;
		GUITextSelfAdjustingFontArea comment = 
			new GUITextSelfAdjustingFontArea(bottomBox, commentWidth, SUMMARY_BOX_HEIGHT, 
					GUIComponent.BORDERS.RAISEDBEVEL, "", 80);
		// The tooltip marks the Step 3 comment as required; the status display's comment indicator
		// is tied to it below.
		comment.setToolTip("Provide comment about Step 3, this is not optional");
		TextField commentField = new TextField(comment, teamName, FieldNames.STEP3_COMMENT);
		addReporter(commentField);
		commentField.setIndicator(thisStatusGUI.getCommentComplete());
	}
	/**
	 * Needs guiComponent from createGUIComponent and must finish before createReporters, which
	 * fills the containers stored here.
	 */
	public void createStaticFields() 
	{
		// create the top outer boxes
		int topHeight = SCORING_EXPLANATION_HEIGHT + CATEGORY_BOX_HEIGHT;
		// Takes the taller of the right column (105 + 115 = 220) and the left column: three
		// scoring boxes, each with its filler, plus one LINE_HEIGHT for the originality line.
		int height2 = 3*(TOP_BOX_HEIGHT+TOP_BOX_VERTICAL_SPACING)+LINE_HEIGHT;
		if (height2 > topHeight)
			topHeight = height2;
		// need an outer box for the scoring explanation, category box, and top scoring boxes
		int fullWidth = GUIPage.PAGE_WIDTH;
		// The page receives three containers in this order: the top band, the scores area and the
		// bottom band.
		topOuterBox = new GUIHorizontalContainer(guiComponent, fullWidth, topHeight, GUIComponent.BORDERS.NONE);
		topOuterBox.getGuiComponent().setBackground(Color.black);
		addPageComponent(topOuterBox);
		
		// now create the top left box where the scoring boxes will go
		int width = fullWidth - SCORING_EXPLANATION_WIDTH;
		// width equals TOP_BOX_WIDTH, since both are the page width minus the 260-wide right
		// column.
		topLeftBox = new GUIVerticalContainer(topOuterBox, width, topHeight, GUIComponent.BORDERS.NONE);
		topLeftBox.getGuiComponent().setBackground(Color.BLUE);
		addPageComponent(topLeftBox);
		
		// now create the top right box where the scoring explanation and category box will go
		topRightBox = new GUIVerticalContainer(topOuterBox, SCORING_EXPLANATION_WIDTH, 
				topHeight, GUIComponent.BORDERS.NONE);
		addPageComponent(topRightBox);
		
		// create the scores box
		int scoresHeight = SCORES_BOX_HEIGHT;
		// reduce the height for individual booklet
		if (!teamBooklet)
			scoresHeight -= 8 * SCORES_LINE_HEIGHT;
		// The individual cut of eight score lines matches the one in createReporters.
		scoresBox = new GUIVerticalContainer(guiComponent, fullWidth, scoresHeight, GUIComponent.BORDERS.LINE);
		scoresBox.getGuiComponent().setBackground(Color.GREEN);
		addPageComponent(scoresBox);
		
		// create the box to hold the comments and summary of step three
		bottomBox = new GUIHorizontalContainer(guiComponent, fullWidth, 
				SUMMARY_BOX_HEIGHT, GUIComponent.BORDERS.NONE);
		addPageComponent(bottomBox);
		
		// now add the fields to these boxes
		// add the scoring explanation box
		createScoringExplanation();
		
		// add the category display box
		createCategoriesDisplay();
		
		// inside the top left box add the three scoring boxes
		GUIHorizontalContainer fluencyOuterBox = createGeneralScoresContainer(TOP_BOX_HEIGHT);
		// Each createGeneralScoresContainer call appends a box and its filler to topLeftBox, so
		// the call order sets the top-to-bottom order fluency, elaboration, flexibility.
		addPageComponent(fluencyOuterBox);
		
		// add the explanation box
		StringBuffer sb = 
			new StringBuffer("Fluency - A relevant solution idea addresses the KVP and supports the purpose.");
		createExplanation(sb.toString(), fluencyOuterBox, TOP_BOX_HEIGHT);
		
		// add the scoring indicator box
		fluencyBox = createInnerBox(fluencyOuterBox, TOP_BOX_HEIGHT);
		// Stored so createReporters can add the points-awarded line as the third row of this box.
		addPageComponent(fluencyBox);
		
		// add the textual lines
		sb = new StringBuffer("Fluency is determined by totaling the number of relevant solution");
		sb.append("ideas and using the following scale");
		createInnerTextLine(sb.toString(), fluencyBox);
		
		// add the segmented line
		String[] optionsStrings = null;
		// Team scales have 10 labels and individual ones 8; the choice arrays built later create
		// the same number of cells.
		if (teamBooklet)
		{
			String[] teamOptionsStrings = { "1", "2", "3", "4", "5-6", "7-8", "9-10", "11-12", "13-14", "15-16" };
			optionsStrings = teamOptionsStrings;
		}
		else
		{
			String[] individualOptionsStrings = { "1", "2", "3", "4", "5", "6", "7", "8"};
			optionsStrings = individualOptionsStrings;
		}
		String titleString = "Number of relevant solutions:";
		// The returned cell width is kept for the choice arrays in createReporters.
		fluencyCellWidth = createSegmentedInnerTextLine(fluencyBox, POINTS_AWARDED_WIDTH, titleString, optionsStrings);
		
		// - The Elaboration
		GUIHorizontalContainer elaboratinOuterBox = createGeneralScoresContainer(TOP_BOX_HEIGHT);
		addPageComponent(elaboratinOuterBox);
		
		// add the explanation
		sb = new StringBuffer("Elaboration - Any relevant solution idea that includes at "); 
			sb.append("least three of the who, what, why, how, where, and when elements");
		createExplanation(sb.toString(), elaboratinOuterBox, TOP_BOX_HEIGHT);

		// add the scoring indicator box
		elaborationBox = createInnerBox(elaboratinOuterBox, TOP_BOX_HEIGHT);
		addPageComponent(elaborationBox);
		
		// add the textual lines
		sb = new StringBuffer("Elaboration is determined by totaling the number of elaborated solutions "); 
		sb.append("in relevant solution ideas:");
		// The elaboration scale below reuses the fluency labels and title, and its returned width
		// again replaces fluencyCellWidth, which stays the same for an inner box of the same
		// width.
		createInnerTextLine(sb.toString(), elaborationBox);
		
		// add the segmented line for the elaboration indicator
		fluencyCellWidth = createSegmentedInnerTextLine(elaborationBox, POINTS_AWARDED_WIDTH, titleString, optionsStrings);
		
		// - The Flexibility
		GUIHorizontalContainer flexibilityOuterBox = createGeneralScoresContainer(TOP_BOX_HEIGHT);
		addPageComponent(flexibilityOuterBox);
		
		// add the explanation
		sb = new StringBuffer("Flexibility - Measures the number of different categories in relevant solution ideas");
		createExplanation(sb.toString(), flexibilityOuterBox, TOP_BOX_HEIGHT);
		
		// add the scoring indicator box
		flexibilityBox = createInnerBox(flexibilityOuterBox, TOP_BOX_HEIGHT);
		addPageComponent(flexibilityBox);
		
		// add the textual lines
		sb = new StringBuffer("Flexibility is determined by totalling the number of different ");
		sb.append("categories identified. ");
		createInnerTextLine(sb.toString(), flexibilityBox);		

		// add the segmented line for the flexibility indicator
		titleString = "Number of distinct categories:";
		String[] flexibilityOptions = null;
		// The flexibility label counts match the fluency ones (10 team, 8 individual), which lets
		// the flexibility indicator reuse fluencyCellWidth.
		if (teamBooklet)
		{
			String[] teamFlexibilityOptions = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10" };
			flexibilityOptions = teamFlexibilityOptions;
		}
		else
		{
			String[] individualFlexibilityOptions = {"1", "2", "3", "4", "5", "6", "7", "8"};
			flexibilityOptions = individualFlexibilityOptions;
		}
		// The returned width is not kept.
		createSegmentedInnerTextLine(flexibilityBox, POINTS_AWARDED_WIDTH, titleString, flexibilityOptions);
		
		// pull in the originality explanations
		sb = new StringBuffer("Originality - Three bonus points may be awarded to any Yes challenge ");
		sb.append("that shows unique creativity or insight");
		String originalityText = sb.toString();
		// Spans the full top-box width beneath the three boxes; this is the extra LINE_HEIGHT
		// counted in height2.
		GUITextReadOnlyField originalExplanation = new GUITextReadOnlyField(topLeftBox, TOP_BOX_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.LINE,
				originalityText.length(), originalityText);
		addPageComponent(originalExplanation);
		
		// - The Summary Box
		summaryBox = new GUIVerticalContainer(bottomBox, SUMMARY_BOX_WIDTH, SUMMARY_BOX_HEIGHT, GUIComponent.BORDERS.LINE);
		// Only the title goes in here; createReporters adds the score rows and the total.
		addPageComponent(summaryBox);
		
		// - the title
		String summaryTitle = "Step 3 Scores";
		GUITextReadOnlyField summaryTitleField = new GUITextReadOnlyField(summaryBox, SUMMARY_BOX_WIDTH, SUMMARY_TITLE_HEIGHT, GUIComponent.BORDERS.NONE,
				20, summaryTitle.length(), summaryTitle);
		addPageComponent(summaryTitleField);
	}
	
	// - Private Methods
	
	private void createScoringExplanation()
	{
		// Builds the legend text for the explanation column; newlines split it into lines in the
		// read-only area.
		StringBuffer sb = new StringBuffer("Relevant - solution idea answers the KVP and ");
		sb.append("supports the purpose, connection to purpose is obvious or easily inferred\n");
		sb.append("Elaboration - solution idea explains at least three of who,");
		sb.append("what why and how elements\n");
		sb.append("Perhaps - relationship to KVP and purpose is unclear\n");
		sb.append("Why - not related to UP\n");
		sb.append("Duplicate - solution idea is too similar to another relevant solution");
		GUITextReadOnlyArea scoringExplanation = 
			new GUITextReadOnlyArea(topRightBox, SCORING_EXPLANATION_WIDTH, SCORING_EXPLANATION_HEIGHT,
					GUIComponent.BORDERS.LINE, sb.toString());
		addPageComponent(scoringExplanation);
	}
	private void createCategoriesDisplay()
	{
		// Stacks under the scoring legend in topRightBox; 105 + 115 = 220 is the lower bound used
		// for topHeight.
		GUIVerticalContainer categoryBox = 
			new GUIVerticalContainer(topRightBox, CATEGORY_BOX_WIDTH, CATEGORY_BOX_HEIGHT, 
					GUIComponent.BORDERS.LINE);
		addPageComponent(categoryBox);
		
		StringBuffer sb = new StringBuffer("Category List");
		GUITextReadOnlyField categoryTitle = new GUITextReadOnlyField(categoryBox, CATEGORY_BOX_WIDTH, 
				CATEGORY_TITLE_HEIGHT, GUIComponent.BORDERS.NONE);
		categoryTitle.setMaxFontSize(14);
		// The expected length is set before the text is supplied through update.
		categoryTitle.setExpectedLength(sb.toString().length());
		categoryTitle.update(sb.toString());
		categoryTitle.setHorizontalAlignment(SwingConstants.CENTER);
		addPageComponent(categoryTitle);
		
		// create the container for both category lists
		int height = CATEGORY_BOX_HEIGHT - CATEGORY_TITLE_HEIGHT;
		// Worked: the lists get 115 - 20 = 95 of height below the title.
		GUIHorizontalContainer categoryLists = new GUIHorizontalContainer(categoryBox, CATEGORY_BOX_WIDTH, height, GUIComponent.BORDERS.NONE);
		addPageComponent(categoryLists);
		
		// the left category list
		sb = new StringBuffer("1. Arts & Aesthetics\n");
		sb.append("2. Basic Needs\n");
		sb.append("3. Business & Commerce\n");
		sb.append("4. Communication\n");
		sb.append("5. Defense\n");
		sb.append("6. Economics\n");
		sb.append("7. Education\n");
		sb.append("8. Environment\n");
		sb.append("9. Ethics & Religion");
		// Created with placeholder text, then given the first nine categories through update once
		// its font cap of 9 is set.
		GUITextReadOnlyArea categoryList1 = new GUITextReadOnlyArea(categoryLists, CATEGORY_LIST1_WIDTH, height, GUIComponent.BORDERS.NONE,
				"dummy");
		addPageComponent(categoryList1);
		categoryList1.setMaxFontSize(9);
		categoryList1.update(sb.toString());
		
		// the right category list
		sb = new StringBuffer("10. Government & Politics\n");
		sb.append("11. Law & Justice\n");
		sb.append("12. Miscellaneous\n");
		sb.append("13. Physical Health\n");
		sb.append("14. Psychological Health\n");
		sb.append("15. Recreation\n");
		sb.append("16. Social Relationships\n");
		sb.append("17. Technology\n");
		sb.append("18. Transportation");
		// The right area takes categories 10 to 18 the same way, so the two lists show all 18.
		GUITextReadOnlyArea categoryList2 = new GUITextReadOnlyArea(categoryLists, CATEGORY_LIST2_WIDTH, height, GUIComponent.BORDERS.NONE,
				"dummy");
		addPageComponent(categoryList2);
		categoryList2.setMaxFontSize(9);
		categoryList2.update(sb.toString());
	}
	private GUIHorizontalContainer createGeneralScoresContainer(int height)
	{
		// Appends a bordered top box to topLeftBox and then a 3-unit filler below it, and returns
		// the box for the explanation and inner box.
		GUIHorizontalContainer box = 
			new GUIHorizontalContainer(topLeftBox, TOP_BOX_WIDTH, height, GUIComponent.BORDERS.LINE);
		addPageComponent(box);
		
		GUIFiller filler = new GUIFiller(topLeftBox, TOP_BOX_WIDTH, TOP_BOX_VERTICAL_SPACING, GUIComponent.BORDERS.NONE);
		addPageComponent(filler);
		
		return box;
	}
	private void createExplanation(String text, GUIHorizontalContainer box, int height)
	{
		// Occupies the 190-wide left part of a top box, for the full given height.
		GUITextReadOnlyArea explanation = 
			new GUITextReadOnlyArea(box, EXPLANATION_WIDTH, height, GUIComponent.BORDERS.LINE, text);
		addPageComponent(explanation);
	}
	private GUIVerticalContainer createInnerBox(GUIHorizontalContainer box, int height)
	{
		// Fills the top box to the right of the explanation; returned so callers can keep it as a
		// field.
		GUIVerticalContainer innerBox = new GUIVerticalContainer(box, INNER_WIDTH, height, GUIComponent.BORDERS.LINE);
		addPageComponent(innerBox);
		return innerBox;
	}
	private void createInnerTextLine(String text, GUIVerticalContainer box)
	{
		// Each text line is one LINE_HEIGHT tall, so a long text must fit on a single line.
		GUITextReadOnlyArea textLine = new GUITextReadOnlyArea(box, INNER_OFFSET_WIDTH, LINE_HEIGHT,
				GUIComponent.BORDERS.NONE, text);
		addPageComponent(textLine);
	}
	/**
	 * Adds a row with a title and one centered label per option, and returns the width given to
	 * each label; an empty options array makes the width division throw ArithmeticException.
	 */
	private int createSegmentedInnerTextLine(GUIVerticalContainer box, int titleWidth, String title, String[] options)
	{
		// create a container for the title
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(box, box.getUsableWidth(), LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		addPageComponent(hBox);
		
		// add the title
		GUITextReadOnlyField titleField = new GUITextReadOnlyField(hBox, titleWidth, LINE_HEIGHT,
				GUIComponent.BORDERS.NONE, title.length(), title);
		addPageComponent(titleField);
		
		// add the other boxes
		int width = (box.getUsableWidth() - titleWidth)/options.length;
		// Every label gets the same width; integer division drops the remainder, so a usable width
		// of 400 with a 165 title and 10 options gives 23 per label and leaves 5 unused.
		for(String thisString: options)
		{
			GUITextReadOnlyField otherField = new GUITextReadOnlyField(hBox, width, LINE_HEIGHT,
					GUIComponent.BORDERS.NONE, thisString.length(), thisString);
			otherField.setHorizontalAlignment(SwingConstants.CENTER);
			addPageComponent(otherField);
		}
		return width;
	}
	/**
	 * Adds a points-awarded row to the given box and returns its choice array; uses
	 * fluencyCellWidth, so it must run after createStaticFields.
	 */
	private GUIReadOnlyChoiceArray createFluencyAndElaborationIndicator(GUIVerticalContainer vBox)
	{
		// create the horizontal box
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(vBox, INNER_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		addPageComponent(hBox);
		
		// add the title field
		GUITextReadOnlyField title = new GUITextReadOnlyField(hBox, POINTS_AWARDED_WIDTH, LINE_HEIGHT, 
				GUIComponent.BORDERS.NONE, POINTS_AWARDED_STRING.length(), POINTS_AWARDED_STRING);
		addPageComponent(title);
		
		// add the choice array
		int width = INNER_WIDTH - POINTS_AWARDED_WIDTH;
		// The array gets the inner width minus the 165 label, and its cells use the scale label
		// width so each cell sits under its label.
		GUIReadOnlyChoiceArray choiceArray = new GUIReadOnlyChoiceArray(hBox, width, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		addPageComponent(choiceArray);
		
		// add the choice units
		if (teamBooklet)
		{
			// Ten equal cells for team booklets, one per team scale label.
			int[] choiceWidths = {fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, 
					fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth };
			choiceArray.createChoiceUnits(LINE_HEIGHT, choiceWidths);
		}
		else
		{
			int[] choiceWidths = {fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, 
					fluencyCellWidth, fluencyCellWidth, fluencyCellWidth };
			// The individual branch uses eight cells, applies an offset of -2 and passes 3 as an
			// extra argument to createChoiceUnits, unlike the team branch.
			choiceArray.setOffset(-2);
			choiceArray.createChoiceUnits(LINE_HEIGHT, choiceWidths, 3);
		}
		
		
		return choiceArray;
	}
	/**
	 * Same layout as the fluency and elaboration indicator but always placed in flexibilityBox.
	 */
	private GUIReadOnlyChoiceArray createFlexibilityIndicator()
	{
		// create the horizontal box
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(flexibilityBox, INNER_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		addPageComponent(hBox);
		
		// add the title field
		GUITextReadOnlyField title = new GUITextReadOnlyField(hBox, POINTS_AWARDED_WIDTH, LINE_HEIGHT, 
				GUIComponent.BORDERS.NONE, POINTS_AWARDED_STRING.length(), POINTS_AWARDED_STRING);
		addPageComponent(title);
		
		// add the choice array
		int width = INNER_WIDTH - POINTS_AWARDED_WIDTH;
		GUIReadOnlyChoiceArray choiceArray = new GUIReadOnlyChoiceArray(hBox, width, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		addPageComponent(choiceArray);
		
		// add the choice units
		int[] choiceWidths = {fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, 
				  fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth };
		if (!teamBooklet)
		{
			// Keeps the first eight widths so the cell count matches the eight individual
			// flexibility labels.
			choiceWidths = Arrays.copyOf(choiceWidths, 8);
		}
		choiceArray.createChoiceUnits(LINE_HEIGHT, choiceWidths);
		
		
		return choiceArray;
	}
	/**
	 * Left empty.
	 */
	public void customize() 	{}
	/**
	 * Returns null until createReporters has run.
	 */
	public IntAccumulatorField getTotalField() {
		return totalField;
	}
}
