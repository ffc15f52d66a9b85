/*
 * Builds the Step 1 scoring page of an evaluation booklet and wires its live score fields
 * together. The constructor picks the challenge count from the booklet type and creates the status
 * panel and helper, then calls the inherited create. createStaticFields lays out containers and
 * rubric text, and it must run before createReporters, which adds fields into those containers.
 * Each challenge row sends its category and originality to shared combiner fields, and these feed
 * the fluency, flexibility and originality sums. Those sums and the clarity choice add up into the
 * Step 1 total, which the page exposes through getTotalField.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.bookletEvaluation.guiComponents.Step1Helper;
import selravo.bookletEvaluation.guiComponents.Step1PageStatusGUI;
import selravo.fpsutils.gui.CompletionIndicator;
import selravo.fpsutils.gui.GUIChoiceArray;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIComponent.BORDERS;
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
import selravo.fpsutils.reporter.SelectedChoiceField;
import selravo.fpsutils.reporter.TextField;

public class Step1Page extends EvalPage {
	
	/**
	 * INDENT is the small gap used between inner blocks; the category list widths below subtract
	 * it twice.
	 */
	private static int INDENT = 2;
	private static int LEFT_COLUMN = 10;
	
	private static int SCORING_EXPLANATION_HEIGHT = 100;
	private static int SCORING_EXPLANATION_WIDTH = 250;
	/**
	 * The scoring explanation and category list share one right-hand column of this width, so the
	 * left column ends where this one begins.
	 */
	private static int SCORING_EXPLANATION_LEFT = GUIPage.PAGE_WIDTH - SCORING_EXPLANATION_WIDTH;
	
	private static int CATEGORY_BOX_LEFT = SCORING_EXPLANATION_LEFT;
	private static int CATEGORY_BOX_WIDTH = SCORING_EXPLANATION_WIDTH;
	private static int CATEGORY_BOX_HEIGHT = 125;
	private static int CATEGORY_TITLE_HEIGHT = 20;
	private static int CATEGORY_LIST1_LEFT = INDENT;
	/**
	 * Two side-by-side category lists split the box width less one indent on each side. With a
	 * width of 250 and an indent of 2 this gives (250 - 4) / 2 = 123.
	 */
	private static int CATEGORY_LIST1_WIDTH = (CATEGORY_BOX_WIDTH - 2 * CATEGORY_LIST1_LEFT) / 2;
	/**
	 * The second list starts after the first list plus a gap, at 2 + 123 + 2 = 127. Its width
	 * takes up the rest less a right indent, 250 - (127 + 2) = 121.
	 */
	private static int CATEGORY_LIST2_LEFT = CATEGORY_LIST1_LEFT + CATEGORY_LIST1_WIDTH + INDENT;
	private static int CATEGORY_LIST2_WIDTH = CATEGORY_BOX_WIDTH - (CATEGORY_LIST2_LEFT + INDENT);
	
	/**
	 * The fluency and flexibility boxes each hold three rows: a description, the option labels and
	 * the points row. Each row allows LINE_HEIGHT plus an indent.
	 */
	private static int TOP_BOX_HEIGHT = 3 * (LINE_HEIGHT + INDENT);
	/**
	 * The clarity box holds three lines of rubric text above a single line for the clarity choice
	 * row.
	 */
	private static int CLARITY_BOX_HEIGHT = 4 * LINE_HEIGHT;
	private static int TOP_BOX_VERTICAL_SPACING = 3;
	/**
	 * The left column spans from the page edge to the start of the right-hand column.
	 */
	private static int TOP_BOX_WIDTH = CATEGORY_BOX_LEFT;
	private static int EXPLANATION_WIDTH = 190;
	private static int INNER_BOX_LEFT = EXPLANATION_WIDTH;
	/**
	 * Each left-column box has a fixed-width explanation on its left; the inner box takes the
	 * remaining width.
	 */
	private static int INNER_WIDTH = TOP_BOX_WIDTH - INNER_BOX_LEFT;
	private static int INNER_OFFSET_WIDTH = INNER_WIDTH - 2 * INDENT;
	/**
	 * Four clarity rubric blocks share the inner width after five indents are taken out.
	 */
	private static int TEXT_BLOCK_WIDTH = (INNER_WIDTH - 5 * INDENT) / 4;
	
	private static int SUMMARY_BOX_WIDTH = 200;
	private static int SUMMARY_BOX_HEIGHT = 140;
	private static int SUMMARY_TITLE_HEIGHT = 30;

	private static int SCORES_BOX_HEIGHT = 18 * LINE_HEIGHT;
	private static int SCORES_BOX_WIDTH = GUIPage.PAGE_WIDTH - LEFT_COLUMN;
	/**
	 * Divides the scores area into equal rows for the team challenge count plus two extra rows.
	 * The same row height is used for individual booklets, which then trim whole rows off the
	 * total height.
	 */
	private static int SCORES_LINE_HEIGHT = SCORES_BOX_HEIGHT / (GlobalValues.TeamChallenges + 2);
	private static int COUNT_FIELD_WIDTH = 180;
	private static int COUNT_FIELD_TITLE_WIDTH = 120;
	
	/**
	 * This label and its width are shared by the fluency and flexibility points rows. The same
	 * width is passed as the title width of the label rows, so cells in the two rows line up.
	 */
	private static String POINTS_AWARDED_STRING = "Number of points awarded =";
	private static int POINTS_AWARDED_WIDTH = 165;
	
	/**
	 * Set in the constructor from the booklet type; it sets how many challenge rows are built and
	 * how many status indicators are read.
	 */
	private int numChallenges;
	private GUIHorizontalContainer topOuterBox;
	private GUIVerticalContainer topLeftBox;
	private GUIVerticalContainer topRightBox;
	private GUIHorizontalContainer bottomBox;

	private GUIVerticalContainer fluencyBox;
	private GUIVerticalContainer flexibilityBox;
	private GUIVerticalContainer clarityBox;
	private GUIVerticalContainer summaryBox;
	
	private GUIVerticalContainer scoresBox;
	/**
	 * Kept as a field and fed by every challenge row's category field; its value appears in
	 * validCountField.
	 */
	private ValidCombinerField validCombiner;
	private GUIIntReadOnlyField validCountField;
	
	/**
	 * Cell width of the fluency label row, which createStaticFields records. Both the fluency and
	 * flexibility choice arrays reuse it, so it must be set before createReporters runs.
	 */
	private int fluencyCellWidth;
	
	/**
	 * The editable clarity rubric row; the selection made here feeds the clarity score.
	 */
	private GUIChoiceArray clarityChoice;
	/**
	 * Sums the four Step 1 component scores; getTotalField returns it.
	 */
	private IntAccumulatorField totalField;
	
	/**
	 * Only calls the parent no-argument constructor and builds no page content.
	 */
	public Step1Page() {
		super();
	}
	
	public Step1Page(ReportingUnit reportTo, boolean teamBooklet, String evaluator, String problemId, String division,
		String teamName, Color thisColor) {
		super(reportTo, teamBooklet, evaluator, problemId, division, teamName);
		
		// The team and individual counts come from GlobalValues; later layout branches on
		// teamBooklet assume these two counts.
		this.numChallenges = teamBooklet ? GlobalValues.TeamChallenges : GlobalValues.IndividualChallenges;
		
		// The status panel is built with the same challenge count. createReporters later reads one
		// completion indicator per challenge from it by index.
		this.statusGUI = new Step1PageStatusGUI(numChallenges, thisColor, teamName);
		this.helper = new Step1Helper(teamName);
		
		// The inherited create builds the page. Its component, static-field and reporter hooks
		// below depend on statusGUI and helper already being set.
		create(FieldNames.STEP1_PAGE, "");
		
		// Called after create, so the framework gets the status panel and helper once the page
		// content exists.
		createFramework(this.statusGUI, this.helper);
	}

	/**
	 * Nothing to do here; all fields for this page are made in createStaticFields and
	 * createReporters.
	 */
	@Override
	public void createDisplayFields() {
	}

	@Override
	public void createGUIComponent() {
		// This GUIPage becomes the parent for the top, scores and bottom boxes in
		// createStaticFields.
		guiComponent = new GUIPage("Step 1");
		guiComponent.create();
		
		createPageIdentifier("Step 1");
	}

	@Override
	public void createReporters() {
		// The cast holds because the constructor always assigns a Step1PageStatusGUI before
		// building.
		Step1PageStatusGUI thisStatusGUI = (Step1PageStatusGUI) statusGUI;
		
		// Label width for the summary lines, two thirds of the summary box: 2 * 200 / 3 = 133 in
		// integer math.
		int titlesWidth = 2 * SUMMARY_BOX_WIDTH / 3;
		// Fluency Segment - summaryBox
		GUIIntReadOnlyField fluencySum = new GUIIntReadOnlyField(summaryBox, 0, 2, "Fluency", titlesWidth,
			SUMMARY_BOX_WIDTH, LINE_HEIGHT, BORDERS.NONE);
		IntValueField fluencySumField = new IntValueField(0, fluencySum, teamName, FieldNames.STEP1_FLUENCY);

		// Flexibility Segment - summaryBox
		GUIIntReadOnlyField flexibilitySum = new GUIIntReadOnlyField(summaryBox, 0, 2, "Flexibility", titlesWidth,
			SUMMARY_BOX_WIDTH, LINE_HEIGHT, BORDERS.NONE);
		IntValueField flexibilitySumField = new IntValueField(0, flexibilitySum, teamName,
			FieldNames.STEP1_FLEXIBILITY);

		// Originality Segment - summaryBox (label and field sections only)
		GUIHorizontalContainer originalityBox = new GUIHorizontalContainer(summaryBox, SUMMARY_BOX_WIDTH,
			LINE_HEIGHT + 2, BORDERS.NONE);
		addPageComponent(originalityBox);

		// The originality line splits into a count part and a "x 3 =" value part. firstHalfWidth =
		// 2 * 133 / 3 = 88, and its label gets 2 * 88 / 3 = 58.
		int firstHalfWidth = 2 * titlesWidth / 3;
		int firstTitleWidth = 2 * firstHalfWidth / 3; 
		
		GUIIntReadOnlyField originalsField = new GUIIntReadOnlyField(originalityBox, 0, 2, "Originality",
			firstTitleWidth, firstHalfWidth, LINE_HEIGHT, BORDERS.NONE);
		addPageComponent(originalsField);
		ValidCombinerField originalCombiner = new ValidCombinerField(originalsField, teamName,
			FieldNames.STEP1_ORIGINAL_COMBINER);
		// The value part takes the rest of the line: label width 133 - 88 = 45 and field width 200
		// - 88 = 112, so the two parts fill exactly 200.
		GUIIntReadOnlyField originalValueField = new GUIIntReadOnlyField(originalityBox, 0, 2, " x 3 =",
			titlesWidth - firstHalfWidth, SUMMARY_BOX_WIDTH - firstHalfWidth, LINE_HEIGHT, BORDERS.NONE);
		OrginalityValueField orginalityValueField = new OrginalityValueField(0,originalValueField,
			teamName, FieldNames.STEP1_ORIGINALITY_TOTAL);
		// The originality value draws from the combiner that every challenge row's originality
		// field reports into.
		orginalityValueField.addReporter(originalCombiner);

		// Clarity Segment - clarityBox/summaryBox (clarityBox - field portion)
		GUIIntReadOnlyField clarityScore = new GUIIntReadOnlyField(summaryBox, 0, 1, "Clarity", titlesWidth,
			SUMMARY_BOX_WIDTH, LINE_HEIGHT, BORDERS.NONE);
		IntValueField clarityField = new IntValueField(0, clarityScore, teamName, FieldNames.STEP1_CLARITY);
		// Builds the choice row inside clarityBox, so clarityBox must already exist from
		// createStaticFields.
		clarityChoice = createClarityChoice();
		
		SelectedChoiceField clarityChoiceField = new SelectedChoiceField(clarityChoice, teamName,
			FieldNames.STEP1_CLARITY_CHOICE);
		// The clarity score is derived from the selected clarity choice. That choice field also
		// drives the status panel's clarity indicator.
		clarityField.addReporter(clarityChoiceField);
		clarityChoiceField.setIndicator(thisStatusGUI.getClarityComplete());
		
		// The total field fills whatever summary height is left after the title and four score
		// lines.
		int totalScoreHeight = SUMMARY_BOX_HEIGHT - (SUMMARY_TITLE_HEIGHT + 4 * LINE_HEIGHT);
		GUIIntReadOnlyField totalScore = new GUIIntReadOnlyField(summaryBox, 0, 1, "Step 1 Total", titlesWidth,
			SUMMARY_BOX_WIDTH, totalScoreHeight, BORDERS.LINE);
		totalScore.setMaxFontSize(20);
		
		// Each component added below is summed into this field, which is then registered with the
		// page.
		totalField = new IntAccumulatorField(totalScore, teamName, FieldNames.STEP1_TOTAL);
		totalField.addReporter(fluencySumField);
		totalField.addReporter(flexibilitySumField);
		totalField.addReporter(orginalityValueField);
		totalField.addReporter(clarityField);
		addReporter(totalField);
		
		//Scores Box
		int height = 16 * SCORES_LINE_HEIGHT;
		// The challenge entry area is 16 rows tall for a team booklet and 8 rows shorter for an
		// individual one. This matches the cut made to scoresBox in createStaticFields.
		if (!teamBooklet) {
			height -= 8 * SCORES_LINE_HEIGHT;
		}
		GUIHorizontalContainer scoresTitleBox = new GUIHorizontalContainer(scoresBox, GUIPage.PAGE_WIDTH, LINE_HEIGHT,
			BORDERS.LINE);
		
		// Fixed widths for the first three header cells; the fourth takes the rest of the page
		// width so the header spans it exactly.
		int useWidth1 = 70;
		addPageComponent(scoresTitleBox);
		GUIHorizontalContainer spacer1 = new GUIHorizontalContainer(scoresTitleBox, useWidth1, LINE_HEIGHT, BORDERS.NONE);
		int useWidth2 = 160;
		addPageComponent(spacer1);
		String titleString = "Category / P / W / S / D";
		GUITextReadOnlyField categoriesTitle = new GUITextReadOnlyField(scoresTitleBox, useWidth2,
			LINE_HEIGHT, BORDERS.NONE, titleString.length(), titleString);
		addPageComponent(categoriesTitle);
		
		int useWidth3 = 50;
		titleString = "Original";
		categoriesTitle = new GUITextReadOnlyField(scoresTitleBox, useWidth3, LINE_HEIGHT, BORDERS.NONE,
			titleString.length(), titleString);
		addPageComponent(categoriesTitle);

		// With the widths above the last header cell is PAGE_WIDTH - 280.
		int useWidth4 = GUIPage.PAGE_WIDTH - (useWidth1 + useWidth2 + useWidth3);
		titleString = "Feedback on Step 1 Challenges";
		categoriesTitle = new GUITextReadOnlyField(scoresTitleBox, useWidth4, LINE_HEIGHT, BORDERS.NONE,
				titleString.length(), titleString);
		addPageComponent(categoriesTitle);
		categoriesTitle.setHorizontalAlignment(0);
		
		// Challenge rows are added to this box in the loop below, between the header row and the
		// totals row.
		GUIVerticalContainer scoreEntriesBox = new GUIVerticalContainer(scoresBox, GUIPage.PAGE_WIDTH, height, BORDERS.NONE);
		addPageComponent(scoreEntriesBox);

		// The totals row sits under the challenge rows and holds the valid-challenge count, the
		// category count and the comments heading.
		GUIHorizontalContainer rawSummationsBox = new GUIHorizontalContainer(scoresBox, GUIPage.PAGE_WIDTH, LINE_HEIGHT,
			BORDERS.LINE);
		validCountField = new GUIIntReadOnlyField(rawSummationsBox, 0, 2, "Valid Challenges", COUNT_FIELD_TITLE_WIDTH,
			COUNT_FIELD_WIDTH, SCORES_LINE_HEIGHT, BORDERS.NONE);
		addPageComponent(validCountField);
		// Shared by all challenge rows; each row's category field reports into it in the loop
		// below.
		validCombiner = new ValidCombinerField(validCountField, teamName, FieldNames.STEP1_VALID_COMBINER);
		GUIIntReadOnlyField categoriesField = new GUIIntReadOnlyField(rawSummationsBox, 0, 2, "Categories",
			COUNT_FIELD_TITLE_WIDTH, COUNT_FIELD_WIDTH, SCORES_LINE_HEIGHT, BORDERS.NONE);
		addPageComponent(categoriesField);
		CategoriesCombinerField categoriesCombiner = new CategoriesCombinerField(categoriesField, teamName,
			FieldNames.STEP1_CATEGORIES_COMBINER);
		
		// The comments heading gets the width left after the two count fields, PAGE_WIDTH - 360.
		int commentTitleWidth = GUIPage.PAGE_WIDTH - (COUNT_FIELD_WIDTH + COUNT_FIELD_WIDTH);
		GUITextReadOnlyField commentTitle = new GUITextReadOnlyField(rawSummationsBox, commentTitleWidth, SCORES_LINE_HEIGHT,
			GUIComponent.BORDERS.NONE, 7, "COMMENTS");
		commentTitle.setMaxFontSize(15);
		commentTitle.setHorizontalAlignment(0);
		addPageComponent(commentTitle);
		
		// Built inside fluencyBox after its two text lines, so it becomes the third row there. It
		// reads fluencyCellWidth, which createStaticFields sets.
		GUIReadOnlyChoiceArray fluencyChoiceArray = createFluencyIndicator();
		FluencyAndElaborationCombinerField fluencyCombiner =
			new FluencyAndElaborationCombinerField(fluencyChoiceArray, teamName, FieldNames.STEP1_FLUENCY_COMBINER);
		// The fluency sum takes its value from the combiner, and the combiner is fed by every
		// challenge row.
		fluencySumField.addReporter(fluencyCombiner);
		addPageComponent(fluencyChoiceArray);

		// Same pattern as fluency: per-row categories go to the flexibility combiner, which feeds
		// the flexibility sum.
		GUIReadOnlyChoiceArray flexibilityChoiceArray = createFlexibilityIndicator();
		FlexibilityCombinerField flexibilityCombiner = new FlexibilityCombinerField(flexibilityChoiceArray, teamName,
			FieldNames.STEP1_FLEXIBILITY_COMBINER);
		flexibilitySumField.addReporter(flexibilityCombiner);
		addPageComponent(flexibilityChoiceArray);

		// Groups all challenge rows so the status panel's overall challenges indicator tracks them
		// together.
		ReportingContainer scoringContainer = new ReportingContainer(scoreEntriesBox, teamName);
	    scoringContainer.setIndicator(thisStatusGUI.getChallengesComplete());
		ArrayList<CompletionIndicator> scoreIndicators = thisStatusGUI.getChallengeComplete();
		// One row per challenge. The completion indicator list is read at index i, so it must hold
		// at least numChallenges entries.
		for (int i = 0; i < numChallenges; i++) {
			GUIHorizontalContainer thisLine = new GUIHorizontalContainer(scoreEntriesBox, SCORES_BOX_WIDTH,
				SCORES_LINE_HEIGHT, BORDERS.LINE);
			addPageComponent(thisLine);
			// Rows are numbered from 1 while the loop index starts at 0.
			ChallengeGroup thisScore = new ChallengeGroup(thisLine, i + 1, teamName);
			
			// Each row notifies the combiners when its category or originality changes. The
			// addReporter calls below also register the row's fields as inputs to those same
			// combiners.
			thisScore.addCategoryListener(categoriesCombiner);
			thisScore.addCategoryListener(validCombiner);
			thisScore.addOriginalListener(originalCombiner);
			thisScore.addCategoryListener(fluencyCombiner);
			thisScore.addCategoryListener(flexibilityCombiner);

			validCombiner.addReporter(thisScore.getCategoryField());
			categoriesCombiner.addReporter(thisScore.getCategoryField());
			originalCombiner.addReporter(thisScore.getOriginalField());
			fluencyCombiner.addReporter(thisScore.getCategoryField());
			flexibilityCombiner.addReporter(thisScore.getCategoryField());
	        // Gives this row's pulldown its own completion indicator from the status panel,
	        // matched by position.
	        thisScore.setPulldownIndicator(scoreIndicators.get(i));
			scoringContainer.addReporter(thisScore);
			// Per-row comments are registered directly with the page rather than through the
			// scoring container.
			addReporter(thisScore.getCommentField());
		}
		
		// The Step 1 comment goes into bottomBox next to summaryBox and takes the page width the
		// summary box does not use.
		int commentWidth = GUIPage.PAGE_WIDTH - SUMMARY_BOX_WIDTH;
		GUITextSelfAdjustingFontArea comment = new GUITextSelfAdjustingFontArea(bottomBox, commentWidth, SUMMARY_BOX_HEIGHT,
				BORDERS.RAISEDBEVEL, "", 80);
		comment.setToolTip("Provide comment about Step 1, this is not optional");
		TextField commentField = new TextField(comment, teamName, FieldNames.STEP1_COMMENT);
		addReporter(commentField);
		// The comment's completion state shows on the status panel.
		commentField.setIndicator(thisStatusGUI.getCommentComplete());
	}

	@Override
	public void createStaticFields() {
		// The top band is as tall as the taller of its two columns. The right column is the
		// explanation plus the category box, 100 + 125 = 225.
		int topHeight = SCORING_EXPLANATION_HEIGHT + CATEGORY_BOX_HEIGHT;
		// The left column holds fluency and flexibility boxes with their spacers, the clarity box
		// and the one-line originality note.
		int leftColumnHeight = 2 * (TOP_BOX_HEIGHT + TOP_BOX_VERTICAL_SPACING)
			+ CLARITY_BOX_HEIGHT + LINE_HEIGHT; 
		if (leftColumnHeight > topHeight) {
			topHeight = leftColumnHeight;
		}
		
		int fullWidth = GUIPage.PAGE_WIDTH;

		// These three children of the page are created in order: top band, scores area, then
		// bottom band with the summary and comment.
		topOuterBox = new GUIHorizontalContainer(guiComponent, fullWidth, topHeight, BORDERS.NONE);
		topOuterBox.getGuiComponent().setBackground(Color.black);
		addPageComponent(topOuterBox);
		
		int width = fullWidth - SCORING_EXPLANATION_WIDTH;
		topLeftBox = new GUIVerticalContainer(topOuterBox, width, topHeight, BORDERS.NONE);
		topLeftBox.getGuiComponent().setBackground(Color.blue);
		addPageComponent(topLeftBox);
		
		topRightBox = new GUIVerticalContainer(topOuterBox, SCORING_EXPLANATION_WIDTH, topHeight, BORDERS.NONE);
		addPageComponent(topRightBox);
		
		// Individual booklets drop eight rows, matching the entry area height used in
		// createReporters.
		int scoresHeight = SCORES_BOX_HEIGHT;
		if (!teamBooklet) {
			scoresHeight -= 8 * SCORES_LINE_HEIGHT;
		}
		// Its header, challenge rows and totals row are added later by createReporters.
		scoresBox = new GUIVerticalContainer(guiComponent, fullWidth, scoresHeight, BORDERS.LINE);
		scoresBox.getGuiComponent().setBackground(Color.GREEN);
		addPageComponent(scoresBox);

		bottomBox = new GUIHorizontalContainer(guiComponent, fullWidth, SUMMARY_BOX_HEIGHT, BORDERS.NONE);
		addPageComponent(bottomBox);

		// Both fill topRightBox, so it must exist first; the explanation is added before the
		// category list.
		createScoringExplanation();
		createCategoriesDisplay();

		
		// Each call adds a bordered box and a spacer beneath it to the left column. The fluency,
		// flexibility and clarity sections therefore stack in call order.
		GUIHorizontalContainer fluencyOuterBox = createGeneralScoresContainer(TOP_BOX_HEIGHT);
		addPageComponent(fluencyOuterBox);
		StringBuffer sb = new StringBuffer("Fluency - A Yes challenge is a logical cause or effect ");
		sb.append("of the situations in the Future Scene");
		createExplanation(sb.toString(), fluencyOuterBox, TOP_BOX_HEIGHT);
		fluencyBox = createInnerBox(fluencyOuterBox, TOP_BOX_HEIGHT);
		addPageComponent(fluencyBox);
		sb = new StringBuffer("Fluency is determined by the number of Yes ");
		sb.append("challengs and using the following scale.");
		createInnerTextLine(sb.toString(), fluencyBox);
		// Team booklets show ten fluency labels and individual booklets eight. The cell count of
		// the fluency choice array must match this length.
		String[] optionsStrings = null;
		if (teamBooklet) {
			String[] teamOptionsStrings = {"1", "2", "3", "4", "5-6", "7-8", "9-10", "11-12", "13-14", "15-16"};
			optionsStrings = teamOptionsStrings;
		}
		else {
			String[] individualOptionsStrings = {"1", "2", "3", "4", "5", "6", "7", "8"};
			optionsStrings = individualOptionsStrings;
		}
		String titleString = "Number of Yes challenges:";
		// The returned cell width is stored for both choice arrays. The flexibility call below
		// discards its result, which only works while both option arrays have the same length for
		// each booklet type.
		fluencyCellWidth = createSegmentedInnerTextLine(fluencyBox, POINTS_AWARDED_WIDTH, titleString,
			optionsStrings);
		
		GUIHorizontalContainer flexibilityOuterBox = createGeneralScoresContainer(TOP_BOX_HEIGHT);
		addPageComponent(flexibilityOuterBox);
		sb = new StringBuffer("Flexibility - Measures the number of different categories ");
		sb.append("in Yes challenges");
		createExplanation(sb.toString(), flexibilityOuterBox, TOP_BOX_HEIGHT);
		flexibilityBox = createInnerBox(flexibilityOuterBox, TOP_BOX_HEIGHT);
		addPageComponent(flexibilityBox);
		sb = new StringBuffer("Flexibility is determined by totaling the number of different ");
		sb.append("categories identified. ");
		createInnerTextLine(sb.toString(), flexibilityBox);
		titleString = "Number of distinct categories:";
		String[] flexibilityOptions = null;
		if (teamBooklet) {
			String[] teamFlexibilityOptions = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
			flexibilityOptions = teamFlexibilityOptions;
		}
		else {
			String[] individualFlexibilityOptions = {"1", "2", "3", "4", "5", "6", "7", "8"};
			flexibilityOptions = individualFlexibilityOptions;
		}
		createSegmentedInnerTextLine(flexibilityBox, POINTS_AWARDED_WIDTH, titleString,
			flexibilityOptions);

		
		GUIHorizontalContainer clarityOuterBox = createGeneralScoresContainer(CLARITY_BOX_HEIGHT);
		// Adjusts the resize behaviour of the clarity box only.
		clarityOuterBox.setResizeHeightOverride(0.67f, 52);
		addPageComponent(clarityOuterBox);
		sb = new StringBuffer("Clarity - Tells what the concern is, why it is a concern and ");
		sb.append("relates to it the Future Scene");
		createExplanation(sb.toString(), clarityOuterBox, CLARITY_BOX_HEIGHT);
		clarityBox = createInnerBox(clarityOuterBox, CLARITY_BOX_HEIGHT);
		addPageComponent(clarityBox);
		// The rubric text fills all but the last line of the clarity box, leaving one LINE_HEIGHT
		// for the choice row that createReporters adds.
		GUIHorizontalContainer clarityTitlesBox = new GUIHorizontalContainer(clarityBox, INNER_WIDTH,
			CLARITY_BOX_HEIGHT - LINE_HEIGHT, BORDERS.NONE);
		addPageComponent(clarityTitlesBox);
		sb = new StringBuffer("Hard to determine what the challenge is; cause-effect reasoning ");
		sb.append("may be absent or incorrect");
		createInnerTextBox(clarityTitlesBox, sb.toString());
		sb = new StringBuffer("Most convey basic idea, but lack detail; cause-effect reasoning ");
		sb.append("vague or takes leaps");
		createInnerTextBox(clarityTitlesBox, sb.toString());
		sb = new StringBuffer("Clear explanation; some detail; most cause-effect relationships ");
		sb.append("make sense");
		createInnerTextBox(clarityTitlesBox, sb.toString());
		sb = new StringBuffer("Well written; clear descriptions with detail; logical cause-effect ");
		sb.append("relationships");
		createInnerTextBox(clarityTitlesBox, sb.toString());
		
		sb = new StringBuffer("Originality - Three bonus points may be awarded to any Yes challenge ");
		sb.append("that shows unique creativity or insight");
		String originalityText = sb.toString();
		// Added last to the left column, as the single line counted in leftColumnHeight.
		GUITextReadOnlyField originalExplanation =
			new GUITextReadOnlyField(topLeftBox, TOP_BOX_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.LINE,
			originalityText.length(), originalityText);
		addPageComponent(originalExplanation);

		// Created here so createReporters can add the summary score lines below this title.
		summaryBox = new GUIVerticalContainer(bottomBox, SUMMARY_BOX_WIDTH, SUMMARY_BOX_HEIGHT, BORDERS.LINE);
		addPageComponent(summaryBox);
		String summaryTitle = "Step 1 Scores";
		GUITextReadOnlyField summaryTitleField = new GUITextReadOnlyField(summaryBox, SUMMARY_BOX_WIDTH, SUMMARY_TITLE_HEIGHT,
			GUIComponent.BORDERS.NONE, 20, summaryTitle.length(), summaryTitle);
		addPageComponent(summaryTitleField);
	}
	
	/**
	 * Fills the top of the right-hand column with the meanings of the challenge scoring terms.
	 */
	private void createScoringExplanation() {
		StringBuffer sb = new StringBuffer("Yes - challenge has a chance of occurring\n");
		sb.append("Perhaps - meaning is ambiguous\n");
		sb.append("Why - challenge does not relate to future scene\n");
		sb.append("Solution - statement is a solution to a challenge\n");
		sb.append("Duplicate - challenge is too similar to another Yes challenge");
		GUITextReadOnlyArea scoringExplanation = new GUITextReadOnlyArea(topRightBox, SCORING_EXPLANATION_WIDTH,
			SCORING_EXPLANATION_HEIGHT, GUIComponent.BORDERS.LINE, sb.toString());
		addPageComponent(scoringExplanation);
	}
	
	/**
	 * Shows the 18 categories in two side-by-side lists of nine under a title.
	 */
	private void createCategoriesDisplay() {
		GUIVerticalContainer categoryBox = new GUIVerticalContainer(topRightBox, CATEGORY_BOX_WIDTH, CATEGORY_BOX_HEIGHT,
			GUIComponent.BORDERS.LINE); 
		addPageComponent(categoryBox);
		StringBuffer sb = new StringBuffer("Category List");
		GUITextReadOnlyField categoryTitle = new GUITextReadOnlyField(categoryBox, CATEGORY_BOX_WIDTH, CATEGORY_TITLE_HEIGHT,
				GUIComponent.BORDERS.NONE);
		categoryTitle.setMaxFontSize(14);
		// The expected length is set from the title text before the text itself is shown.
		categoryTitle.setExpectedLength(sb.toString().length());
		categoryTitle.update(sb.toString());
		categoryTitle.setHorizontalAlignment(0);
		addPageComponent(categoryTitle);
		// The two lists share the box height left under the title.
		int height = CATEGORY_BOX_HEIGHT - CATEGORY_TITLE_HEIGHT;
		GUIHorizontalContainer categoryLists = new GUIHorizontalContainer(categoryBox, CATEGORY_BOX_WIDTH,
			height, GUIComponent.BORDERS.NONE);
		addPageComponent(categoryLists);
		sb = new StringBuffer("1. Arts & Aesthetics\n");
		sb.append("2. Basic Needs\n");
		sb.append("3. Business & Commerce\n");
		sb.append("4. Communication\n");
		sb.append("5. Defense\n");
		sb.append("6. Economics\n");
		sb.append("7. Education\n");
		sb.append("8. Environment\n");
		sb.append("9. Ethics & Religion");
		// Created with placeholder text, then given a capped font size and its real text.
		GUITextReadOnlyArea categoryList1 = new GUITextReadOnlyArea(categoryLists, CATEGORY_LIST1_WIDTH, height,
			GUIComponent.BORDERS.NONE, "dummy");
		addPageComponent(categoryList1);
		categoryList1.setMaxFontSize(9);
		categoryList1.update(sb.toString());
		
		sb = new StringBuffer("10. Government & Politics\n");
		sb.append("11. Law & Justice\n");
		sb.append("12. Miscellaneous\n");
		sb.append("13. Physical Health\n");
		sb.append("14. Psychological Health\n");
		sb.append("15. Recreation\n");
		sb.append("16. Social Relationships\n");
		sb.append("17. Technology\n");
		sb.append("18. Transportation");
		GUITextReadOnlyArea categoryList2 = new GUITextReadOnlyArea(categoryLists, CATEGORY_LIST2_WIDTH, height,
			GUIComponent.BORDERS.NONE, "dummy");
		addPageComponent(categoryList2);
		categoryList2.setMaxFontSize(9);
		categoryList2.update(sb.toString());
	}

	/**
	 * Each box spans the left column and is followed by a fixed-height spacer. Every call adds
	 * TOP_BOX_VERTICAL_SPACING to the column's used height.
	 */
	private GUIHorizontalContainer createGeneralScoresContainer(int height) {
		GUIHorizontalContainer box = new GUIHorizontalContainer(topLeftBox, TOP_BOX_WIDTH,
				height, BORDERS.LINE);
		addPageComponent(box);
		GUIFiller filler = new GUIFiller(topLeftBox, TOP_BOX_WIDTH, TOP_BOX_VERTICAL_SPACING, BORDERS.NONE);
		addPageComponent(filler);
		return box;
	}

	/**
	 * The explanation takes the fixed left part of a section box, leaving INNER_WIDTH for the
	 * inner box.
	 */
	private void createExplanation(String text, GUIHorizontalContainer box, int height) {
		GUITextReadOnlyArea explanation = new GUITextReadOnlyArea(box, EXPLANATION_WIDTH, height,
			BORDERS.LINE, text);
		addPageComponent(explanation);
	}
	
	/**
	 * The vertical inner box stacks its rows within the section height given.
	 */
	private GUIVerticalContainer createInnerBox(GUIHorizontalContainer box, int height) {
		GUIVerticalContainer innerBox = new GUIVerticalContainer(box, INNER_WIDTH, height,
			BORDERS.LINE);
		addPageComponent(innerBox);
		return innerBox;
	}

	/**
	 * A one-line description narrowed by an indent on each side.
	 */
	private void createInnerTextLine(String text, GUIVerticalContainer box) {
		GUITextReadOnlyArea textLine = new GUITextReadOnlyArea(box, INNER_OFFSET_WIDTH, LINE_HEIGHT,
			BORDERS.NONE, text);
		addPageComponent(textLine);
	}

	/**
	 * Each rubric block is three lines tall and followed by a 10-wide black separator.
	 */
	private void createInnerTextBox(GUIHorizontalContainer box, String text) {
		int height = 3 * LINE_HEIGHT;
		GUITextReadOnlyArea textLine = new GUITextReadOnlyArea(box, TEXT_BLOCK_WIDTH - INDENT,
			height, BORDERS.NONE, text);
		addPageComponent(textLine);

		GUIFiller gap = new GUIFiller(box, 10, height, BORDERS.LINE);
		gap.setBackgroundColor(Color.black);
		addPageComponent(gap);
	}

	/**
	 * Lays out a title followed by equal cells, one per option, and returns the cell width so
	 * choice arrays can match it.
	 */
	private int createSegmentedInnerTextLine(GUIVerticalContainer box, int titleWidth, String title,
			String[] options) {
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(box, INNER_WIDTH, LINE_HEIGHT,
				BORDERS.NONE);
		addPageComponent(hBox);
		
		GUITextReadOnlyField titleField = new GUITextReadOnlyField(hBox, titleWidth, LINE_HEIGHT, BORDERS.NONE,
			title.length(), title);
		addPageComponent(titleField);
		// Integer division drops any remainder, so the cells can fall a few pixels short of the
		// row width.
		int width = (INNER_WIDTH - titleWidth) / options.length;
		String[] strings = options;
		for (String thisString : strings) {
			GUITextReadOnlyField otherField = new GUITextReadOnlyField(hBox, width, LINE_HEIGHT, BORDERS.NONE,
				thisString.length(), thisString);
			otherField.setHorizontalAlignment(0);
			addPageComponent(otherField);
		}
		return width;
	}
	
	/**
	 * The fluency points row: a label, then a read-only choice array whose cells line up with the
	 * label row above.
	 */
	private GUIReadOnlyChoiceArray createFluencyIndicator() {
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(fluencyBox, INNER_WIDTH, LINE_HEIGHT,
			GUIComponent.BORDERS.NONE);
		addPageComponent(hBox);
		
		GUITextReadOnlyField title = new GUITextReadOnlyField(hBox, POINTS_AWARDED_WIDTH, LINE_HEIGHT,
			GUIComponent.BORDERS.NONE, POINTS_AWARDED_STRING.length(), POINTS_AWARDED_STRING);
		addPageComponent(title);
		
		// The choice array takes the row width after the label, the same space the labels share.
		int width = INNER_WIDTH - POINTS_AWARDED_WIDTH;
		GUIReadOnlyChoiceArray choiceArray = new GUIReadOnlyChoiceArray(hBox, width, LINE_HEIGHT,
			GUIComponent.BORDERS.NONE);
		addPageComponent(choiceArray);
		// The cell count must match the label count: ten for team booklets and eight for
		// individual ones.
		if (teamBooklet) {
			int[] choiceWidths = {fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth,
				fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth,
				fluencyCellWidth};
			choiceArray.createChoiceUnits(LINE_HEIGHT, choiceWidths);
		}
		else {
			int[] choiceWidths = {fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth,
				fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth};
			choiceArray.setOffset(-2);
			choiceArray.createChoiceUnits(LINE_HEIGHT, choiceWidths, 3);
		}
		return choiceArray;
	}

	/**
	 * The flexibility points row, built like the fluency row but always from a ten-cell width
	 * array.
	 */
	private GUIReadOnlyChoiceArray createFlexibilityIndicator() {
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(flexibilityBox, INNER_WIDTH, LINE_HEIGHT,
			GUIComponent.BORDERS.NONE);
		addPageComponent(hBox);
		
		GUITextReadOnlyField title = new GUITextReadOnlyField(hBox, POINTS_AWARDED_WIDTH, LINE_HEIGHT,
			GUIComponent.BORDERS.NONE, POINTS_AWARDED_STRING.length(), POINTS_AWARDED_STRING);
		addPageComponent(title);
		
		int width = INNER_WIDTH - POINTS_AWARDED_WIDTH;
		GUIReadOnlyChoiceArray choiceArray = new GUIReadOnlyChoiceArray(hBox, width, LINE_HEIGHT,
			GUIComponent.BORDERS.NONE);
		addPageComponent(choiceArray);
		int[] choiceWidths = {fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth,
			fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth,
			fluencyCellWidth};
		if (!teamBooklet) {
			// For individual booklets the array is cut to its first eight entries to match the
			// eight flexibility labels.
			choiceWidths = Arrays.copyOf(choiceWidths, 8);
		}
		choiceArray.createChoiceUnits(LINE_HEIGHT, choiceWidths);
		return choiceArray;
	}

	/**
	 * The clarity row splits into four sections under the four rubric blocks. The first two
	 * sections hold three cells each and the last two hold two, ten cells in all.
	 */
	private GUIChoiceArray createClarityChoice() {
		GUIChoiceArray choice = new GUIChoiceArray(clarityBox, INNER_WIDTH, LINE_HEIGHT);
		
		// For example, with an inner width of 400 each section is 100 wide, giving cells of 33 and
		// 50; 6 * 33 + 4 * 50 = 398.
		int sectionWidth = INNER_WIDTH / 4;
		int space3 = sectionWidth / 3;
		int space2 = sectionWidth / 2;
		int[] choiceWidths = {space3, space3, space3, space3, space3, space3, space2, space2, space2, space2};
		choice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
		addPageComponent(choice);
		return choice;
	}

	/**
	 * No further customisation is needed for this page.
	 */
	@Override
	public void customize() {
	}
	
	/**
	 * Returns null until createReporters has run.
	 */
	@Override
	public IntAccumulatorField getTotalField() {
		return totalField;
	}
}
