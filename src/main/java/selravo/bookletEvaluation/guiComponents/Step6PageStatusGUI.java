/*
 * Builds a status strip for one evaluation page: six labelled completion indicators side by side
 * in a bevelled horizontal box inside the inherited frame. The constructor builds the indicators
 * once. pageComplete then reads all six, and the getters and setters let other code reach or swap
 * single indicators. The page counts as finished only when every indicator reports complete.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;

import selravo.fpsutils.gui.CompletionIndicator;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIHorizontalContainer;

public class Step6PageStatusGUI extends EvalPageStatusGUI
{
	private static final long serialVersionUID = 1L;

	/**
	 * Box height and indicator sizes handed to the GUI components; the box width is not declared
	 * here and comes from the superclass.
	 */
	private static int BOX_HEIGHT = 70;
	private static int LARGE_INDICATOR_MAX_FONT_SIZE = 18;
	private static int LARGE_INDICATOR_HEIGHT = 40;
	private static int LARGE_INDICATOR_WIDTH = 140;

	/**
	 * Each field stays null until create runs and is then set to the indicator placed in the box;
	 * pageComplete needs all six to be non-null.
	 */
	CompletionIndicator relevanceComplete = null;
	CompletionIndicator effectivenessComplete = null;
	CompletionIndicator impactComplete = null;
	CompletionIndicator humanenessComplete = null;
	CompletionIndicator developmentComplete= null;
	CompletionIndicator commentComplete= null;

	public Step6PageStatusGUI(Color thisColor, String team)
	{
		super(thisColor, team);
		// create uses the inherited frame, so it runs only after super has returned.
		create();
	}

	private void create()
	{
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(frame, BOX_WIDTH, BOX_HEIGHT, GUIComponent.BORDERS.LOWEREDBEVEL);

		String title = "Relevance";
		// The value 2*LARGE_INDICATOR_WIDTH/3 is 280/3, which integer division truncates to 93;
		// all six indicators get the same sizes and differ only in title.
		relevanceComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title, 2*LARGE_INDICATOR_WIDTH/3, LARGE_INDICATOR_MAX_FONT_SIZE);

		title = "Effectiveness";
		effectivenessComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title, 2*LARGE_INDICATOR_WIDTH/3, LARGE_INDICATOR_MAX_FONT_SIZE);

		title = "Impact";
		impactComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title, 2*LARGE_INDICATOR_WIDTH/3, LARGE_INDICATOR_MAX_FONT_SIZE);

		title = "Humaneness";
		humanenessComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title, 2*LARGE_INDICATOR_WIDTH/3, LARGE_INDICATOR_MAX_FONT_SIZE);

		title = "Development";
		developmentComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title, 2*LARGE_INDICATOR_WIDTH/3, LARGE_INDICATOR_MAX_FONT_SIZE);

		title = "Comment";
		commentComplete= new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title, 2*LARGE_INDICATOR_WIDTH/3, LARGE_INDICATOR_MAX_FONT_SIZE);
	}

	public boolean pageComplete()
	{
		// The && chain stops at the first incomplete indicator; a field set to null through a
		// setter makes this line throw NullPointerException.
		boolean allComplete = relevanceComplete.isComplete() && effectivenessComplete.isComplete() && impactComplete.isComplete() && humanenessComplete.isComplete() && developmentComplete.isComplete() && commentComplete.isComplete();
		return allComplete;
	}

	/**
	 * Setters only replace the reference: the indicator built in create stays in the box, while
	 * pageComplete then checks the replacement.
	 */
	public CompletionIndicator getRelevanceComplete()					{	return relevanceComplete;		}
	public void setRelevanceComplete(CompletionIndicator input)			{	relevanceComplete = input;		}

	public CompletionIndicator getEffectivenessComplete()					{	return effectivenessComplete;		}
	public void setEffectivenessComplete(CompletionIndicator input)			{	effectivenessComplete = input;		}

	public CompletionIndicator getImpactComplete()					{	return impactComplete;		}
	public void setImpactComplete(CompletionIndicator input)		{	impactComplete = input;		}

	public CompletionIndicator getHumanenessComplete()					{	return humanenessComplete;		}
	public void setHumanenessComplete(CompletionIndicator input)		{	humanenessComplete = input;		}

	public CompletionIndicator getDevelopmentComplete()					{	return developmentComplete;		}
	public void setDevelopmentComplete(CompletionIndicator input)		{	developmentComplete = input;		}

	public CompletionIndicator getCommentComplete()						{	return commentComplete;		}
	public void setCommentComplete(CompletionIndicator input)			{	commentComplete = input;		}
}
