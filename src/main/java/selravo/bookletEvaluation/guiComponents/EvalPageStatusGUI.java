/*
 * Base for the colored status header of each evaluation page. The constructor builds a fixed-size
 * vertical frame inside this panel and records the color and team name that the page framework
 * reads for its header. Subclasses fill the frame and decide in pageComplete when the page is
 * done.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;

import javax.swing.JPanel;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIVerticalContainer;

/**
 * EvalPageStatusGUI
 *
 * Superclass for status page elements
 */
public abstract class EvalPageStatusGUI extends JPanel {

	/**
	 * 1100 - (20 + 100) = 980, the page width less room for the helper column.
	 */
	protected static int BOX_WIDTH=EvalPageGUIFramework.PAGE_WIDTH-(20+EvalPageGUIFramework.HELPER_BUTTON_WIDTH);
	protected static int BOX_HEIGHT=90;
	protected GUIComponent frame=null;
	private Color color;
	protected String team;

	private static final long serialVersionUID = 1L;

	public EvalPageStatusGUI(Color thisColor, String team) {
		// Every subclass adds its components to this frame, and the framework then places it in
		// the header row.
		frame=new GUIVerticalContainer(this,BOX_WIDTH,BOX_HEIGHT);
		color=thisColor;
		frame.setBackgroundColor(thisColor);
		this.team=team;
	}

	public void setBackgroundColor(Color thisColor) {
		color=thisColor;
		this.setBackground(thisColor);
		// Climbs four parent levels, so this works only after the panel is nested at least that
		// deep; an earlier call ends with a null parent.
		this.getParent().setBackground(thisColor);
		this.getParent().getParent().setBackground(thisColor);
		this.getParent().getParent().getParent().setBackground(thisColor);
		this.getParent().getParent().getParent().getParent().setBackground(thisColor);
	}


	/**
	 * Rescale components to new zoom factor
	 * @param zoom Scale factor to apply
	 */
	public void resize(float zoom) {
		frame.resize(zoom);
	}
	
	/**
	 * @return true if page has been properly completed
	 */
	public abstract boolean pageComplete();
	
	public GUIComponent getFrame() {
		return frame;
	}


	public void setFrame(GUIComponent frame) {
		this.frame = frame;
	}


	public Color getColor() {
		return color;
	}


	public void setColor(Color color) {
		this.color = color;
	}

	public String getTeam() {
		return team;
	}

	public void setTeam(String team) {
		this.team = team;
	}

	public static int getBOX_WIDTH() {
		return BOX_WIDTH;
	}

	/**
	 * This returns this class's 90 even when a subclass declares its own BOX_HEIGHT.
	 */
	public static int getBOX_HEIGHT() {
		return BOX_HEIGHT;
	}
}
