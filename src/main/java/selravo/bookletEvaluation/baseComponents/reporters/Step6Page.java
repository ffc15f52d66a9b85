/*
 * Builds the Step 6 scoring page of a booklet evaluation. It has five rubric rows (relevance,
 * effectiveness, impact, humaneness, development), and each row holds an explanation box, four
 * descriptive columns and a strip of score choices. Below the rows sit a score summary and a
 * comment area. createStaticFields lays out the containers and keeps the row boxes and bottom
 * boxes in fields, and createReporters then places choice arrays and score fields into those
 * boxes, so the layout step has to come first. Each criterion's SelectedChoiceField reports into
 * an IntValueField shown in the summary, and all five of those feed the page's IntAccumulatorField
 * total, while completion indicators come from the Step6PageStatusGUI.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;

import selravo.bookletEvaluation.guiComponents.Step6Helper;
import selravo.bookletEvaluation.guiComponents.Step6PageStatusGUI;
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

public class Step6Page extends EvalPage {

	/**
	 * Horizontal inset used both in the TEXT_BLOCK_WIDTH formula and subtracted from each
	 * descriptive text block's width.
	 */
	private static int INDENT = 3;
	
	/**
	 * Each rubric row is four lines tall: createStaticFields gives the descriptive text the row's
	 * usable height minus one LINE_HEIGHT, and the remaining line holds the choice strip.
	 */
	private static int RELEVANCE_HEIGHT = 4 * LINE_HEIGHT;
	private static int EFFECTIVENESS_HEIGHT = 4 * LINE_HEIGHT;
	private static int IMPACT_HEIGHT = 4 * LINE_HEIGHT;
	private static int HUMANENESS_HEIGHT = 4 * LINE_HEIGHT;
	private static int DEVELOPMENT_HEIGHT = 4 * LINE_HEIGHT;
	private static int TOP_BOX_VERTICAL_SPACING = 3;
	/**
	 * Covers the five rows, one line for the Comments title row, and six spacings: one filler
	 * after each of the five rows plus the extra spacing in the title row's height.
	 */
	private static int TOP_BOX_HEIGHT = RELEVANCE_HEIGHT + EFFECTIVENESS_HEIGHT + IMPACT_HEIGHT +
		+ HUMANENESS_HEIGHT + DEVELOPMENT_HEIGHT + LINE_HEIGHT + 6 * TOP_BOX_VERTICAL_SPACING;
	private static int TOP_BOX_WIDTH = GUIPage.PAGE_WIDTH;
	private static int EXPLANATION_WIDTH = 190;
	/**
	 * Width left for the four descriptive columns after the fixed explanation column on the left
	 * of each row.
	 */
	private static int INNER_WIDTH = TOP_BOX_WIDTH - EXPLANATION_WIDTH;
	/**
	 * Integer division splits the inner width into four columns after three indents; for example,
	 * an inner width of 600 gives (600 - 9) / 4 = 147.
	 */
	private static int TEXT_BLOCK_WIDTH = (INNER_WIDTH - (3 * INDENT)) / 4; 
	private static int SUMMARY_TITLE_HEIGHT = 30;
	private static int SUMMARY_TOTAL_HEIGHT = 30;
	private static int SUMMARY_BOX_WIDTH = 250;
	/**
	 * The summary holds a title, five one-line criterion scores and the total, so createReporters
	 * recovers the total's height as this minus the title and five lines, which equals
	 * SUMMARY_TOTAL_HEIGHT (30).
	 */
	private static int SUMMARY_BOX_HEIGHT = SUMMARY_TITLE_HEIGHT + SUMMARY_TOTAL_HEIGHT + 
		5 * LINE_HEIGHT;
	private static int BOTTOM_BOX_HEIGHT = SUMMARY_BOX_HEIGHT;
	
	private GUIVerticalContainer topOuterBox;
	private GUIHorizontalContainer bottomBox;
	private GUIVerticalContainer bottomLeftBox;
	private GUIVerticalContainer relevanceBox;
	private GUIVerticalContainer effectivenessBox;
	private GUIVerticalContainer impactBox;
	private GUIVerticalContainer humanenessBox;
	private GUIVerticalContainer developmentBox;
	private GUIChoiceArray relevanceChoice;
	private GUIChoiceArray effectivenessChoice;
	private GUIChoiceArray impactChoice;
	private GUIChoiceArray humanenessChoice;
	private GUIChoiceArray developmentChoice;
	private SelectedChoiceField relevanceChoiceField;
	private SelectedChoiceField effectivenessChoiceField;
	private SelectedChoiceField impactChoiceField;
	private SelectedChoiceField humanenessChoiceField;
	private SelectedChoiceField developmentChoiceField;
	/**
	 * Accumulates the five criterion score fields; it is the only score reporter registered with
	 * the page directly, and getTotalField exposes it.
	 */
	private IntAccumulatorField totalField;
	
	
	
	/**
	 * Builds no components, so every container, choice and field reference here stays null.
	 */
	public Step6Page() {
		
	}
	
	public Step6Page(ReportingUnit reportTo, boolean teamBooklet, String evaluator, 
			String problemId, String division, String teamName, Color thisColor) {	
		
		super(reportTo, teamBooklet, evaluator, problemId, division, teamName);
		
		// set status GUI and Helper
		statusGUI = new Step6PageStatusGUI(thisColor, teamName);
		// createReporters casts statusGUI to Step6PageStatusGUI to fetch the completion
		// indicators, so it must be assigned to that type before the reporters are built.
		helper = new Step6Helper(teamName);
		create(FieldNames.STEP6_PAGE, "");
		// statusGUI and helper are assigned above because they are passed in here.
		createFramework(statusGUI, helper);

	}

	@Override
	public void createDisplayFields() {
//		no display fields
		
	}

	@Override
	public void createGUIComponent() {
		// Every container built later on this page hangs, directly or indirectly, under this
		// guiComponent.
		guiComponent = new GUIPage("Step 6");
		guiComponent.create();
		createPageIdentifier("Step 6");
	}

	@Override
	public void createStaticFields() {
		StringBuffer sb;
		
		// Scorepad
		
		// Outer Box
		
		topOuterBox = new GUIVerticalContainer(guiComponent, TOP_BOX_WIDTH, 
				TOP_BOX_HEIGHT, GUIComponent.BORDERS.NONE);
		topOuterBox.getGuiComponent().setBackground(Color.black);
		addPageComponent(topOuterBox);
		
		// bottom box
		bottomBox = new GUIHorizontalContainer(guiComponent, TOP_BOX_WIDTH, 
				BOTTOM_BOX_HEIGHT, GUIComponent.BORDERS.NONE);
		addPageComponent(bottomBox);
		
		// left-hand (scores) box
		bottomLeftBox = new GUIVerticalContainer(bottomBox, SUMMARY_BOX_WIDTH, 
				bottomBox.getUsableHeight(), GUIComponent.BORDERS.NONE);
		
		// Relevance
		GUIHorizontalContainer relevanceOuterBox = 
			createGeneralScoresContainer(RELEVANCE_HEIGHT);
		addPageComponent(relevanceOuterBox);
		
		// Explanatory box
		sb = new StringBuffer("Relevance - Measures the Action Plan's ");
		sb.append("relationship to the Underlying Problem");
		createExplanation(sb.toString(), relevanceOuterBox, 
				relevanceOuterBox.getUsableHeight());
		
		// Inner Box
		relevanceBox = createInnerBox(relevanceOuterBox, relevanceOuterBox.getUsableHeight()); 
		addPageComponent(relevanceBox);
		// Leaves one LINE_HEIGHT at the bottom of the inner box for the relevance choice array
		// that createReporters adds.
		int titlesHeight = relevanceBox.getUsableHeight() - LINE_HEIGHT;
		GUIHorizontalContainer titles = new GUIHorizontalContainer(relevanceBox, 
				relevanceBox.getUsableWidth(), titlesHeight, GUIComponent.BORDERS.NONE);
		addPageComponent(titles);
		sb = new StringBuffer("The action plan does not address the UP");
		// The four createInnerTextBox calls fill the four columns left to right, from the weakest
		// to the strongest rating.
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Action plan has some relation to the UP; ");
		sb.append("another solution might be better");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Action plan does a good job of addressing ");
		sb.append("the UP");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Action plan has an excellent relationship to ");
		sb.append("the UP");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		// Effectiveness Box
		GUIHorizontalContainer effectivenessOuterBox = 
			createGeneralScoresContainer(EFFECTIVENESS_HEIGHT);
		addPageComponent(effectivenessOuterBox);
		
		// Explanatory box
		sb = new StringBuffer("Effectiveness - Measures the potential ability of the ");
		sb.append("action plan to sucessfully solve the Underlying Problem");
		createExplanation(sb.toString(), effectivenessOuterBox, 
				effectivenessOuterBox.getUsableHeight());
		
		// Inner Box
		effectivenessBox = createInnerBox(effectivenessOuterBox, effectivenessOuterBox.getUsableHeight());
		addPageComponent(effectivenessBox);
		titlesHeight = effectivenessBox.getUsableHeight() - LINE_HEIGHT;
		titles = new GUIHorizontalContainer(effectivenessBox, 
				effectivenessBox.getUsableWidth(), titlesHeight, GUIComponent.BORDERS.NONE);
		addPageComponent(titles);
		sb = new StringBuffer("Action plan does little to solve the UP");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Action plan solves some aspects of the UP");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Action plan adequately solves UP");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Action plan completely solves UP");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		
		// Impact
		GUIHorizontalContainer impactOuterBox = createGeneralScoresContainer(IMPACT_HEIGHT);
		addPageComponent(impactOuterBox);
		
		// Explanatory box
		sb = new StringBuffer("Impact - measures the positive effect of the action ");
		sb.append("plan on the Future Scene");
		createExplanation(sb.toString(), impactOuterBox, impactOuterBox.getUsableHeight());
		
		// impact box
		impactBox = createInnerBox(impactOuterBox, impactOuterBox.getUsableHeight());
		addPageComponent(impactBox);
		
		// create titles
		titlesHeight = impactBox.getUsableHeight() - LINE_HEIGHT;
		titles = new GUIHorizontalContainer(impactBox, impactBox.getUsableWidth(), titlesHeight, 
				GUIComponent.BORDERS.NONE);
		addPageComponent(titles);
		sb = new StringBuffer("Action plan has no effect on Future Scene; ");
		sb.append("UP scored very low in adequacy");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Effect on the Future Scene is not strong; ");
		sb.append("UP low in adequacy");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Action plan has effect on Future Scene; ");
		sb.append("UP of average adequacy");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Plan has strong impact on Future Scene; ");
		sb.append("UP high in adequacy");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		// Humaneness
		GUIHorizontalContainer humanenessOuterBox = 
			createGeneralScoresContainer(HUMANENESS_HEIGHT);
		addPageComponent(humanenessOuterBox);
		// Explanatory box
		sb = new StringBuffer("Humaneness - measures the productive, positive potential ");
		sb.append("of the action plan");
		createExplanation(sb.toString(), humanenessOuterBox, 
				humanenessOuterBox.getUsableHeight());
		// Humaneness Box
		humanenessBox = createInnerBox(humanenessOuterBox, humanenessOuterBox.getUsableHeight());
		addPageComponent(humanenessBox);
		
		// create titles
		titlesHeight = humanenessBox.getUsableHeight() - LINE_HEIGHT;
		titles = new GUIHorizontalContainer(humanenessBox, humanenessBox.getUsableWidth(),
				titlesHeight, GUIComponent.BORDERS.NONE);
		addPageComponent(titles);
		sb = new StringBuffer("Negative or destructive action plan");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Action plan is neutral, neither constructive ");
		sb.append("nor destructive");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Constructive potential evident");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Action plan is positive and constructive");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		// Development
		GUIHorizontalContainer developentOuterBox = createGeneralScoresContainer(DEVELOPMENT_HEIGHT);
		addPageComponent(developentOuterBox);
		
		// Explanatory box
		sb = new StringBuffer("Development of the Action Plan - The degree to which the ");
		sb.append("team explains its plan");
		createExplanation(sb.toString(), developentOuterBox, developentOuterBox.getUsableHeight());
		
		// Development Box
		developmentBox = createInnerBox(developentOuterBox, developentOuterBox.getUsableHeight());
		addPageComponent(developmentBox);
		
		// create titles
		titlesHeight = developmentBox.getUsableHeight() - LINE_HEIGHT;
		titles = new GUIHorizontalContainer(developmentBox, developmentBox.getUsableWidth(),
				titlesHeight, GUIComponent.BORDERS.NONE);
		addPageComponent(titles);
		sb = new StringBuffer("Mimimal description of plan; team rewrites ");
		sb.append("Step 3 solution idea");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Plan provides some elaboration; more support ");
		sb.append("of ideas is needed");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Plan illustrates the who, what, why and how ");
		sb.append("elements in detail");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		sb = new StringBuffer("Plan is structured and well elaborated detailing ");
		sb.append("more than the basic W-W-W-H elements");
		createInnerTextBox(titles, sb.toString(), titlesHeight);
		
		// comment title box
		titlesHeight = LINE_HEIGHT + TOP_BOX_VERTICAL_SPACING;
		titles = new GUIHorizontalContainer(topOuterBox, topOuterBox.getUsableWidth(), 
				titlesHeight, GUIComponent.BORDERS.NONE);
		
		addPageComponent(titles);
		// An empty spacer as wide as the summary box shifts the Comments title so it lines up with
		// the comment area, which starts after the summary box in bottomBox.
		GUIHorizontalContainer spacer = new GUIHorizontalContainer(titles, SUMMARY_BOX_WIDTH,
				titlesHeight, GUIComponent.BORDERS.NONE);
		addPageComponent(spacer);
		int width = titles.getUsableWidth() - SUMMARY_BOX_WIDTH;
		String titleString = "Comments";
		GUITextReadOnlyField titleField = new GUITextReadOnlyField(titles, width, 
				titles.getUsableHeight(), GUIComponent.BORDERS.LINE, 
				titleString.length(), titleString);
		addPageComponent(titleField);
		titleField.setMaxFontSize(15);
		titleField.setHorizontalAlignment(0);
		
		// scorepad summary box
		// title of summary box
		String summaryTitle = "Step 6 Scores";
		// The summary title is added to bottomLeftBox here, before the five score lines and the
		// total that createReporters adds to the same box.
		GUITextReadOnlyField summaryTitleField = new GUITextReadOnlyField(bottomLeftBox, 
				bottomLeftBox.getUsableWidth(), SUMMARY_TITLE_HEIGHT, GUIComponent.BORDERS.NONE, 
				20, summaryTitle.length(), summaryTitle);
		addPageComponent(summaryTitleField);
		
		

	}

	@Override
	public void createReporters() {
		
		// Summary box
		// Step 6 Status GUI
		Step6PageStatusGUI thisStatusGUI = (Step6PageStatusGUI) statusGUI;
		
		// Label share of each summary line: 2 * 250 / 3 = 166 with integer division.
		int titlesWidth = 2 * SUMMARY_BOX_WIDTH / 3;
		GUIIntReadOnlyField relevanceSum = new GUIIntReadOnlyField(bottomLeftBox, 0, 2, 
				"Relevance", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, 
				GUIComponent.BORDERS.NONE);
		// Starts at 0 and is not registered with the page through addReporter; it reaches the page
		// only through totalField below.
		IntValueField relevanceSumField = new IntValueField(0 , relevanceSum, 
				teamName, FieldNames.STEP6_RELEVANCE);
		addPageComponent(relevanceSum);
		GUIIntReadOnlyField effectivenessSum = new GUIIntReadOnlyField(bottomLeftBox, 0, 
				2, "Effectiveness", titlesWidth, SUMMARY_BOX_WIDTH, 
				LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		IntValueField effectivenessSumField = new IntValueField(0, effectivenessSum, 
				teamName, FieldNames.STEP6_EFFECTIVENESS);
		addPageComponent(effectivenessSum);
		
		GUIIntReadOnlyField impactSum = new GUIIntReadOnlyField(bottomLeftBox, 0, 2, 
				"Impact", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, 
				GUIComponent.BORDERS.NONE);
		IntValueField impactSumField = new IntValueField(0, impactSum, 
				teamName, FieldNames.STEP6_IMPACT);
		addPageComponent(impactSum);
		
		GUIIntReadOnlyField humanenessSum = new GUIIntReadOnlyField(bottomLeftBox, 0, 2, 
				"Humaneness", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, 
				GUIComponent.BORDERS.NONE);
		IntValueField humanenessSumField = new IntValueField(0, humanenessSum, 
				teamName, FieldNames.STEP6_HUMANENESS);
		addPageComponent(humanenessSum);
		
		GUIIntReadOnlyField developmentSum = new GUIIntReadOnlyField(bottomLeftBox, 0, 2, 
				"Development", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, 
				GUIComponent.BORDERS.NONE);
		IntValueField developmentSumField = new IntValueField(0, developmentSum, 
				teamName, FieldNames.STEP6_DEVELOPMENT);
		addPageComponent(developmentSum);
		
		// total
		int totalScoreHeight = SUMMARY_BOX_HEIGHT - (SUMMARY_TITLE_HEIGHT + 5 * LINE_HEIGHT);
		GUIIntReadOnlyField totalScore = new GUIIntReadOnlyField(bottomLeftBox, 0, 1, 
				"Step 6 Total", titlesWidth, SUMMARY_BOX_WIDTH, 
				totalScoreHeight, GUIComponent.BORDERS.LINE);
		totalScore.setMaxFontSize(20);
		// The five criterion fields are attached to this accumulator, and the page itself
		// registers only the accumulator.
		totalField = new IntAccumulatorField(totalScore, teamName, 
				FieldNames.STEP6_TOTAL);
		totalField.addReporter(relevanceSumField);
		totalField.addReporter(effectivenessSumField);
		totalField.addReporter(impactSumField);
		totalField.addReporter(humanenessSumField);
		totalField.addReporter(developmentSumField);
		addReporter(totalField);
		addPageComponent(totalScore);
	
		
		// Relevance
		int width = relevanceBox.getUsableWidth();
		// Choice widths are fractions of one row's inner width; for example, a width of 600 gives
		// 150, 75 and 50. Integer division can leave a few pixels unused.
		int singleChoice = width/4;
		int doubleChoice = width/8;
		int tripleChoice = width/12;
		relevanceChoice = new GUIChoiceArray(relevanceBox, width, LINE_HEIGHT);
		// Five choices laid out under the four text columns: with a width of 600 this is 150, 75,
		// 75, 150, 150, so the second column is split into two choices and the other columns get
		// one each. Effectiveness and impact reuse the same array.
		int[] choiceWidths = {singleChoice, doubleChoice, doubleChoice, singleChoice, singleChoice};
		relevanceChoiceField = new SelectedChoiceField(relevanceChoice, 
				teamName, FieldNames.STEP6_RELEVANCE_CHOICE);
		relevanceChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
		addPageComponent(relevanceChoice);
		// Completes the chain: a selection here feeds relevanceSumField, which in turn feeds
		// totalField.
		relevanceSumField.addReporter(relevanceChoiceField);
		// Ties this choice to the relevance indicator on the Step 6 status GUI.
		relevanceChoiceField.setIndicator(thisStatusGUI.getRelevanceComplete());
		
		// Effectiveness
		effectivenessChoice = new GUIChoiceArray(effectivenessBox, width, LINE_HEIGHT);
		effectivenessChoiceField = new SelectedChoiceField(effectivenessChoice, 
				teamName, FieldNames.STEP6_EFFECTIVENESS_CHOICE);
		effectivenessChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
		addPageComponent(effectivenessChoice);
		effectivenessSumField.addReporter(effectivenessChoiceField);
		effectivenessChoiceField.setIndicator(thisStatusGUI.getEffectivenessComplete());
		
		// impact
		impactChoice = new GUIChoiceArray(impactBox, width, LINE_HEIGHT);
		impactChoiceField = new SelectedChoiceField(impactChoice, teamName, FieldNames.STEP6_IMPACT_CHOICE);
		impactChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
		addPageComponent(impactChoice);
		impactSumField.addReporter(impactChoiceField);
		impactChoiceField.setIndicator(thisStatusGUI.getImpactComplete());
		
		// Humaneness
		humanenessChoice = new GUIChoiceArray(humanenessBox, width, LINE_HEIGHT);
		// Here the first column is split instead: with a width of 600 the widths are 75, 75, 150,
		// 150, 150.
		int[] humanenessChoiceWidths = {doubleChoice, doubleChoice, singleChoice, singleChoice, singleChoice};
		humanenessChoiceField = new SelectedChoiceField(humanenessChoice, 
				teamName, FieldNames.STEP6_HUMANENESS_CHOICE);
		humanenessChoice.createChoiceUnits(LINE_HEIGHT, humanenessChoiceWidths);
		addPageComponent(humanenessChoice);
		humanenessSumField.addReporter(humanenessChoiceField);
		humanenessChoiceField.setIndicator(thisStatusGUI.getHumanenessComplete());
		
		// Development
		developmentChoice = new GUIChoiceArray(developmentBox, width, LINE_HEIGHT);
		// Ten choices: the first two columns are each split into three twelfths (6 × 50 = 300 at a
		// width of 600), and the last two are each split into two eighths (4 × 75 = 300).
		int[] developmentChoiceWidths = {tripleChoice, tripleChoice, tripleChoice, tripleChoice,
				tripleChoice, tripleChoice, doubleChoice, doubleChoice, doubleChoice, doubleChoice};
		developmentChoiceField = new SelectedChoiceField(developmentChoice, 
				teamName, FieldNames.STEP6_DEVELOPMENT_CHOICE);
		developmentChoice.createChoiceUnits(LINE_HEIGHT, developmentChoiceWidths);
		addPageComponent(developmentChoice);
		developmentSumField.addReporter(developmentChoiceField);
		developmentChoiceField.setIndicator(thisStatusGUI.getDevelopmentComplete());
		
		//comment
		int commentWidth = GUIPage.PAGE_WIDTH - SUMMARY_BOX_WIDTH;
		GUITextSelfAdjustingFontArea comment = new GUITextSelfAdjustingFontArea(bottomBox, 
				commentWidth, BOTTOM_BOX_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL,"", 80);
		comment.setToolTip("Provide comment about Step 6, this is not optional");
		TextField commentField = new TextField(comment, teamName, 
				FieldNames.STEP6_COMMENT);
		addPageComponent(comment);
		addReporter(commentField);
		// The comment has its own completion indicator, which matches the tooltip's statement that
		// the comment is required.
		commentField.setIndicator(thisStatusGUI.getCommentComplete());
	}
	
	/**
	 * Adds a bordered row to topOuterBox and then a TOP_BOX_VERTICAL_SPACING filler, so rows
	 * appear in call order with a gap after each; those gaps are what TOP_BOX_HEIGHT counts.
	 */
	private GUIHorizontalContainer createGeneralScoresContainer(int height) {
		GUIHorizontalContainer box = new GUIHorizontalContainer(topOuterBox, 
				TOP_BOX_WIDTH, height, GUIComponent.BORDERS.LINE);
		addPageComponent(box);
		GUIFiller filler = new GUIFiller(topOuterBox, TOP_BOX_WIDTH, TOP_BOX_VERTICAL_SPACING, 
				GUIComponent.BORDERS.NONE);
		addPageComponent(filler);
		return box;
	}
	
	/**
	 * Creates the fixed EXPLANATION_WIDTH text column; it is called before createInnerBox, so it
	 * becomes the first child of the row.
	 */
	private void createExplanation(String text, GUIHorizontalContainer box, int height) {
		GUITextReadOnlyArea explanation = new GUITextReadOnlyArea(box, EXPLANATION_WIDTH, height, 
				GUIComponent.BORDERS.LINE, text);
		addPageComponent(explanation);
	}
	
	/**
	 * Creates the INNER_WIDTH box next to the explanation, which later receives the descriptive
	 * columns and the choice array.
	 */
	private GUIVerticalContainer createInnerBox(GUIHorizontalContainer box, int height) {
		GUIVerticalContainer innerBox = new GUIVerticalContainer(box, INNER_WIDTH, height, 
				GUIComponent.BORDERS.LINE);
		addPageComponent(innerBox);
		return innerBox;
	}
	
	/**
	 * Each call adds one descriptive column of TEXT_BLOCK_WIDTH - INDENT followed by a 10-wide
	 * black filler as a separator, so four calls produce the four columns of a row.
	 */
	private void createInnerTextBox(GUIHorizontalContainer box, String text, int height) {
		GUITextReadOnlyArea textLine = new GUITextReadOnlyArea(box, TEXT_BLOCK_WIDTH - INDENT, 
				height, GUIComponent.BORDERS.NONE, text);
		addPageComponent(textLine);
		GUIFiller gap = new GUIFiller(box, 10, height, GUIComponent.BORDERS.LINE);
		gap.setBackgroundColor(Color.black);
		addPageComponent(gap);
	}
	
	
	@Override
	public void customize() {
		// nothing coded here
		
	}

	
	// accessors and modifiers
	
	@Override
	public IntAccumulatorField getTotalField() {
		// Null until createReporters has assigned it.
		return totalField;
	}
	
	public SelectedChoiceField getImpactChoiceField() {
		// Among the choice fields, only the impact field has an accessor here; the other four stay
		// private to this class.
		return impactChoiceField;
	}
	
}
