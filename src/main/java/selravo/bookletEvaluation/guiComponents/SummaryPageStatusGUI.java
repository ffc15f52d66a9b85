/*
 * Shows the team name in one centred read-only field filled with the page colour, and reports the
 * page as always complete because it has nothing to fill in.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;

import javax.swing.SwingConstants;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUITextReadOnlyField;

public class SummaryPageStatusGUI extends EvalPageStatusGUI
{
	private static final long serialVersionUID = 1L;

	private static int BOX_HEIGHT = 70;
	/**
	 * Hides any inherited BOX_WIDTH, so this page's field is 200 wide.
	 */
	private static int BOX_WIDTH = 200;

	public SummaryPageStatusGUI(Color thisColor, String team)
	{
		super(thisColor, team);
		create();
	}

	private void create()
	{
		GUITextReadOnlyField teamName = new GUITextReadOnlyField(frame, BOX_WIDTH, BOX_HEIGHT, GUIComponent.BORDERS.NONE, 50, 5, team);
		teamName.setHorizontalAlignment(SwingConstants.CENTER);
		teamName.setBackgroundColor(getColor());
	}

	public boolean pageComplete()
	{
		return true;
	}
}
