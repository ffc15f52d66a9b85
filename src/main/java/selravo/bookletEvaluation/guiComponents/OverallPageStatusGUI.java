/*
 * Shows an evaluation page's status as one row of four completion indicators, built once in the
 * constructor inside the frame inherited from EvalPageStatusGUI. Callers reach each indicator
 * through the getters to mark progress, and pageComplete reads those same four fields back to
 * decide whether the page is done.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;

import selravo.fpsutils.gui.CompletionIndicator;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIHorizontalContainer;

public class OverallPageStatusGUI extends EvalPageStatusGUI {

	private static final long serialVersionUID = 1L;


	/**
	 * Sizes are in pixels: the row is the inherited BOX_WIDTH wide by 70 tall, and each of the
	 * four indicators is 200 by 40, so together they are 800 wide.
	 */
	private static int BOX_HEIGHT = 70;
	private static int LARGE_INDICATOR_MAX_FONT_SIZE = 18;
	private static int LARGE_INDICATOR_HEIGHT = 40;
	private static int LARGE_INDICATOR_WIDTH = 200;
	
	CompletionIndicator 
		researchComplete = null,
		creativeComplete = null,
		futuristicComplete = null, 
		commentComplete = null;

	public OverallPageStatusGUI(Color thisColor, String team)
	{
		super(thisColor, team);
		
		// create runs only after super has finished, because it adds its row to the inherited
		// frame.
		create();
	}
	
	private void create()
	{
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(frame, BOX_WIDTH, BOX_HEIGHT, GUIComponent.BORDERS.LOWEREDBEVEL);
		
		String title = "Research Applied";
		// The sixth argument is three quarters of the indicator width, 3*200/4 = 150 in integer
		// arithmetic, and all four indicators get the same value.
		researchComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title, 3*LARGE_INDICATOR_WIDTH/4, LARGE_INDICATOR_MAX_FONT_SIZE);
		
		title = "Creative Strength";
		creativeComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title, 3*LARGE_INDICATOR_WIDTH/4, LARGE_INDICATOR_MAX_FONT_SIZE);
		
		title = "Futuristic Thinking";
		futuristicComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title, 3*LARGE_INDICATOR_WIDTH/4, LARGE_INDICATOR_MAX_FONT_SIZE);
		
		title = "Comment";
		commentComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title, 3*LARGE_INDICATOR_WIDTH/4, LARGE_INDICATOR_MAX_FONT_SIZE);
		

	}
	
	
	/**
	 * True only when the research, creative and futuristic indicators all report complete; &&
	 * stops at the first false one. All three fields must be non-null when this is called.
	 */
	@Override
	public boolean pageComplete()
	{
		// the comment is not required for the page to be complete
		boolean allComplete = researchComplete.isComplete() && creativeComplete.isComplete() && futuristicComplete.isComplete();
		
		return allComplete;
	}


	public CompletionIndicator getResearchComplete() {
		return researchComplete;
	}

	/**
	 * The setters only swap the field: the indicator that create placed in the row stays on
	 * screen, while pageComplete and the getters use the new object.
	 */
	public void setResearchComplete(CompletionIndicator researchComplete) {
		this.researchComplete = researchComplete;
	}

	public CompletionIndicator getCreativeComplete() {
		return creativeComplete;
	}

	public void setCreativeComplete(CompletionIndicator creativeComplete) {
		this.creativeComplete = creativeComplete;
	}

	public CompletionIndicator getFuturisticComplete() {
		return futuristicComplete;
	}

	public void setFuturisticComplete(CompletionIndicator futuristicComplete) {
		this.futuristicComplete = futuristicComplete;
	}

	public CompletionIndicator getCommentComplete() {
		return commentComplete;
	}

	public void setCommentComplete(CompletionIndicator commentComplete) {
		this.commentComplete = commentComplete;
	}

	
}
