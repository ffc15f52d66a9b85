/*
 * Builds a step-3 status panel: two large indicators for the comment and for the solutions, beside
 * one or two rows of small numbered indicators, one per challenge. Layout happens only in
 * create(), which the constructor that takes numChallenges and setNumChallenges() both call. The
 * two-argument constructor leaves every indicator null, so setNumChallenges() must be called
 * before pageComplete() or the indicator getters are used. pageComplete() combines the two large
 * indicators with the first numChallenges small ones.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;
import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.fpsutils.gui.CompletionIndicator;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIVerticalContainer;

public class Step3PageStatusGUI extends EvalPageStatusGUI {

	private static final long serialVersionUID = 1L;
	
	// GUI Values
	private static int BOX_HEIGHT = 70;
	private static int LARGE_INDICATOR_MAX_FONT_SIZE = 18;	
	private static int LARGE_INDICATOR_HEIGHT = 40;
	private static int LARGE_INDICATOR_WIDTH = 140;
	private static int SMALL_INDICATOR_HEIGHT = 20;
	private static int SMALL_INDICATOR_WIDTH = 80;
	private static int INDICATOR_BOX_HEIGHT = 65;
	/**
	 * 8*80 = 640, which is room for eight small indicators side by side in each row.
	 */
	private static int INDICATOR_BOX_WIDTH = 8* SMALL_INDICATOR_WIDTH;
	
	// Data
	private int numChallenges = 0;
	
	// components
	CompletionIndicator clarityComplete = null;
	CompletionIndicator commentComplete = null;
	CompletionIndicator challengesComplete = null;
	/**
	 * Index i holds the indicator titled i+1. The first IndividualChallenges entries sit in the
	 * top row and any further ones sit in the bottom row.
	 */
	ArrayList<CompletionIndicator> challengeComplete = new ArrayList<CompletionIndicator>();
	
	

	/**
	 * Does not call create(), so the panel stays empty and the indicator fields stay null until
	 * setNumChallenges() is called.
	 */
	public Step3PageStatusGUI(Color thisColor, String team) {
		super(thisColor, team);
	}
	
	public Step3PageStatusGUI(int numChallenges, Color thisColor, String team) {
		super(thisColor, team);
		this.numChallenges = numChallenges;
		create();
	}
	
	/**
	 * The count is stored before create() runs because create() reads it to decide on the second
	 * row.
	 */
	public void setNumChallenges(int numChallenges) {
		this.numChallenges = numChallenges;
		create();
	}
	
	/**
	 * @return the numChallenges
	 */
	public int getNumChallenges() {
		return numChallenges;
	}

	/**
	 * @return the clarityComplete
	 */
	public CompletionIndicator getClarityComplete() {
		return clarityComplete;
	}

	/**
	 * @return the challengesComplete
	 */
	public CompletionIndicator getChallengesComplete() {
		return challengesComplete;
	}

	/**
	 * @return the challengeComplete
	 */
	public ArrayList<CompletionIndicator> getChallengeComplete() {
		return challengeComplete;
	}

	private void create() {						
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(frame, BOX_WIDTH, BOX_HEIGHT, GUIComponent.BORDERS.LOWEREDBEVEL);
		String title = "Comment";
		// The title takes 2*140/3 = 93 of the 140 width, using integer division.
		commentComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE,
				title, 2*LARGE_INDICATOR_WIDTH/3, LARGE_INDICATOR_MAX_FONT_SIZE);
		title = "Solutions";
		challengesComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE,
				title, 2*LARGE_INDICATOR_WIDTH/3, LARGE_INDICATOR_MAX_FONT_SIZE);
		GUIVerticalContainer vBox = new GUIVerticalContainer(hBox, INDICATOR_BOX_WIDTH, INDICATOR_BOX_HEIGHT, GUIComponent.BORDERS.NONE);
		// Each row gets half the outer box height, 70/2 = 35.
		GUIHorizontalContainer topHBox = new GUIHorizontalContainer(vBox, BOX_WIDTH, BOX_HEIGHT/2, GUIComponent.BORDERS.NONE);
		// The top row always gets IndividualChallenges indicators, whatever numChallenges is.
		for(int i=0; i < GlobalValues.IndividualChallenges; i++) {
			title = String.valueOf(i+1);
			// Small titles get 80/3 = 26 of the 80 width; this constructor call passes no maximum
			// font size.
			CompletionIndicator thisIndicator = new CompletionIndicator(topHBox, SMALL_INDICATOR_WIDTH, SMALL_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE,
					title, SMALL_INDICATOR_WIDTH/3);
			challengeComplete.add(thisIndicator);
		}
		// 2nd row
		if(numChallenges > GlobalValues.IndividualChallenges) {
			// Built only when numChallenges exceeds IndividualChallenges. It then fills the
			// positions up to TeamChallenges, titled IndividualChallenges+1 to TeamChallenges,
			// regardless of the exact value of numChallenges.
			GUIHorizontalContainer bottomHBox = new GUIHorizontalContainer(vBox, BOX_WIDTH, BOX_HEIGHT/2, GUIComponent.BORDERS.NONE);
			for(int i=GlobalValues.IndividualChallenges; i < GlobalValues.TeamChallenges; i++) {
				title = String.valueOf(i+1);
				CompletionIndicator thisIndicator = new CompletionIndicator(bottomHBox, SMALL_INDICATOR_WIDTH, SMALL_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE,
						title, SMALL_INDICATOR_WIDTH/3);
				challengeComplete.add(thisIndicator);
			}
		}
	}

	
	/**
	 * Check the comment, solutions and per-challenge indicators
	 */
	public boolean pageComplete() {
		// Both the comment and the solutions indicators must be complete. The loop then checks
		// challenge indicators 0 to numChallenges-1 and stops at the first incomplete one; with
		// numChallenges 0 only the two large indicators count. A numChallenges larger than the
		// list's size makes get() throw IndexOutOfBoundsException when the loop passes the end.
		boolean allComplete = commentComplete.isComplete() && challengesComplete.isComplete();
		
		int i=0;
		while(allComplete && i < numChallenges) {
			allComplete = allComplete && challengeComplete.get(i).isComplete();
			i++;
		}
		
		return allComplete;
	}
	

	/**
	 * @param clarityComplete the clarityComplete to set
	 */
	public void setClarityComplete(CompletionIndicator clarityComplete) {
		this.clarityComplete = clarityComplete;
	}

	/**
	 * @param challengesComplete the challengesComplete to set
	 */
	public void setChallengesComplete(CompletionIndicator challengesComplete) {
		this.challengesComplete = challengesComplete;
	}

	/**
	 * @param challengeComplete the challengeComplete to set
	 */
	public void setChallengeComplete(ArrayList<CompletionIndicator> challengeComplete) {
		// This replaces the list that pageComplete() indexes, so its size must cover
		// numChallenges.
		this.challengeComplete = challengeComplete;
	}

	/**
	 * @return the commentComplete
	 */
	public CompletionIndicator getCommentComplete() {
		return commentComplete;
	}
}
