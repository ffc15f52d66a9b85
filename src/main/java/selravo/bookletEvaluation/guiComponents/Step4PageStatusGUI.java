/*
 * Builds a step-4 status panel. Large Grid, Comment and Criteria indicators sit beside a two-row
 * block, where a "Correctly Written" row and a "Relevance" row each hold one small numbered
 * indicator per criterion. The constructor runs create() once, after the superclass has set up the
 * inherited frame, so every indicator exists when construction finishes. pageComplete() decides
 * from the grid and criteria indicators alone. The comment indicator and the per-criterion lists
 * are reached only through getters, for callers to read or set.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;
import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.fpsutils.gui.CompletionIndicator;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUIVerticalContainer;

public class Step4PageStatusGUI extends EvalPageStatusGUI {

	private static final long serialVersionUID = 1L;
	
	// GUI Values
	private static int BOX_HEIGHT = 70;
	private static int LARGE_INDICATOR_MAX_FONT_SIZE = 18;	
	private static int LARGE_INDICATOR_HEIGHT = 40;
	private static int LARGE_INDICATOR_WIDTH = 140;
	private static int SMALL_INDICATOR_HEIGHT = 20;
	private static int SMALL_INDICATOR_WIDTH = 80;
	/**
	 * The row title is 80+10 = 90 wide, a little wider than one small indicator.
	 */
	private static int SMALL_TITLE_WIDTH = SMALL_INDICATOR_WIDTH+10;
	private static int INDICATOR_BOX_HEIGHT = 65;
	/**
	 * The block is one small indicator per criterion plus the row title: n criteria need n*80 +
	 * 90. GlobalValues.NUM_CRITERIA is read when this class initialises.
	 */
	private static int INDICATOR_BOX_WIDTH = GlobalValues.NUM_CRITERIA * SMALL_INDICATOR_WIDTH + SMALL_TITLE_WIDTH; 
	

	// components
	CompletionIndicator gridComplete = null;
	CompletionIndicator commentComplete = null;
	CompletionIndicator criteriaComplete = null;	
	
	/**
	 * Index i in both lists is criterion i+1. Both lists get one entry in each pass of the same
	 * loop, so they always hold NUM_CRITERIA entries each.
	 */
	ArrayList<CompletionIndicator> correctlyWrittenComplete = new ArrayList<CompletionIndicator>();
	ArrayList<CompletionIndicator> relevanceComplete = new ArrayList<CompletionIndicator>();

	public Step4PageStatusGUI(Color thisColor, String team) {
		super(thisColor, team);
		create();
	}
	
	private void create() {						
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(frame, BOX_WIDTH, BOX_HEIGHT, GUIComponent.BORDERS.LOWEREDBEVEL);
		String title = "Grid";
		gridComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE,
				title, 2*LARGE_INDICATOR_WIDTH/3, LARGE_INDICATOR_MAX_FONT_SIZE);
		title = "Comment";
		commentComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE,
				title, 2*LARGE_INDICATOR_WIDTH/3, LARGE_INDICATOR_MAX_FONT_SIZE);
		title = "Criteria";
		criteriaComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE,
				title, 2*LARGE_INDICATOR_WIDTH/3, LARGE_INDICATOR_MAX_FONT_SIZE);
		GUIVerticalContainer vBox = new GUIVerticalContainer(hBox, INDICATOR_BOX_WIDTH, INDICATOR_BOX_HEIGHT, GUIComponent.BORDERS.NONE);
		GUIHorizontalContainer topHBox = new GUIHorizontalContainer(vBox, BOX_WIDTH, BOX_HEIGHT/2, GUIComponent.BORDERS.NONE);
		// Each row's title field is added to its container before the loop adds that row's
		// indicators. The field objects are not kept because nothing reads them later.
		title = "Correctly Written";
		// fieldtitles
		new GUITextReadOnlyField(topHBox, SMALL_TITLE_WIDTH, SMALL_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title.length(), title);
		GUIHorizontalContainer bottomHBox = new GUIHorizontalContainer(vBox, BOX_WIDTH, BOX_HEIGHT/2, GUIComponent.BORDERS.NONE);
		title = "Relevance";
		new GUITextReadOnlyField(bottomHBox, SMALL_TITLE_WIDTH, SMALL_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title.length(), title);
		
		// Each pass adds one indicator with the same number to the top row and one to the bottom
		// row, keeping the two rows aligned by criterion.
		for(int i=0; i < GlobalValues.NUM_CRITERIA; i++) {
			title = String.valueOf(i+1);
			CompletionIndicator thisIndicator = new CompletionIndicator(topHBox, SMALL_INDICATOR_WIDTH, SMALL_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE,
					title, SMALL_INDICATOR_WIDTH/3);
			correctlyWrittenComplete.add(thisIndicator);
			
			thisIndicator = new CompletionIndicator(bottomHBox, SMALL_INDICATOR_WIDTH, SMALL_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE,
					title, SMALL_INDICATOR_WIDTH/3);
			relevanceComplete.add(thisIndicator);
		}		
	}
	
	/**
	 * Check if the grid and criteria indicators are checked
	 */
	public boolean pageComplete() {
		// Only the grid and criteria indicators decide the result. The comment indicator and the
		// per-criterion indicators in both lists do not change it.
		boolean allComplete = gridComplete.isComplete() && criteriaComplete.isComplete();
		
		return allComplete;
	}

	/**
	 * @return the gridComplete
	 */
	public CompletionIndicator getGridComplete() {
		return gridComplete;
	}

	/**
	 * @return the criteriaComplete
	 */
	public CompletionIndicator getCriteriaComplete() {
		return criteriaComplete;
	}

	/**
	 * @return the correctlyWrittenComplete
	 */
	public ArrayList<CompletionIndicator> getCorrectlyWrittenComplete() {
		return correctlyWrittenComplete;
	}

	/**
	 * @return the relevanceComplete
	 */
	public ArrayList<CompletionIndicator> getRelevanceComplete() {
		return relevanceComplete;
	}

	/**
	 * @return the commentComplete
	 */
	public CompletionIndicator getCommentComplete() {
		return commentComplete;
	}
}
