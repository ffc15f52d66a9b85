/*
 * Builds the Step 4 evaluation page, which lays out the scoring sections for correctly written
 * criteria, relevance and grid use, a per-criterion score table, a summary of totals and a comment
 * area. The constructor sets up the status GUI and helper, then calls create and createFramework.
 * createStaticFields lays out the containers and fixed text, and it must run before
 * createReporters, because createReporters fills containers stored in fields such as summaryBox,
 * correctlyWrittenBox, relevanceBox, gridBox, scoresBox and bottomBox. createReporters builds a
 * reporter tree. The page total sits at the top with three sum fields under it, and combiners and
 * choice fields sit below those, fed by one CriteriaGroup per criterion. Only totalField and the
 * comment field are registered directly on the page with addReporter.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.bookletEvaluation.guiComponents.Step4Helper;
import selravo.bookletEvaluation.guiComponents.Step4PageStatusGUI;
import selravo.fpsutils.gui.CompletionIndicator;
import selravo.fpsutils.gui.GUIChoiceArray;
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
import selravo.fpsutils.reporter.SelectedChoiceField;
import selravo.fpsutils.reporter.TextField;
import selravo.fpsutils.reporter.ValueCombinerField;

public class Step4Page extends EvalPage
{
	private static int INDENT=3;
	private static int SCORING_EXPLANATION_HEIGHT=105;
	private static int SCORING_EXPLANATION_WIDTH=260;
	private static int RELEVANCE_EXPLANATION_HEIGHT=110;
	private static int RELEVANCE_TITLE_HEIGHT=20;
	private static int TOP_BOX_VERTICAL_SPACING=3;
	/**
	 * This section is three lines high: a two-line explanation text plus the one-line row that
	 * shows the number of correctly written criteria.
	 */
	private static int CORRECTLY_WRITTEN_HEIGHT=3*LINE_HEIGHT;
	private static int CORRECTLY_WRITTEN_TITLE_WIDTH=200;
	/**
	 * This section is two lines high: one text line plus the one-line relevance indicator row.
	 */
	private static int RELEVANCE_HEIGHT=2*LINE_HEIGHT;
	/**
	 * One line holds the grid choices and the remaining height holds the four grid titles. With a
	 * LINE_HEIGHT of 20 this gives 3+80=83.
	 */
	private static int GRID_HEIGHT=TOP_BOX_VERTICAL_SPACING+4*LINE_HEIGHT;
	/**
	 * This is the three score sections plus the three spacer fillers that
	 * createGeneralScoresContainer adds after each one. With LINE_HEIGHT 20 it is 60+40+83+9=192.
	 */
	private static int TOP_BOX_HEIGHT=CORRECTLY_WRITTEN_HEIGHT+RELEVANCE_HEIGHT+GRID_HEIGHT+
							3*TOP_BOX_VERTICAL_SPACING;
	/**
	 * The scoring explanation column takes a fixed 260 on the right, and the score sections get
	 * the remaining page width.
	 */
	private static int TOP_BOX_WIDTH=GUIPage.PAGE_WIDTH-SCORING_EXPLANATION_WIDTH;
	private static int EXPLANATION_WIDTH=190;
	/**
	 * Each score section is split into a fixed-width explanation on the left and this inner box on
	 * the right.
	 */
	private static int INNER_WIDTH=TOP_BOX_WIDTH-EXPLANATION_WIDTH;
	private static int INNER_OFFSET_WIDTH=INNER_WIDTH-2*INDENT;
	/**
	 * The four grid title blocks share the inner width after five indents are removed. The result
	 * is integer-divided, so any leftover pixels are dropped.
	 */
	private static int TEXT_BLOCK_WIDTH=(INNER_WIDTH-5*INDENT)/4;

	private static int SUMMARY_BOX_WIDTH=250;
	private static int SUMMARY_BOX_HEIGHT=130;
	private static int SUMMARY_TITLE_HEIGHT=30;
	private static int SCORES_LINE_HEIGHT=LINE_HEIGHT+3;
	/**
	 * There is one line per criterion plus one more line for the totals row created at the end of
	 * createReporters.
	 */
	private static int SCORES_BOX_HEIGHT=(1+GlobalValues.NUM_CRITERIA)*SCORES_LINE_HEIGHT;
	private static int SCORES_BOX_WIDTH=400;
	/**
	 * The bottom strip stacks the score table above the summary box, and the comment area to its
	 * right uses this full height.
	 */
	private static int BOTTOM_BOX_HEIGHT=SCORES_BOX_HEIGHT+SUMMARY_BOX_HEIGHT;

	// gui components
	private GUIHorizontalContainer topOuterBox;
	private GUIVerticalContainer topLeftBox;
	private GUIVerticalContainer topRightBox;
	private GUIHorizontalContainer bottomBox;
	private GUIVerticalContainer bottomLeftBox;
	private GUIVerticalContainer correctlyWrittenBox;
	private GUIVerticalContainer relevanceBox;
	private GUIVerticalContainer gridBox;
	private GUIVerticalContainer summaryBox;
	private GUIVerticalContainer scoresBox;

	// reporter components
	private ValidCombinerField correctlyWrittenCombiner;
	private ValueCombinerField relevanceCombiner;
	private GUIChoiceArray gridChoice;
	private IntAccumulatorField totalField;

	/**
	 * This no-argument constructor builds nothing. All containers and reporters stay unset until
	 * the other constructor's setup path has run.
	 */
	public Step4Page()
	{}

	public Step4Page(ReportingUnit reportTo,
				boolean teamBooklet, String evaluator,
				String problemId, String division,
				String teamName, Color thisColor)
	{
		// statusGUI and helper are assigned after super and before create and createFramework.
		// createReporters later casts statusGUI to Step4PageStatusGUI, so it must be of that type.
		super(reportTo,teamBooklet,evaluator,problemId,division,teamName);
		statusGUI = new Step4PageStatusGUI(thisColor,teamName);
		helper = new Step4Helper(teamName);
		create(FieldNames.STEP45_PAGE,"");
		createFramework(statusGUI,helper);
	}

	/**
	 * There are no separate display fields. All visible content comes from createStaticFields and
	 * createReporters.
	 */
	public void createDisplayFields()
	{}

	public void createGUIComponent()
	{
		guiComponent=new GUIPage("Step 4");
		guiComponent.create();
		createPageIdentifier("Step 4");
	}

	public void createStaticFields()
	{
		// The top area must be tall enough for both the right-hand explanation column
		// (105+110=215) and the left-hand score sections plus a title line. With LINE_HEIGHT 20,
		// 192+20=212 is less than 215, so 215 is kept.
		int topHeight=SCORING_EXPLANATION_HEIGHT+RELEVANCE_EXPLANATION_HEIGHT;
		int height2=TOP_BOX_HEIGHT+LINE_HEIGHT;
		if ( height2 > topHeight )
		{
			topHeight=height2;
		}
		int fullWidth=GUIPage.PAGE_WIDTH;
		topOuterBox=new GUIHorizontalContainer(guiComponent,fullWidth,topHeight,GUIComponent.BORDERS.NONE);
		addPageComponent(topOuterBox);
		int width=fullWidth-SCORING_EXPLANATION_WIDTH;
		topLeftBox=new GUIVerticalContainer(topOuterBox,width,topHeight,GUIComponent.BORDERS.NONE);
		addPageComponent(topLeftBox);
		topRightBox=new GUIVerticalContainer(topOuterBox,SCORING_EXPLANATION_WIDTH,topHeight,
								GUIComponent.BORDERS.NONE);
		addPageComponent(topRightBox);
		bottomBox=new GUIHorizontalContainer(guiComponent,fullWidth,BOTTOM_BOX_HEIGHT,GUIComponent.BORDERS.NONE);
		addPageComponent(bottomBox);
		// bottomLeftBox is not registered with addPageComponent. Only the score table and summary
		// containers inside it are registered.
		bottomLeftBox=new GUIVerticalContainer(bottomBox,SCORES_BOX_WIDTH,bottomBox.getUsableHeight(),GUIComponent.BORDERS.NONE);
		scoresBox=new GUIVerticalContainer(bottomLeftBox,SCORES_BOX_WIDTH,SCORES_BOX_HEIGHT,GUIComponent.BORDERS.LINE);
		addPageComponent(scoresBox);
		// The score table takes SCORES_BOX_HEIGHT, and the summary row gets whatever usable height
		// is left below it.
		int useHeight=bottomLeftBox.getUsableHeight()-SCORES_BOX_HEIGHT;
		GUIHorizontalContainer hBox=new GUIHorizontalContainer(bottomLeftBox,SCORES_BOX_WIDTH,useHeight,GUIComponent.BORDERS.NONE);
		addPageComponent(hBox);
		summaryBox=new GUIVerticalContainer(hBox,SUMMARY_BOX_WIDTH,useHeight,GUIComponent.BORDERS.LINE);
		addPageComponent(summaryBox);
		// The right column is filled first, with the scoring rules above the relevance category
		// list, and then the three left sections are stacked in order.
		createScoringExplanation();
		createCategoriesDisplay();
		GUIHorizontalContainer correctlyWrittenOuterBox=createGeneralScoresContainer(CORRECTLY_WRITTEN_HEIGHT);
		// The integer given here is close to two thirds of the section height, in line with the
		// 0.67 factor. For LINE_HEIGHT 20 it is 43 against a 60-high section.
		correctlyWrittenOuterBox.setResizeHeightOverride(new Float(0.67),new Integer(2*LINE_HEIGHT+3));
		addPageComponent(correctlyWrittenOuterBox);
		StringBuffer sb=new StringBuffer("Correctly Written - Measure of degree, single ");
		sb.append("dimension, worded in desired direction");
		createExplanation(sb.toString(),correctlyWrittenOuterBox,
				correctlyWrittenOuterBox.getUsableHeight());
		// The inner box uses the outer container's usable height, not CORRECTLY_WRITTEN_HEIGHT, so
		// it fits inside any border of that container.
		correctlyWrittenBox=createInnerBox(correctlyWrittenOuterBox,correctlyWrittenOuterBox.getUsableHeight());
		addPageComponent(correctlyWrittenBox);
		sb=new StringBuffer("One point is awarded for each correctly written criterion.");
		sb.append("A correctly written criterion MUST include a superlative - \"st\" word,");
		sb.append(" focus on a single dimension, and indicates the desired direction.");
		GUITextReadOnlyArea title=new GUITextReadOnlyArea(correctlyWrittenBox,
				correctlyWrittenBox.getUsableWidth(),2*LINE_HEIGHT,GUIComponent.BORDERS.NONE,
				sb.toString());
		addPageComponent(title);
		GUIHorizontalContainer relevanceOuterBox=createGeneralScoresContainer(RELEVANCE_HEIGHT);
		addPageComponent(relevanceOuterBox);
		// With RELEVANCE_HEIGHT 40 this gives (80)/3+3 = 26+3 = 29.
		relevanceOuterBox.setResizeHeightOverride(new Float(0.67),new Integer((2*RELEVANCE_HEIGHT)/3+3));
		sb=new StringBuffer("Relevance to the UP");
		createExplanation(sb.toString(),relevanceOuterBox,RELEVANCE_HEIGHT);
		relevanceBox=createInnerBox(relevanceOuterBox,RELEVANCE_HEIGHT);
		addPageComponent(relevanceBox);
		sb=new StringBuffer("Total Relevancy Points from the table below =");
		// The relevance indicator row is added to relevanceBox later in createReporters, so it
		// appears below this text line.
		createInnerTextLine(sb.toString(),relevanceBox);
		GUIHorizontalContainer gridOuterBox=createGeneralScoresContainer(GRID_HEIGHT);
		addPageComponent(gridOuterBox);
		// With GRID_HEIGHT 83 this gives 166/3+2 = 55+2 = 57.
		gridOuterBox.setResizeHeightOverride(new Float(0.67),new Integer((2*GRID_HEIGHT)/3+2));
		sb=new StringBuffer("Correctly Used");
		createExplanation(sb.toString(),gridOuterBox,GRID_HEIGHT);
		gridBox=createInnerBox(gridOuterBox,GRID_HEIGHT);
		addPageComponent(gridBox);
		// The grid box leaves exactly one LINE_HEIGHT below the titles for the choice row that
		// createReporters adds.
		int titlesHeight=GRID_HEIGHT-LINE_HEIGHT;
		GUIHorizontalContainer titles=new GUIHorizontalContainer(gridBox,gridBox.getUsableWidth(),
								titlesHeight,GUIComponent.BORDERS.NONE);
		addPageComponent(titles);
		// The four titles are added left to right, from most errors to none. Each one is followed
		// by a black separator that createInnerTextBox adds.
		sb=new StringBuffer("Grid has 3 or more errors; top solution is not used in Step 6");
		createInnerTextBox(titles,sb.toString(),titlesHeight);
		sb=new StringBuffer("Grid contains 2 errors");
		createInnerTextBox(titles,sb.toString(),titlesHeight);
		sb=new StringBuffer("Grid contains 1 error");
		createInnerTextBox(titles,sb.toString(),titlesHeight);
		sb=new StringBuffer("Grid contains no errors");
		createInnerTextBox(titles,sb.toString(),titlesHeight);
		// The column title bar gets the height left in topLeftBox after the three sections and
		// their three spacers. This depends on createGeneralScoresContainer being called exactly
		// three times above.
		useHeight=topLeftBox.getUsableHeight()-(CORRECTLY_WRITTEN_HEIGHT+RELEVANCE_HEIGHT+GRID_HEIGHT+
							3*TOP_BOX_VERTICAL_SPACING);
		GUIHorizontalContainer titleBox=new GUIHorizontalContainer(topLeftBox, topLeftBox.getWidth(),
					useHeight,GUIComponent.BORDERS.LINE);
		addPageComponent(titleBox);
		// Widths 1 to 4 apply the CriteriaGroup percentage constants to SCORES_BOX_WIDTH, the same
		// width used for each score line. This keeps the column titles the same size as those
		// percentage shares.
		int width1=(SCORES_BOX_WIDTH*CriteriaGroup.NUMBER_PERCENT)/
					100;
		GUIHorizontalContainer spacer=new GUIHorizontalContainer(titleBox,width1,useHeight,GUIComponent.BORDERS.NONE);
		addPageComponent(spacer);
		int width2=(SCORES_BOX_WIDTH*CriteriaGroup.CORRECTLY_WRITTEN_PERCENT)/
					100;
		String titleString="Correctly Written";
		GUITextReadOnlyField titleField=new GUITextReadOnlyField(titleBox,width2,useHeight,GUIComponent.BORDERS.NONE,
						titleString.length(),titleString);
		addPageComponent(titleField);
		int width3=(SCORES_BOX_WIDTH*CriteriaGroup.CRITERIA_RELEVANCE_PERCENT)/
					100;
		titleString="Relevance";
		titleField=new GUITextReadOnlyField(titleBox,width3,useHeight,GUIComponent.BORDERS.NONE,
						titleString.length(),titleString);
		addPageComponent(titleField);
		int width4=(SCORES_BOX_WIDTH*CriteriaGroup.TOTAL_POINTS_PERCENT)/
					100;
		titleString="Relevance Points";
		titleField=new GUITextReadOnlyField(titleBox,width4,useHeight,GUIComponent.BORDERS.NONE,
						titleString.length(),titleString);
		addPageComponent(titleField);
		// The comment title takes whatever width of topLeftBox the four score columns leave over.
		int commentTitleWidth=topLeftBox.getWidth()-(width1+
					width2+width3+width4);
		String commentTitleString="STEP 4 & 5 COMMENTS";
		GUITextReadOnlyField commentTitle=new GUITextReadOnlyField(titleBox,commentTitleWidth,
					useHeight,GUIComponent.BORDERS.NONE,
					commentTitleString.length(),"STEP 4 & 5 COMMENTS");
		// Alignment value 0 is also passed for the relevance title in createCategoriesDisplay.
		commentTitle.setMaxFontSize(15);
		commentTitle.setHorizontalAlignment(0);
		addPageComponent(commentTitle);
		String summaryTitle="Step 4 & 5 Scores";
		GUITextReadOnlyField summaryTitleField=new GUITextReadOnlyField(summaryBox,SUMMARY_BOX_WIDTH,
					SUMMARY_TITLE_HEIGHT,GUIComponent.BORDERS.NONE,20,summaryTitle.length(),summaryTitle);
		addPageComponent(summaryTitleField);
	}

	public void createReporters()
	{
		// This cast requires statusGUI to be a Step4PageStatusGUI, which the full constructor
		// guarantees.
		Step4PageStatusGUI thisStatusGUI=(Step4PageStatusGUI)statusGUI;
		// Labels in the summary take two thirds of the summary width: 500/3 = 166.
		int titlesWidth=(2*SUMMARY_BOX_WIDTH)/3;
		GUIIntReadOnlyField correctlyWrittenSum=new GUIIntReadOnlyField(summaryBox,0,2,"Correctly Written",
					titlesWidth,SUMMARY_BOX_WIDTH,LINE_HEIGHT,GUIComponent.BORDERS.NONE);
		// Each summary IntValueField is tied to its read-only display and to a FieldNames key
		// under teamName.
		IntValueField correctlyWrittenSumField=new IntValueField(0,correctlyWrittenSum,teamName,FieldNames.STEP45_CORRECTLY_WRITTEN_TOTAL);
		addPageComponent(correctlyWrittenSum);
		GUIIntReadOnlyField relevanceSum=new GUIIntReadOnlyField(summaryBox,0,2,"Relevance",
							titlesWidth,SUMMARY_BOX_WIDTH,LINE_HEIGHT,GUIComponent.BORDERS.NONE);
		IntValueField relevanceSumField=new IntValueField(0,relevanceSum,teamName,FieldNames.STEP45_RELEVANCE_POINTS_FIELD);
		addPageComponent(relevanceSum);
		GUIIntReadOnlyField gridSum=new GUIIntReadOnlyField(summaryBox,0,2,"Correctly Used",
							titlesWidth,SUMMARY_BOX_WIDTH,LINE_HEIGHT,GUIComponent.BORDERS.NONE);
		IntValueField gridSumField=new IntValueField(0,gridSum,teamName,FieldNames.STEP45_CORRECTLY_USED);
		addPageComponent(gridSum);
		// The total row takes what is left of the summary box after the title and the three sum
		// lines. With LINE_HEIGHT 20 that is 130-(30+60) = 40.
		int totalScoreHeight=SUMMARY_BOX_HEIGHT-(SUMMARY_TITLE_HEIGHT+3*LINE_HEIGHT);
		GUIIntReadOnlyField totalScore=new GUIIntReadOnlyField(summaryBox,0,1,"Step 4 & 5  Total",
						titlesWidth,SUMMARY_BOX_WIDTH,totalScoreHeight,GUIComponent.BORDERS.LINE);
		totalScore.setMaxFontSize(20);
		// The three sum fields become the accumulator's children, and the accumulator is the only
		// one of them registered on the page through addReporter.
		totalField=new IntAccumulatorField(totalScore,teamName,FieldNames.STEP45_TOTAL);
		totalField.addReporter(correctlyWrittenSumField);
		totalField.addReporter(relevanceSumField);
		totalField.addReporter(gridSumField);
		addReporter(totalField);
		GUIReadOnlyChoiceArray correctlyWrittenChoiceArray=
			createCorrectlyWrittenIndicator(correctlyWrittenBox);
		// The correctly written combiner drives the read-only indicator row inside
		// correctlyWrittenBox. Each criterion's correctly written field is attached to it in the
		// loop below.
		correctlyWrittenCombiner=new ValidCombinerField(correctlyWrittenChoiceArray,
				teamName,FieldNames.STEP45_CORRECTLY_WRITTEN_COMBINER);
		correctlyWrittenSumField.addReporter(correctlyWrittenCombiner);
		addPageComponent(correctlyWrittenChoiceArray);
		correctlyWrittenChoiceArray.setOffset(1);
		GUIReadOnlyChoiceArray relevanceChoiceArray=
			createRelevanceIndicator(relevanceBox);
		// The relevance combiner drives the relevance indicator row. Each criterion's relevance
		// field is attached to it in the loop below.
		relevanceCombiner=new ValueCombinerField(relevanceChoiceArray,
				teamName,FieldNames.STEP45_RELEVANCE_COMBINER);
		relevanceSumField.addReporter(relevanceCombiner);
		addPageComponent(relevanceChoiceArray);
		relevanceChoiceArray.setOffset(1);
		int width=gridBox.getUsableWidth();
		gridChoice=new GUIChoiceArray(gridBox,width,LINE_HEIGHT);
		// The five grid choices fill the row as two eighths and three quarters. With a width of
		// 400 they are 50, 50, 100, 100 and 100, which totals 400 apart from integer truncation.
		int singleChoice=width/4;
		int doubleChoice=width/8;
		int[] choiceWidths={doubleChoice,doubleChoice,singleChoice,
				singleChoice,singleChoice};
		// The choice field is created before the choice units exist on gridChoice.
		SelectedChoiceField gridChoiceField=new SelectedChoiceField(gridChoice,teamName,
					FieldNames.STEP45_CORRECTLY_CHOICE);
		gridChoice.createChoiceUnits(LINE_HEIGHT,choiceWidths);
		addPageComponent(gridChoice);
		gridSumField.addReporter(gridChoiceField);
		// The grid choice field reports its own completion to the status GUI's grid indicator.
		gridChoiceField.setIndicator(thisStatusGUI.getGridComplete());
		ReportingContainer scoringContainer=new ReportingContainer(scoresBox,teamName);
		scoringContainer.setIndicator(thisStatusGUI.getCriteriaComplete());
		// Both lists are indexed by criterion in the loop below, so each must hold at least
		// GlobalValues.NUM_CRITERIA entries. Otherwise get(i) throws IndexOutOfBoundsException.
		ArrayList<CompletionIndicator> correctlyWrittenIndicators=thisStatusGUI.getCorrectlyWrittenComplete();
		ArrayList<CompletionIndicator> relevanceIndicators=thisStatusGUI.getRelevanceComplete();
		// Each pass adds one bordered line to scoresBox, in criterion order, numbered from 1. The
		// totals line is added after the loop so that it sits last, which matches
		// SCORES_BOX_HEIGHT.
		for (int i=0;i<GlobalValues.NUM_CRITERIA;i++)
		{
			GUIHorizontalContainer thisLine=new GUIHorizontalContainer(scoresBox,
									SCORES_BOX_WIDTH,SCORES_LINE_HEIGHT,
									GUIComponent.BORDERS.LINE);
			addPageComponent(thisLine);
			CriteriaGroup thisScore=new CriteriaGroup(thisLine,i+1,teamName);
			scoringContainer.addReporter(thisScore);
			// Each CriteriaGroup takes part in three reporter chains: the scoring container, the
			// relevance combiner and the correctly written combiner.
			relevanceCombiner.addReporter(thisScore.getRelevanceField());
			correctlyWrittenCombiner.addReporter(thisScore.getCorrectlyWrittenField());
			thisScore.setCorrectlyWrittenIndicator(correctlyWrittenIndicators.get(i));
			thisScore.setRelevanceIndicator(relevanceIndicators.get(i));
		}
		GUIHorizontalContainer rawSummationsBox=new GUIHorizontalContainer(scoresBox,
							SCORES_BOX_WIDTH,SCORES_LINE_HEIGHT,
							GUIComponent.BORDERS.LINE);
		addPageComponent(rawSummationsBox);
		String titleString="Totals";
		int useWidth1=50;
		int useWidth2=70;
		GUIIntReadOnlyField correctlyWrittenCount=
				new GUIIntReadOnlyField(rawSummationsBox,0,1,
							titleString,useWidth1,useWidth2,
							LINE_HEIGHT,GUIComponent.BORDERS.NONE);
		addPageComponent(correctlyWrittenCount);
		// The same correctly written combiner is also attached beneath this raw total field, so
		// one combiner serves both the summary sum and the table total.
		IntValueField correctlyWrittenCountField=new IntValueField(0,correctlyWrittenCount,
								teamName,FieldNames.STEP45_CORRECTLY_WRITTEN_SUM);
		correctlyWrittenCountField.addReporter(correctlyWrittenCombiner);
		int useWidth3=140;
		// This empty container only pushes the relevance total to the right.
		GUIHorizontalContainer filler=new GUIHorizontalContainer(rawSummationsBox,useWidth3,
									SCORES_LINE_HEIGHT,GUIComponent.BORDERS.NONE);
		addPageComponent(filler);
		int useWidth4=100;
		int useWidth5=120;
		GUIIntReadOnlyField relevanceTotal=new GUIIntReadOnlyField(rawSummationsBox,0,2,"",
									useWidth4,useWidth5,SCORES_LINE_HEIGHT,
									GUIComponent.BORDERS.NONE);
		addPageComponent(relevanceTotal);
		// This mirrors the correctly written count. The relevance combiner is attached here as
		// well as beneath the summary relevance sum.
		IntValueField relevanceTotalField=new IntValueField(0,relevanceTotal,
								teamName,FieldNames.STEP45_RELEVANCE_POINTS_SUM);
		relevanceTotalField.addReporter(relevanceCombiner);
		// The comment area fills the bottom strip to the right of the score table, with the same
		// width that the column titles reserve above.
		int commentWidth=GUIPage.PAGE_WIDTH-SCORES_BOX_WIDTH;
		GUITextSelfAdjustingFontArea comment=new GUITextSelfAdjustingFontArea(bottomBox,commentWidth,
					BOTTOM_BOX_HEIGHT,GUIComponent.BORDERS.RAISEDBEVEL,"",80);
		comment.setToolTip("Provide comment about Steps 4 and 5, this is not optional");
		TextField commentField=new TextField(comment,teamName,FieldNames.STEP45_COMMENT);
		// The comment field is registered directly on the page, apart from the score total tree,
		// and it has its own completion indicator.
		addReporter(commentField);
		commentField.setIndicator(thisStatusGUI.getCommentComplete());
	}

	private void createScoringExplanation()
	{
		GUIVerticalContainer vBox=new GUIVerticalContainer(topRightBox,
				SCORING_EXPLANATION_WIDTH,
				SCORING_EXPLANATION_HEIGHT,
				GUIComponent.BORDERS.LINE);
		addPageComponent(vBox);
		// The three structural rules are listed with letters and newlines, and the area fills the
		// box's usable size.
		StringBuffer sb=new StringBuffer("\"Correctly Written\" points are for structure only; must include all:\n");
		sb.append("A. includes a superlative - \"st\" word\n");
		sb.append("B. focus on a single dimension (no more than one \"st\" superlative)\n");
		sb.append("C. indicate the desired direction");
		GUITextReadOnlyArea scoringExplanation=new GUITextReadOnlyArea(vBox,vBox.getUsableWidth(),
					vBox.getUsableHeight(),GUIComponent.BORDERS.EMPTY,sb.toString());
		addPageComponent(scoringExplanation);
	}

	private void createCategoriesDisplay()
	{
		GUIVerticalContainer vBox=new GUIVerticalContainer(topRightBox,
				SCORING_EXPLANATION_WIDTH,
				RELEVANCE_EXPLANATION_HEIGHT,
				GUIComponent.BORDERS.LINE);
		addPageComponent(vBox);
		StringBuffer sb=new StringBuffer("Relevance Scores");
		GUITextReadOnlyField relevanceTitle=new GUITextReadOnlyField(vBox,SCORING_EXPLANATION_WIDTH,
					RELEVANCE_TITLE_HEIGHT,GUIComponent.BORDERS.NONE);
		relevanceTitle.setMaxFontSize(14);
		relevanceTitle.setExpectedLength(sb.toString().length());
		relevanceTitle.update(sb.toString());
		relevanceTitle.setHorizontalAlignment(0);
		addPageComponent(relevanceTitle);
		// The category list gets the box height left below the fixed-height title.
		int height=vBox.getUsableHeight()-RELEVANCE_TITLE_HEIGHT;
		sb=new StringBuffer("A = Advanced (3 pts)\n");
		sb.append("M = Modified (2 pts)\n");
		sb.append("G=Generic (1 pt)\n");
		sb.append("NR= Not Relevant (0)\n");
		sb.append("D = Duplicate (0)");
		GUITextReadOnlyArea list=new GUITextReadOnlyArea(vBox,vBox.getUsableWidth(),
					height,GUIComponent.BORDERS.EMPTY,sb.toString());
		addPageComponent(list);
	}

	private GUIHorizontalContainer createGeneralScoresContainer(int height)
	{
		// Each section is added to topLeftBox with a spacer filler right after it. This is what
		// the 3*TOP_BOX_VERTICAL_SPACING terms in TOP_BOX_HEIGHT and in the title bar height count
		// on.
		GUIHorizontalContainer box=new GUIHorizontalContainer(topLeftBox,
					TOP_BOX_WIDTH,
					height,
					GUIComponent.BORDERS.LINE);
		addPageComponent(box);
		GUIFiller filler=new GUIFiller(topLeftBox,TOP_BOX_WIDTH,TOP_BOX_VERTICAL_SPACING,
				GUIComponent.BORDERS.NONE);
		addPageComponent(filler);
		return box;
	}

	private void createExplanation(String text, GUIHorizontalContainer box, int height)
	{
		// The explanation is added to the section container first, so it sits to the left of the
		// inner box created afterwards.
		GUITextReadOnlyArea explanation=new GUITextReadOnlyArea(box,EXPLANATION_WIDTH,
					height,GUIComponent.BORDERS.LINE,text);
		addPageComponent(explanation);
	}

	private GUIVerticalContainer createInnerBox(GUIHorizontalContainer box, int height)
	{
		GUIVerticalContainer innerBox=new GUIVerticalContainer(box,INNER_WIDTH,height,GUIComponent.BORDERS.LINE);
		addPageComponent(innerBox);
		return innerBox;
	}

	private void createInnerTextLine(String text, GUIVerticalContainer box)
	{
		// The text line is INNER_OFFSET_WIDTH wide, which is the inner width minus two indents.
		GUITextReadOnlyArea textLine=new GUITextReadOnlyArea(box,INNER_OFFSET_WIDTH,LINE_HEIGHT,
					GUIComponent.BORDERS.NONE,text);
		addPageComponent(textLine);
	}

	private void createInnerTextBox(GUIHorizontalContainer box, String text, int height)
	{
		// Each block is TEXT_BLOCK_WIDTH minus one indent, plus a fixed 10-wide black filler. Four
		// calls therefore use four blocks and four separators in the titles row.
		GUITextReadOnlyArea textLine=new GUITextReadOnlyArea(box,TEXT_BLOCK_WIDTH-INDENT,height,
					GUIComponent.BORDERS.NONE,text);
		addPageComponent(textLine);
		GUIFiller gap=new GUIFiller(box,10,height,GUIComponent.BORDERS.LINE);
		gap.setBackgroundColor(Color.black);
		addPageComponent(gap);
	}

	private GUIReadOnlyChoiceArray createCorrectlyWrittenIndicator(GUIVerticalContainer vBox)
	{
		GUIHorizontalContainer hBox=new GUIHorizontalContainer(vBox,INNER_WIDTH,LINE_HEIGHT,
						GUIComponent.BORDERS.NONE);
		addPageComponent(hBox);
		String titleText="Number of correctly written criteria =";
		GUITextReadOnlyField title=new GUITextReadOnlyField(hBox,CORRECTLY_WRITTEN_TITLE_WIDTH,
						LINE_HEIGHT,GUIComponent.BORDERS.NONE,titleText.length(),
						titleText);
		addPageComponent(title);
		// The choice array takes whatever inner width is left after the fixed 200-wide title.
		int width=INNER_WIDTH-CORRECTLY_WRITTEN_TITLE_WIDTH;
		GUIReadOnlyChoiceArray choiceArray=new GUIReadOnlyChoiceArray(hBox,width,LINE_HEIGHT,
							GUIComponent.BORDERS.NONE);
		addPageComponent(choiceArray);
		// There is one slot for each possible count from 0 up to NUM_CRITERIA, so NUM_CRITERIA+1
		// slots of equal, truncated width.
		int numSlots=GlobalValues.NUM_CRITERIA+1;
		int choiceWidth=(width/numSlots);
		int[] choiceWidths=new int[numSlots];
		Arrays.fill(choiceWidths,choiceWidth);
		choiceArray.createChoiceUnits(LINE_HEIGHT,choiceWidths,0);
		return choiceArray;
	}

	private GUIReadOnlyChoiceArray createRelevanceIndicator(GUIVerticalContainer vBox)
	{
		GUIHorizontalContainer hBox=new GUIHorizontalContainer(vBox,INNER_WIDTH,LINE_HEIGHT,
						GUIComponent.BORDERS.NONE);
		addPageComponent(hBox);
		int width=hBox.getUsableWidth();
		GUIReadOnlyChoiceArray choiceArray=new GUIReadOnlyChoiceArray(hBox,width,LINE_HEIGHT,
							GUIComponent.BORDERS.NONE);
		addPageComponent(choiceArray);
		// There is one slot for each possible relevance total from 0 up to three points per
		// criterion, three being the highest score in the category list. With 5 criteria that is
		// 16 slots.
		int numSlots=3*GlobalValues.NUM_CRITERIA+1;
		int choiceWidth=(width/numSlots);
		int[] choiceWidths=new int[numSlots];
		Arrays.fill(choiceWidths,choiceWidth);
		choiceArray.createChoiceUnits(LINE_HEIGHT,choiceWidths,0);
		return choiceArray;
	}

	/**
	 * Nothing is customized here. The layout is fully set by the creation methods.
	 */
	public void customize()
	{}

	/**
	 * Returns the page's accumulator. This is null until createReporters has run.
	 */
	public IntAccumulatorField getTotalField()
	{
		return totalField;
	}
}
