/*
 * Builds the Step 2 scoring page of a booklet evaluation. createStaticFields lays out three
 * stacked areas: a top grid of six rubric rows, a five-row recording box, and a bottom box with a
 * summary column. createReporters then fills those containers with choice selectors, text fields
 * and score reporters. Each rubric selector feeds a SelectedChoiceField into that row's
 * IntValueField, and all six of those feed one IntAccumulatorField shown as the Step 2 total.
 * createReporters reads containers that only createStaticFields assigns, so the static layout has
 * to be built first.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;

import javax.swing.SwingConstants;

import selravo.bookletEvaluation.guiComponents.Step2Helper;
import selravo.bookletEvaluation.guiComponents.Step2PageStatusGUI;
import selravo.fpsutils.gui.GUIChoiceArray;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIIntReadOnlyField;
import selravo.fpsutils.gui.GUIPage;
import selravo.fpsutils.gui.GUIPulldownField;
import selravo.fpsutils.gui.GUIReadOnlyChoiceArray;
import selravo.fpsutils.gui.GUITextReadOnlyArea;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontArea;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontField;
import selravo.fpsutils.gui.GUIVerticalContainer;
import selravo.fpsutils.reporter.IntAccumulatorField;
import selravo.fpsutils.reporter.IntValueField;
import selravo.fpsutils.reporter.ReportingUnit;
import selravo.fpsutils.reporter.SelectedChoiceField;
import selravo.fpsutils.reporter.TextField;

/**
 * Page for Step 2. Create both visual components and reporters.
 *
 */
public class Step2Page extends EvalPage {
	
	
	private static int FULL_WIDTH = GUIPage.PAGE_WIDTH;
	/**
	 * Extra height added under each rubric row's text so the selector row, which is LINE_HEIGHT +
	 * SELECTOR_HEIGHT tall, fits below the description blocks.
	 */
	private static int SELECTOR_HEIGHT = 2;
	/**
	 * Width of each black divider placed between rubric description blocks; createInnerTextBlock
	 * subtracts one per area before splitting the width.
	 */
	private static int VERTICAL_SPACER_WIDTH = 10;
	
	/**
	 * The four short rubric rows are three text lines tall plus SELECTOR_HEIGHT; createBlockArray
	 * later gives LINE_HEIGHT + SELECTOR_HEIGHT of that back to the selector.
	 */
	private static int CONDITION_SCORE_HEIGHT = 3 * LINE_HEIGHT + SELECTOR_HEIGHT;
	private static int STEM_AND_KVP_SCORE_HEIGHT = 3 * LINE_HEIGHT + SELECTOR_HEIGHT;
	private static int PURPOSE_SCORE_HEIGHT = 3 * LINE_HEIGHT + SELECTOR_HEIGHT;
	private static int FSP_SCORE_HEIGHT = 3 * LINE_HEIGHT + SELECTOR_HEIGHT;
	/**
	 * Focus and adequacy have longer descriptions, so their rows get six lines instead of three.
	 */
	private static int FOCUS_SCORE_HEIGHT = 6 * LINE_HEIGHT + SELECTOR_HEIGHT;
	private static int ADEQUACY_SCORE_HEIGHT = 6 * LINE_HEIGHT + SELECTOR_HEIGHT;
	/**
	 * With the values above this is 4 × (3·LINE_HEIGHT + 2) + 2 × (6·LINE_HEIGHT + 2) =
	 * 24·LINE_HEIGHT + 12. It must stay equal to the six rows stacked in topBox, or the rows
	 * overflow or leave a gap.
	 */
	private static int TOP_BOX_HEIGHT = CONDITION_SCORE_HEIGHT + STEM_AND_KVP_SCORE_HEIGHT +
		PURPOSE_SCORE_HEIGHT + FSP_SCORE_HEIGHT + FOCUS_SCORE_HEIGHT +
		ADEQUACY_SCORE_HEIGHT;
	
	/**
	 * One LINE_HEIGHT row each for condition phrase, stem, KVP, purpose and future scene
	 * parameters, so adding a recorded row means raising this multiplier.
	 */
	private static int RECORDING_BOX_HEIGHT = 5 * LINE_HEIGHT;
	private static int RECORDING_TITLE_WIDTH = 180;
	private static int STEM_PULLDOWN_WIDTH = 160;
	private static int FSP_BOX_WIDTH = 250;
	
	/**
	 * The bottom box takes whatever page height is left: PAGE_HEIGHT − (24·LINE_HEIGHT + 12 +
	 * 5·LINE_HEIGHT + 5) = PAGE_HEIGHT − (29·LINE_HEIGHT + 17). Raising any row height shrinks the
	 * comment area and the total score field.
	 */
	private static int BOTTOM_BOX_HEIGHT = GUIPage.PAGE_HEIGHT -
		(TOP_BOX_HEIGHT + RECORDING_BOX_HEIGHT + 5);
	private static int EXPLANATION_WIDTH = 190;
	/**
	 * Each rubric row is an EXPLANATION_WIDTH label plus an INNER_WIDTH box, so together they span
	 * one page width.
	 */
	private static int INNER_WIDTH = GUIPage.PAGE_WIDTH - EXPLANATION_WIDTH;
	private static int SUMMARY_BOX_WIDTH = 200;
	private static int SUMMARY_TITLE_HEIGHT = 22;
	
	/**
	 * The indentation of these fields mirrors the nesting. topBox holds the six score boxes, each
	 * score box holds an inner box, and bottomBox holds summaryBox.
	 */
	private GUIVerticalContainer topBox;
		private GUIVerticalContainer recordingBox;
	private GUIHorizontalContainer bottomBox;
	
		private GUIHorizontalContainer conditionScoreBox;
		private GUIHorizontalContainer stemAndKVPScoreBox;
		private GUIHorizontalContainer purposeScoreBox;
		private GUIHorizontalContainer FSPScoreBox;
		private GUIHorizontalContainer FocusScoreBox;
		private GUIHorizontalContainer AdequacyScoreBox;
		private GUIVerticalContainer summaryBox;
	
			private GUIVerticalContainer conditionInnerBox;
			private GUIVerticalContainer stemAndKVPInnerBox;
			private GUIVerticalContainer purposeInnerBox;
			private GUIVerticalContainer FSPInnerBox;
			private GUIVerticalContainer focusInnerBox;
			private GUIVerticalContainer adequacyInnerBox;

	private GUIChoiceArray conditionPhraseChoice;
	private GUIChoiceArray stemAndKVPChoice;
	/**
	 * Read-only because its selection is set by the FSP combiner built in createReporters, not by
	 * the evaluator.
	 */
	private GUIReadOnlyChoiceArray FSPReadOnlyChoice;
	private GUIChoiceArray purposeChoice;
	private GUIChoiceArray focusChoice;
	private GUIChoiceArray adequacyChoice;
	/**
	 * Kept as members so the getters below can hand them to other code; the other reporters live
	 * only in local variables.
	 */
	private IntAccumulatorField totalField;
	private IntValueField adequacySumField;
	private TextField KVP;
	private TextField Purpose;
	
	

	/**
	 * Builds no page, status GUI or reporters, so every container and reporter field stays null.
	 */
	public Step2Page() {
		super();
	}

	public Step2Page(final ReportingUnit reportTo, final boolean teamBooklet,
			final String evaluator, final String problemId,
			final String division, final String teamName, final Color thisColor) {
		super(reportTo, teamBooklet, evaluator, problemId, division, teamName);
		// statusGUI and helper are assigned before create(...) because createReporters casts
		// statusGUI to Step2PageStatusGUI and pulls its completion indicators from it.
		statusGUI = new Step2PageStatusGUI(thisColor, teamName);
		helper = new Step2Helper(teamName);
		create(FieldNames.STEP2_PAGE, "");
		createFramework(statusGUI, helper);
	}


	/**
	 * Left empty; this page builds all its fields in createStaticFields and createReporters.
	 */
	@Override
	public void createDisplayFields() {
		
	}

	@Override
	public void createGUIComponent() {
		// guiComponent must exist before createStaticFields, which parents topBox, recordingBox
		// and bottomBox to it.
		guiComponent = new GUIPage("Step 2");
		guiComponent.create();
		createPageIdentifier("Step 2");
	}

	@Override
	public void createReporters() {
		// The cast succeeds only for pages built by the full constructor; with any other status
		// GUI type it throws ClassCastException.
		Step2PageStatusGUI thisStatusGUI = (Step2PageStatusGUI)statusGUI;
		//left hand column entries
		int titlesWidth = 2 * SUMMARY_BOX_WIDTH / 3;
		// summaryBox is vertical, so the order of these six rows here is their on-screen order,
		// below the title that createStaticFields already added.
		GUIIntReadOnlyField conditionPhraseSum = new GUIIntReadOnlyField(summaryBox, 0, 2,
				"Condition Phrase", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		IntValueField conditionPhraseSumField = new IntValueField(0, conditionPhraseSum,
				teamName, FieldNames.STEP2_CONDITION_PHRASE_SUM);
		
		GUIIntReadOnlyField stemAndKVPSum = new GUIIntReadOnlyField(summaryBox, 0, 2,
				"Stem/KVP", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		IntValueField stemAndKVPSumField = new IntValueField(0, stemAndKVPSum,
				teamName, FieldNames.STEP2_STEM_SUM);
		
		GUIIntReadOnlyField purposeSumScore = new GUIIntReadOnlyField(summaryBox, 0, 1,
				"Purpose", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		IntValueField purposeSumField = new IntValueField(0, purposeSumScore,
				teamName, FieldNames.STEP2_PURPOSE_SUM);
		
		GUIIntReadOnlyField FSPSumScore = new GUIIntReadOnlyField(summaryBox, 0, 1,
				"FSP", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		IntValueField FSPSumField = new IntValueField(0, FSPSumScore,
				teamName, FieldNames.STEP2_FSP_SUM);
		
		GUIIntReadOnlyField focusSumScore = new GUIIntReadOnlyField(summaryBox, 0, 1,
				"Focus", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		IntValueField focusSumField = new IntValueField(0, focusSumScore,
				teamName, FieldNames.STEP2_FOCUS_SUM);
		
		GUIIntReadOnlyField adequacySumScore = new GUIIntReadOnlyField(summaryBox, 0, 1,
				"Adequacy", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		adequacySumField = new IntValueField(0, adequacySumScore, teamName,
				FieldNames.STEP2_ADEQUACY_SUM);
		
		// The total fills what remains of summaryBox below the 22-pixel title and the six one-line
		// rows: BOTTOM_BOX_HEIGHT − (22 + 6·LINE_HEIGHT).
		int totalScoreHeight = BOTTOM_BOX_HEIGHT - (SUMMARY_TITLE_HEIGHT + 6 * LINE_HEIGHT);
		GUIIntReadOnlyField totalScore = new GUIIntReadOnlyField(summaryBox, 0, 1,
				"Step 2 Total", titlesWidth, SUMMARY_BOX_WIDTH, totalScoreHeight, GUIComponent.BORDERS.LINE);
		totalScore.setMaxFontSize(20);
		
		// Only totalField is registered with the page. The six sum fields reach the page only
		// through it, and each choice or combiner field only through its sum field, forming a
		// two-level reporting tree.
		totalField = new IntAccumulatorField(totalScore, teamName,
				FieldNames.STEP2_TOTAL);
		totalField.addReporter(conditionPhraseSumField);
		totalField.addReporter(stemAndKVPSumField);
		totalField.addReporter(purposeSumField);
		totalField.addReporter(FSPSumField);
		totalField.addReporter(focusSumField);
		totalField.addReporter(adequacySumField);
		addReporter(totalField);
		
		// Matches the space createBlockArray left free under each block array, so the selector
		// sits directly beneath the description blocks.
		int selectorHeight = LINE_HEIGHT + SELECTOR_HEIGHT;
		// Every selector reuses this width, which holds because each inner box is built by
		// createInnerBox with the same INNER_WIDTH and LINE border.
		int selectorWidth = conditionInnerBox.getUsableWidth();
		conditionPhraseChoice = new GUIChoiceArray(conditionInnerBox, selectorWidth,
				selectorHeight);
		// Condition, stem and purpose selectors set a value offset of 1; the focus and adequacy
		// selectors below do not call setValueOffset.
		conditionPhraseChoice.setValueOffset(1);
		
		// Three choice widths line up with the three description blocks created for this row in
		// createStaticFields. The number of choices must stay in step with the number of
		// createInnerTextBlock calls.
		int []choiceWidths = threeChoiceLayout(selectorWidth);
		conditionPhraseChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
		addPageComponent(conditionPhraseChoice);
		
		SelectedChoiceField conditionPhraseChoiceField = new SelectedChoiceField(
				conditionPhraseChoice, teamName, FieldNames.STEP2_CONDITION_PHRASE_CHOICE);
		// The sum field takes its value from this choice field, and the page total then takes it
		// from the sum field.
		conditionPhraseSumField.addReporter(conditionPhraseChoiceField);
		// Links the row's score to its completion marker in the status GUI.
		conditionPhraseSumField.setIndicator(thisStatusGUI.getConditionPhraseScoredComplete());
		
		stemAndKVPChoice = new GUIChoiceArray(stemAndKVPInnerBox, selectorWidth,
				selectorHeight);
		choiceWidths = fourChoiceLayout(selectorWidth);
		stemAndKVPChoice.setValueOffset(1);


		stemAndKVPChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
		addPageComponent(stemAndKVPChoice);
		
		SelectedChoiceField stemAndKVPChoiceField = new SelectedChoiceField(
				stemAndKVPChoice, teamName, FieldNames.STEP2_STEM_CHOICE);
		stemAndKVPSumField.addReporter(stemAndKVPChoiceField);
		stemAndKVPSumField.setIndicator(thisStatusGUI.getStemAndKVPScoredComplete());
		
		purposeChoice = new GUIChoiceArray(purposeInnerBox, selectorWidth,
				selectorHeight);
		choiceWidths = fourChoiceLayout(selectorWidth);
		purposeChoice.setValueOffset(1);
		purposeChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
		addPageComponent(purposeChoice);
		
		SelectedChoiceField purposeChoiceField = new SelectedChoiceField(
				purposeChoice, teamName, FieldNames.STEP2_PURPOSE_CHOICE);
		purposeSumField.addReporter(purposeChoiceField);
		purposeSumField.setIndicator(thisStatusGUI.getPurposeScoredComplete());
		
		focusChoice = new GUIChoiceArray(focusInnerBox, selectorWidth,
				selectorHeight);
		// Focus and adequacy each have four description blocks, so they use a four-width layout
		// instead of threeChoiceLayout.
		choiceWidths = three_three_two_two_ChoiceLayout(selectorWidth);
		focusChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
		addPageComponent(focusChoice);
		
		SelectedChoiceField focusChoiceField = new SelectedChoiceField(
				focusChoice, teamName, FieldNames.STEP2_FOCUS_CHOICE);
		focusSumField.addReporter(focusChoiceField);
		focusSumField.setIndicator(thisStatusGUI.getFocusScoredComplete());
		
		adequacyChoice = new GUIChoiceArray(adequacyInnerBox, selectorWidth,
				selectorHeight);
		choiceWidths = three_three_two_two_ChoiceLayout(selectorWidth);
		adequacyChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
		addPageComponent(adequacyChoice);
		
		SelectedChoiceField adequacyChoiceField = new SelectedChoiceField(
				adequacyChoice, teamName, FieldNames.STEP2_ADEQUACY_CHOICE);
		adequacySumField.addReporter(adequacyChoiceField);
		adequacySumField.setIndicator(thisStatusGUI.getAdequacyScoredComplete());
		
		//recording box component
		int remainingWidth = FULL_WIDTH - RECORDING_TITLE_WIDTH;

		//condition phrase
		GUIHorizontalContainer recordingHBox = new GUIHorizontalContainer(recordingBox,
				FULL_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.LINE);
		addPageComponent(recordingHBox);
		// Usable height is taken after the row's LINE border, so the title and field fit inside
		// it.
		int interiorHeight = recordingHBox.getUsableHeight();
		String title = "Condition Phrase";
		GUITextReadOnlyField recordingTitle = new GUITextReadOnlyField(recordingHBox,
				RECORDING_TITLE_WIDTH, interiorHeight, GUIComponent.BORDERS.NONE, title.length(), title);
		addPageComponent(recordingTitle);

		GUITextSelfAdjustingFontField conditionPhrase = new GUITextSelfAdjustingFontField(
				recordingHBox, remainingWidth, interiorHeight, GUIComponent.BORDERS.NONE, "", 60);
		conditionPhrase.setToolTip("Type condition phrase (or key parts) here");
		TextField conditionPhraseField = new TextField(conditionPhrase, teamName,
				FieldNames.STEP2_CONDITION_PHRASE);
		conditionPhraseField.setIndicator(thisStatusGUI.getConditionPhraseRecordedComplete());
		// Recorded text is registered directly with the page and not with totalField, so it sets a
		// completion marker but never changes the score.
		addReporter(conditionPhraseField);

		//stem
		recordingHBox = new GUIHorizontalContainer(recordingBox,
				FULL_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.LINE);
		addPageComponent(recordingHBox);
		interiorHeight = recordingHBox.getUsableHeight();
		title = "Stem";
		recordingTitle = new GUITextReadOnlyField(recordingHBox,
				RECORDING_TITLE_WIDTH, interiorHeight, GUIComponent.BORDERS.NONE, title.length(), title);
		addPageComponent(recordingTitle);
		GUIPulldownField stemPulldown =
			new GUIPulldownField(recordingHBox, STEM_PULLDOWN_WIDTH, interiorHeight,
					GUIComponent.BORDERS.NONE);
		stemPulldown.setToolTip("Select KVP stem");
		// The stem is chosen from a pulldown instead of being typed, unlike the other recorded
		// rows.
		StemChoiceField stem = new StemChoiceField(stemPulldown, teamName,
				FieldNames.STEP2_STEM_CHOICE);
		stem.setIndicator(thisStatusGUI.getStemRecordedComplete());
		addReporter(stem);
		//KVP
		recordingHBox = new GUIHorizontalContainer(recordingBox,
				FULL_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.LINE);
		addPageComponent(recordingHBox);
		interiorHeight = recordingHBox.getUsableHeight();
		title = "Key Verb Phrase (KVP)";
		recordingTitle = new GUITextReadOnlyField(recordingHBox, RECORDING_TITLE_WIDTH,
				interiorHeight, GUIComponent.BORDERS.NONE, title.length(), title);
		addPageComponent(recordingTitle);

		GUITextSelfAdjustingFontField KVPField = new GUITextSelfAdjustingFontField(
				recordingHBox, remainingWidth, interiorHeight, GUIComponent.BORDERS.NONE, "", 60);
		KVPField.setToolTip("Record KVP here, it will be available in Helpers for later steps");
		// KVP is stored in a member so getKVP can expose it; the tooltip says later steps show it
		// in their helpers.
		KVP = new TextField(KVPField, teamName, FieldNames.STEP2_KVP);
		KVP.setIndicator(thisStatusGUI.getKvpRecordedComplete());
		addReporter(KVP);

		//purpose
		recordingHBox = new GUIHorizontalContainer(recordingBox, FULL_WIDTH, LINE_HEIGHT,
				GUIComponent.BORDERS.LINE);
		addPageComponent(recordingHBox);
		interiorHeight = recordingHBox.getUsableHeight();
		title = "Purpose";
		recordingTitle = new GUITextReadOnlyField(recordingHBox, RECORDING_TITLE_WIDTH,
				interiorHeight, GUIComponent.BORDERS.NONE, title.length(), title);
		addPageComponent(recordingTitle);

		GUITextSelfAdjustingFontField purposeField = new GUITextSelfAdjustingFontField(
				recordingHBox, remainingWidth, interiorHeight, GUIComponent.BORDERS.NONE, "", 60);
		purposeField.setToolTip("Record purpose here, it will be available in Helpers for later steps");
		Purpose = new TextField(purposeField, teamName, FieldNames.STEP2_PURPOSE);
		Purpose.setIndicator(thisStatusGUI.getPurposeRecordedComplete());
		addReporter(Purpose);

		//future scene parameters
		recordingHBox = new GUIHorizontalContainer(recordingBox, FULL_WIDTH, LINE_HEIGHT,
				GUIComponent.BORDERS.LINE);
		addPageComponent(recordingHBox);
		interiorHeight = recordingHBox.getUsableHeight();
		title = "Future Scene Parameters";
		recordingTitle = new GUITextReadOnlyField(recordingHBox, RECORDING_TITLE_WIDTH,
				interiorHeight, GUIComponent.BORDERS.NONE, title.length(), title);
		addPageComponent(recordingTitle);
		// Topic, place and time each get a 250-pixel box placed after the title in the same
		// horizontal row, and a COMMENTS header follows them.
		GUIHorizontalContainer topicBox =
			new GUIHorizontalContainer(recordingHBox, FSP_BOX_WIDTH, interiorHeight, GUIComponent.BORDERS.NONE);
		addPageComponent(topicBox);
		title = "Topic";
		FutureSceneParameterGroup topicGroup = new FutureSceneParameterGroup(topicBox, title, teamName);
		addReporter(topicGroup);
		topicGroup.setIndicator(thisStatusGUI.getTopicScoredComplete());
		
		title = "Place";
		GUIHorizontalContainer placeBox =
			new GUIHorizontalContainer(recordingHBox, FSP_BOX_WIDTH, interiorHeight, GUIComponent.BORDERS.NONE);
		addPageComponent(placeBox);
		FutureSceneParameterGroup placeGroup = new FutureSceneParameterGroup(placeBox, title, teamName);
		addReporter(placeGroup);
		placeGroup.setIndicator(thisStatusGUI.getPlaceScoredComplete());
		title = "Time";
		GUIHorizontalContainer timeBox =
			new GUIHorizontalContainer(recordingHBox, FSP_BOX_WIDTH, interiorHeight, GUIComponent.BORDERS.NONE);
		addPageComponent(timeBox);
		FutureSceneParameterGroup timeGroup = new FutureSceneParameterGroup(timeBox, title, teamName);
		addReporter(timeGroup);
		timeGroup.setIndicator(thisStatusGUI.getTimeScoredComplete());
		int useWidth = FULL_WIDTH - (3 * FSP_BOX_WIDTH);
		title = "COMMENTS";
		GUITextReadOnlyField commentTitle = new GUITextReadOnlyField(recordingHBox,
					useWidth, interiorHeight, GUIComponent.BORDERS.LINE, title.length(), title);
		commentTitle.setHorizontalAlignment(SwingConstants.CENTER);
		addPageComponent(commentTitle);

		// This read-only array sits below the three FSP description blocks in FSPInnerBox and
		// shows the result of combining the three parameter groups.
		FSPReadOnlyChoice = new GUIReadOnlyChoiceArray(FSPInnerBox, selectorWidth,
				LINE_HEIGHT, GUIComponent.BORDERS.NONE);
		
		choiceWidths = threeChoiceLayout(selectorWidth);
		// A border width of 0 is passed here, unlike the editable selectors.
		FSPReadOnlyChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths, 0);// 0 border width
		addPageComponent(FSPReadOnlyChoice);
		
		//combine
		ValidCombinerField FSPCombiner = new OffsetValidCombinerField(FSPReadOnlyChoice,
				teamName, FieldNames.STEP2_FSP_COMBINER, -1, 0);
		// For each group the combiner both reads the valid field and listens to the valid
		// pulldown, so a change in any pulldown reaches it. Each addReporter/addListener pair must
		// stay together.
		FSPCombiner.addReporter(timeGroup.getValidField());
		timeGroup.getValidPulldown().addListener(FSPCombiner);
		FSPCombiner.addReporter(placeGroup.getValidField());
		placeGroup.getValidPulldown().addListener(FSPCombiner);
		FSPCombiner.addReporter(topicGroup.getValidField());
		topicGroup.getValidPulldown().addListener(FSPCombiner);
		// The FSP sum therefore comes from the combiner instead of from a user choice, and it
		// still reaches the total through FSPSumField.
		FSPSumField.addReporter(FSPCombiner);

		//comments
		int commentWidth = GUIPage.PAGE_WIDTH - SUMMARY_BOX_WIDTH;
		GUITextSelfAdjustingFontArea comment = new GUITextSelfAdjustingFontArea(bottomBox,
				commentWidth, BOTTOM_BOX_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL, "", 80);
		comment.setToolTip("Provide comment about Step 2, this is not optional");
		TextField commentField = new TextField(comment, teamName, FieldNames.STEP2_COMMENT);
		addReporter(commentField);
		// The comment feeds only its completion marker; like the recorded fields, it is not part
		// of the total.
		commentField.setIndicator(thisStatusGUI.getCommentComplete());
	}

	@Override
	public void createStaticFields() {
		// topBox, recordingBox and bottomBox are stacked in guiComponent in this order, and their
		// heights add up to the page height minus 5.
		topBox = new GUIVerticalContainer(guiComponent, FULL_WIDTH,
				TOP_BOX_HEIGHT, GUIComponent.BORDERS.LINE);
		addPageComponent(topBox);
		topBox.guiComponent().setBackground(Color.blue);
		
		recordingBox = new GUIVerticalContainer(guiComponent, FULL_WIDTH,
				RECORDING_BOX_HEIGHT, GUIComponent.BORDERS.LINE);
		addPageComponent(recordingBox);
		
		bottomBox = new GUIHorizontalContainer(guiComponent, FULL_WIDTH,
				BOTTOM_BOX_HEIGHT, GUIComponent.BORDERS.LINE);
		// Each override pairs a 0.67 scale with a height of two thirds of the normal height plus a
		// margin. For example, a 300-pixel bottom box gives 2 × 300 / 3 + 5 = 205.
		bottomBox.setResizeHeightOverride(new Float(0.67),
				new Integer(2*BOTTOM_BOX_HEIGHT/3 + 5));
		guiComponent.setResizeHeightOverride(new Float(0.67),
				new Integer(2*guiComponent.getHeight()/3 + 7));
		addPageComponent(bottomBox);
	
		// All six score boxes use topBox's usable width, inside its LINE border.
		int innerWidth = topBox.getUsableWidth();
		conditionScoreBox = new GUIHorizontalContainer(topBox, innerWidth,
				CONDITION_SCORE_HEIGHT, GUIComponent.BORDERS.LINE);
		addPageComponent(conditionScoreBox);
			
		stemAndKVPScoreBox = new GUIHorizontalContainer(topBox, innerWidth,
				STEM_AND_KVP_SCORE_HEIGHT, GUIComponent.BORDERS.LINE);
		addPageComponent(stemAndKVPScoreBox);
			
		purposeScoreBox = new GUIHorizontalContainer(topBox, innerWidth,
				PURPOSE_SCORE_HEIGHT, GUIComponent.BORDERS.LINE);
		addPageComponent(purposeScoreBox);
			
		FSPScoreBox = new GUIHorizontalContainer(topBox, innerWidth,
				FSP_SCORE_HEIGHT, GUIComponent.BORDERS.LINE);
			addPageComponent(FSPScoreBox);
			
		FocusScoreBox = new GUIHorizontalContainer(topBox, innerWidth,
				FOCUS_SCORE_HEIGHT, GUIComponent.BORDERS.LINE);
		addPageComponent(FocusScoreBox);
			
		AdequacyScoreBox = new GUIHorizontalContainer(topBox, innerWidth,
				ADEQUACY_SCORE_HEIGHT, GUIComponent.BORDERS.LINE);
		addPageComponent(AdequacyScoreBox);
		
		
			//condition score box
			String explanation = "Condition Phrase (CP)";
			// In every rubric row the explanation is added before the inner box, so the label sits
			// on the left and INNER_WIDTH fills the rest.
			createExplanation(explanation, conditionScoreBox, CONDITION_SCORE_HEIGHT);
			conditionInnerBox = createInnerBox(conditionScoreBox,
					CONDITION_SCORE_HEIGHT);
			GUIHorizontalContainer blockArray =
				createBlockArray(conditionInnerBox);
			String title = "Condition phrase not present";
			// Within a row, every call passes the same area count (3 here, 4 in the other rows),
			// equal to the number of blocks. Only the last block passes false, so no divider
			// follows it.
			createInnerTextBlock(blockArray, title, 3, true);
			title = "Does not use accurate information or does not relate to KVP";
			createInnerTextBlock(blockArray, title, 3, true);
			title = "CP present, uses accurate information from the Future Scene, and related to KVP";
			createInnerTextBlock(blockArray, title, 3, false);

			//stem and kvp score box
			explanation = "Stem & Key Verb Phrase (KVP)";
			createExplanation(explanation, stemAndKVPScoreBox, STEM_AND_KVP_SCORE_HEIGHT);
			stemAndKVPInnerBox = createInnerBox(stemAndKVPScoreBox,
					STEM_AND_KVP_SCORE_HEIGHT);
			blockArray = createBlockArray(stemAndKVPInnerBox);
			title = "Key verb phrase not present";
			createInnerTextBlock(blockArray, title, 4, true);
			title = "Present but has multiple verb phrases";
			createInnerTextBlock(blockArray, title, 4, true);
			title = "Present but has multiple objects or  modifiers";
			createInnerTextBlock(blockArray, title, 4, true);
			title = "Present and contains a single active verb or verb phrase";
			createInnerTextBlock(blockArray, title, 4, false);
			
			//purpose score box
			explanation = "Purpose (P)";
			createExplanation(explanation, purposeScoreBox, PURPOSE_SCORE_HEIGHT);
			purposeInnerBox = createInnerBox(purposeScoreBox,
					PURPOSE_SCORE_HEIGHT);
			blockArray = createBlockArray(purposeInnerBox);
			title = "Not present";
			createInnerTextBlock(blockArray, title, 4, true);
			title = "Present but more than one or repeats KVP";
			createInnerTextBlock(blockArray, title, 4, true);
			title = "Present but no clear relationship to KVP";
			createInnerTextBlock(blockArray, title, 4, true);
			title = "Present and singlular with logical relation to KVP";
			createInnerTextBlock(blockArray, title, 4, false);
			
			//fsp score box
			explanation = "Future Scene Parameters";
			createExplanation(explanation, FSPScoreBox, FSP_SCORE_HEIGHT);
			FSPInnerBox = createInnerBox(FSPScoreBox, FSP_SCORE_HEIGHT);
			blockArray = createBlockArray(FSPInnerBox);
			title = "0 or 1 parameter present";
			createInnerTextBlock(blockArray, title, 3, true);
			title = "2 parameters present";
			createInnerTextBlock(blockArray, title, 3, true);
			title = "Topic, place, and time present";
			createInnerTextBlock(blockArray, title, 3, false);
			
			//focus score box
			explanation = "Focus of Underlying Problem";
			createExplanation(explanation, FocusScoreBox, FOCUS_SCORE_HEIGHT);
			focusInnerBox =
				createInnerBox(FocusScoreBox, FOCUS_SCORE_HEIGHT);
			blockArray = createBlockArray(focusInnerBox);
			// The focus descriptions are built by concatenation, and the first holds a newline, so
			// its area shows two lines.
			StringBuffer sb = new StringBuffer("Restates, broadens or ignores FS 1\n");
			sb.append("No purpose or not connected to KVP; ");
			sb.append("Purpose repeats the KVP and/or CP 1 2 3");
			createInnerTextBlock(blockArray, sb.toString(), 4, true);
			
			sb = new StringBuffer("Too broad or too narrow KVP with stated purpose; ");
			sb.append("UP not clearly worded; multiple KVP or purpose");
			createInnerTextBlock(blockArray, sb.toString(), 4, true);
			
			sb = new StringBuffer("UP contains a good KVP, the goal or pupose is evident, ");
			sb.append("and addresses Future Scene charge");
			createInnerTextBlock(blockArray, sb.toString(), 4, true);
			
			sb = new StringBuffer("Excellent KVP that ties directly into a well defined, ");
			sb.append("clearly written purpose and addresses Future Scene charge");
			createInnerTextBlock(blockArray, sb.toString(), 4, false);
			
			//adequacy score box
			explanation = "Adequacy of Underlying Problem";
			createExplanation(explanation, AdequacyScoreBox, ADEQUACY_SCORE_HEIGHT);
			adequacyInnerBox = createInnerBox(AdequacyScoreBox, ADEQUACY_SCORE_HEIGHT);
			blockArray = createBlockArray(adequacyInnerBox);
			
			sb = new StringBuffer("Restates, broadens, or ignores FS 1\n");
			sb.append("No purpose or not connected to KVP; ");
			sb.append("Purpose repeats the KVP and/or CP 1 2 3");
			createInnerTextBlock(blockArray, sb.toString(), 4, true);
			title = "Identifies a minor issue from the Future Scene";
			createInnerTextBlock(blockArray, title, 4, true);
			title = "Identifies an appropriate issue within the Future Scene";
			createInnerTextBlock(blockArray, title, 4, true);
			title = "Identifies a major, important issue within the Future Scene";
			createInnerTextBlock(blockArray, title, 4, false);
			
			//summary box
			summaryBox = new GUIVerticalContainer(bottomBox, SUMMARY_BOX_WIDTH,
					BOTTOM_BOX_HEIGHT, GUIComponent.BORDERS.LINE);
			addPageComponent(summaryBox);
			String summaryTitle = "Step 2 Scores";
			GUITextReadOnlyField summaryTitleField =
				new GUITextReadOnlyField(summaryBox, SUMMARY_BOX_WIDTH, SUMMARY_TITLE_HEIGHT,
						GUIComponent.BORDERS.NONE, 20, summaryTitle.length(), summaryTitle);
			// Overrides the title height to 14 under the same 0.67 scale used for bottomBox and
			// the page.
			summaryTitleField.setResizeHeightOverride(new Float(0.67), new Integer(14));
			addPageComponent(summaryTitleField);
	}
	
	//helpers
	protected void createExplanation(final String text, final GUIHorizontalContainer box,
			final int height) {
		// Fixed EXPLANATION_WIDTH label spanning the full row height, with its font capped at 18.
		GUITextReadOnlyArea explanation =
			new GUITextReadOnlyArea(box, EXPLANATION_WIDTH, height, GUIComponent.BORDERS.LINE, text);
		explanation.setMaxFontSize(18);
		addPageComponent(explanation);
	}
	private GUIVerticalContainer createInnerBox(final GUIHorizontalContainer box,
			final int height) {
		// Always INNER_WIDTH wide, which is why createReporters can reuse one inner box's usable
		// width for every selector.
		GUIVerticalContainer innerBox = new GUIVerticalContainer(box, INNER_WIDTH,
				height, GUIComponent.BORDERS.LINE);
		addPageComponent(innerBox);
		return innerBox;
	}
	
	private void createInnerTextBlock(final GUIHorizontalContainer box, final String text,
			final int totalAreas, final boolean addSpacer) {
		// Height and width are read from the block array, so every block in a row shares the same
		// height.
		int height = box.getUsableHeight();
		int usableWidth = box.getUsableWidth();
		// One divider width is reserved per area even though the last block adds none. With a
		// usable width of 800 and 4 areas: 800 − 40 = 760, 760 / 4 = 190 per block, and 10 pixels
		// stay unused after three dividers.
		usableWidth -= (totalAreas) * VERTICAL_SPACER_WIDTH;
		int useWidth = usableWidth / totalAreas;
		GUITextReadOnlyArea textArea = new GUITextReadOnlyArea(box, useWidth, height,
				GUIComponent.BORDERS.EMPTY, text);
		addPageComponent(textArea);
		if (addSpacer) {
			GUIFiller gap = new GUIFiller(box, VERTICAL_SPACER_WIDTH, height,
					GUIComponent.BORDERS.LINE);
			gap.setBackgroundColor(Color.BLACK);
			addPageComponent(gap);
		}
	}
	
	private GUIHorizontalContainer createBlockArray(final GUIVerticalContainer innerBox) {
		// The array takes the inner box's usable height minus LINE_HEIGHT + SELECTOR_HEIGHT,
		// exactly the room the selector created in createReporters needs. For a three-line row
		// this leaves about two lines for the text.
		int boxHeight = innerBox.getUsableHeight();
		int blockHeight = boxHeight - (LINE_HEIGHT + SELECTOR_HEIGHT);
		GUIHorizontalContainer blockArray = new GUIHorizontalContainer(innerBox,
				innerBox.getUsableWidth(), blockHeight, GUIComponent.BORDERS.NONE);
		addPageComponent(blockArray);
		return blockArray;
	}

	/**
	 * Left empty; this page needs no step after its reporters are built.
	 */
	@Override
	public void customize() {
		
	}
	
	/**
	 * Returns null on a page built with the no-argument constructor, since only createReporters
	 * assigns it.
	 */
	public IntValueField getAdequacySumField() {
		return adequacySumField;
	}
	
	@Override
	public IntAccumulatorField getTotalField() {
		return totalField;
	}
	
	public TextField getKVP() {
		return KVP;
	}
	
	
	/**
	 * Returns the purpose text reporter, which is null until createReporters has run.
	 */
	public TextField getPurpose() {
		return Purpose;
	}


}
