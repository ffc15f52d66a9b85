/*
 * A push button that stays shown as pressed after a click until it is released, so that the
 * button of the page on screen stands out from the others.
 */
package selravo.fpsutils.gui;

import java.awt.Color;
import java.awt.event.ActionEvent;

public class GUILatchedPushButton extends GUIPushButton {

	protected Color color;
	protected boolean latched = false;

	public GUILatchedPushButton() {
		super();
	}

	public GUILatchedPushButton(GUIComponent parent) {
		super(parent);
	}

	public GUILatchedPushButton(int width, int height) {
		super(width, height);
	}

	public GUILatchedPushButton(GUIComponent parent, int width, int height, BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	public GUILatchedPushButton(GUIComponent parent, int width, int height, BORDERS borderType, int expectedLength, String label) {
		super(parent, width, height, borderType, expectedLength, label);
	}

	@Override
	public void create() {
		super.create();
		color = button.getBackground();
	}

	/**
	 * Latch the button and tell the controllers to activate.
	 */
	public void pushButton() {
		showActive();
		notifyActivate();
	}

	/**
	 * Show the button as not pressed; the controllers are not told.
	 */
	public void releaseButton() {
		showReleased();
	}

	public void showActive() {
		latched = true;
		button.setBackground(color.darker());
	}

	public void showReleased() {
		latched = false;
		button.setBackground(color);
	}

	public void setColor(Color color) {
		this.color = color;
		button.setBackground(latched ? color.darker() : color);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		pushButton();
	}

}
