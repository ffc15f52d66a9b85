/*
 * Builds a two-row status panel for a step-2 evaluation page, with eight scoring indicators in one
 * row and five recording indicators in the other, and reports whether every one of them is marked
 * complete. The constructor lets EvalPageStatusGUI set up the colour, the team and the inherited
 * frame, then create() lays out the containers and indicators inside that frame. pageComplete()
 * reads each indicator's isComplete() state. The getters hand the same indicator objects to
 * callers, who set or read them directly. All indicator fields stay null until create() has run.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;

import selravo.fpsutils.gui.CompletionIndicator;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUIVerticalContainer;

public class Step2PageStatusGUI extends EvalPageStatusGUI {

	private static final long serialVersionUID = 1L;
	
	// GUI Values
	private static int MAX_INDICATOR_FONT_SIZE = 12;	
	private static int ENTRY_HEIGHT = 20;
	/**
	 * Each indicator cell is 102 wide, of which 65 goes to its title, so the scoring row needs 140
	 * + 8*102 = 956 and the recording row needs 140 + 5*102 = 650.
	 */
	private static int INDICATOR_WIDTH = 102;
	private static int INDICATOR_TITLE_WIDTH = 65;
	/**
	 * Row height is the entry height plus 8, giving 28; ENTRY_HEIGHT has to stay declared above
	 * this line for the static initialiser to use it.
	 */
	private static int BOX_HEIGHT = ENTRY_HEIGHT+8;
	private static int TITLE_WIDTH = 140;
	
	// Indicators	
	private CompletionIndicator conditionPhraseScoredComplete = null;
	/**
	 * Thirteen indicators in all; create() assigns every one of them and pageComplete() requires
	 * every one of them.
	 */
	private CompletionIndicator conditionPhraseRecordedComplete = null;
	private CompletionIndicator stemAndKVPScoredComplete = null;
	private CompletionIndicator stemRecordedComplete = null;
	private CompletionIndicator kvpRecordedComplete = null;
	private CompletionIndicator purposeScoredComplete = null;
	private CompletionIndicator purposeRecordedComplete = null;
	private CompletionIndicator topicScoredComplete = null;
	private CompletionIndicator placeScoredComplete = null;
	private CompletionIndicator timeScoredComplete = null;
	private CompletionIndicator focusScoredComplete = null;
	private CompletionIndicator adequacyScoredComplete = null;
	private CompletionIndicator commentComplete = null;
		
	
	/**
	 * super() must run first so the inherited frame exists before create() adds containers to it.
	 */
	public Step2PageStatusGUI(Color thisColor, String team) {
		super(thisColor, team);		
		create();
	}
	
	private void create() {
		// The outer box stacks the two rows vertically; its height is two rows plus 5 of spacing,
		// 2*28+5 = 61, and BOX_WIDTH comes from EvalPageStatusGUI.
		GUIVerticalContainer bigBox = new GUIVerticalContainer(frame, BOX_WIDTH, 2*BOX_HEIGHT+5, GUIComponent.BORDERS.NONE);
		GUIHorizontalContainer scoringBox = new GUIHorizontalContainer(bigBox, BOX_WIDTH, BOX_HEIGHT, GUIComponent.BORDERS.LOWEREDBEVEL);
		GUIHorizontalContainer recordingBox = new GUIHorizontalContainer(bigBox, BOX_WIDTH, BOX_HEIGHT, GUIComponent.BORDERS.LOWEREDBEVEL);
		
		// field titles
		String titleString = "Scored Components";
		// Both rows are built with the same width, height and border, so the usable height read
		// from the scoring row is reused for every title and indicator in both rows.
		int useHeight = scoringBox.getUsableHeight();
		// The field's length argument is the title's own character count, so each title is sized
		// to fit its text exactly.
		GUITextReadOnlyField scoringField = new GUITextReadOnlyField(scoringBox, TITLE_WIDTH, useHeight, GUIComponent.BORDERS.NONE, 
				titleString.length(), titleString);
		scoringField.setMaxFontSize(MAX_INDICATOR_FONT_SIZE);
		titleString = "Recorded Components";
		GUITextReadOnlyField recordedField = new GUITextReadOnlyField(recordingBox, TITLE_WIDTH, useHeight, GUIComponent.BORDERS.NONE, 
				titleString.length(), titleString);
		recordedField.setMaxFontSize(MAX_INDICATOR_FONT_SIZE);
		
		// Score stuff		
		conditionPhraseScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, GUIComponent.BORDERS.NONE, "Condition", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		// Stem and key verb share this one scored indicator, but below they are recorded by two
		// separate indicators, stemRecordedComplete and kvpRecordedComplete.
		stemAndKVPScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, GUIComponent.BORDERS.NONE, "KVP and Stem", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		purposeScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, GUIComponent.BORDERS.NONE, "Purpose", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		topicScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, GUIComponent.BORDERS.NONE, "Topic", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		placeScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, GUIComponent.BORDERS.NONE, "Place", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		timeScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, GUIComponent.BORDERS.NONE, "Time", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		focusScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, GUIComponent.BORDERS.NONE, "Focus", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		adequacyScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, GUIComponent.BORDERS.NONE, "Adequacy", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		
		// Recording Stuff
		conditionPhraseRecordedComplete = new CompletionIndicator(recordingBox, INDICATOR_WIDTH, useHeight, GUIComponent.BORDERS.NONE, "Condition", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		stemRecordedComplete = new CompletionIndicator(recordingBox, INDICATOR_WIDTH, useHeight, GUIComponent.BORDERS.NONE, "Stem", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		kvpRecordedComplete = new CompletionIndicator(recordingBox, INDICATOR_WIDTH, useHeight, GUIComponent.BORDERS.NONE, "Key Verb", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		purposeRecordedComplete = new CompletionIndicator(recordingBox, INDICATOR_WIDTH, useHeight, GUIComponent.BORDERS.NONE, "Purpose", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		// The comment indicator sits only in the recording row and has no scored counterpart.
		commentComplete = new CompletionIndicator(recordingBox, INDICATOR_WIDTH, useHeight, GUIComponent.BORDERS.NONE, "Comment", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
	}	
	
	/**
	 * Just check if all indicators are checked
	 */
	public boolean pageComplete() {
		// Starts from the first indicator and ANDs in the other twelve. Because && short-circuits,
		// once any indicator is incomplete the remaining isComplete() calls are skipped and the
		// result stays false, so true means all thirteen are complete.
		boolean allComplete = conditionPhraseScoredComplete.isComplete();
				
		allComplete = allComplete && stemAndKVPScoredComplete.isComplete(); allComplete = allComplete && conditionPhraseRecordedComplete.isComplete(); 
		allComplete = allComplete && stemRecordedComplete.isComplete(); allComplete = allComplete && kvpRecordedComplete.isComplete(); 
		allComplete = allComplete && purposeScoredComplete.isComplete(); allComplete = allComplete && purposeRecordedComplete.isComplete(); 
		allComplete = allComplete && topicScoredComplete.isComplete(); allComplete = allComplete && placeScoredComplete.isComplete(); 
		allComplete = allComplete && timeScoredComplete.isComplete(); allComplete = allComplete && focusScoredComplete.isComplete();
		allComplete = allComplete && adequacyScoredComplete.isComplete();
		allComplete = allComplete && commentComplete.isComplete();
		
		return allComplete;
	}

	

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Returns the class's constant serialVersionUID, which is 1L.
		return serialVersionUID;
	}



	/**
	 * Each getter returns the live indicator that create() built and not a copy, so a change made
	 * through it shows in the panel and in pageComplete().
	 */
	public CompletionIndicator getConditionPhraseScoredComplete() {
		return conditionPhraseScoredComplete;
	}


	public CompletionIndicator getConditionPhraseRecordedComplete() {
		return conditionPhraseRecordedComplete;
	}


	public CompletionIndicator getStemAndKVPScoredComplete() {
		return stemAndKVPScoredComplete;
	}


	public CompletionIndicator getStemRecordedComplete() {
		return stemRecordedComplete;
	}


	public CompletionIndicator getKvpRecordedComplete() {
		return kvpRecordedComplete;
	}


	public CompletionIndicator getPurposeScoredComplete() {
		return purposeScoredComplete;
	}


	public CompletionIndicator getPurposeRecordedComplete() {
		return purposeRecordedComplete;
	}


	public CompletionIndicator getTopicScoredComplete() {
		return topicScoredComplete;
	}


	public CompletionIndicator getPlaceScoredComplete() {
		return placeScoredComplete;
	}


	public CompletionIndicator getTimeScoredComplete() {
		return timeScoredComplete;
	}


	public CompletionIndicator getFocusScoredComplete() {
		return focusScoredComplete;
	}


	public CompletionIndicator getAdequacyScoredComplete() {
		return adequacyScoredComplete;
	}


	public CompletionIndicator getCommentComplete() {
		return commentComplete;
	}
}
