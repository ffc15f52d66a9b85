/*
 * Wraps a Swing push button as a GUIButton. A click tells the registered controllers to
 * activate; the label shrinks its font to fit the button.
 */
package selravo.fpsutils.gui;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class GUIPushButton extends GUIButton implements ActionListener {

	protected JButton button;

	/**
	 * Null until setIcon is called; resize rescales the picture only after that.
	 */
	private ResizableIcon icon;

	public GUIPushButton() {
		super();
	}

	public GUIPushButton(GUIComponent parent) {
		super(parent);
	}

	public GUIPushButton(int width, int height) {
		super(width, height);
	}

	public GUIPushButton(GUIComponent parent, int width, int height, BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	/**
	 * expectedLength is set before update(label), which works out the font size for the label
	 * text.
	 */
	public GUIPushButton(GUIComponent parent, int width, int height, BORDERS borderType, int expectedLength, String label) {
		super(parent, width, height, borderType);
		setExpectedLength(expectedLength);
		update(label);
	}

	/**
	 * Same as the constructor above, with maxFontSize assigned before the label is set.
	 */
	public GUIPushButton(GUIComponent parent, int width, int height, BORDERS borderType, int maxFontSize, int expectedLength, String label) {
		super(parent, width, height, borderType);
		this.maxFontSize = maxFontSize;
		setExpectedLength(expectedLength);
		update(label);
	}

	@Override
	public void update(int value) {
		update(Integer.toString(value));
	}

	@Override
	public void update(String value) {
		// Stores the text, sizes the font for it through updateFontSize, then shows it on the
		// button.
		this.value = value;
		updateFontSize(value);
		button.setText(value);
	}

	/**
	 * Makes the JButton and registers this as its listener so that clicks reach actionPerformed.
	 * Its starting font is kept as baseFont for later font sizing.
	 */
	@Override
	public void create() {
		button = new JButton();
		guiComponent = button;
		button.addActionListener(this);
		button.setVisible(true);
		baseFont = new ResizableFont(button.getFont());
	}

	/**
	 * Applies the chosen font to the JButton.
	 */
	@Override
	protected void setButtonFont(Font useFont) {
		button.setFont(useFont);
	}

	/**
	 * Scales the picture to the usable area at the current zoom; a later resize scales it again.
	 */
	public void setIcon(String iconFileName) {
		icon = new ResizableIcon(iconFileName);
		button.setIcon(icon.resize(getZoomedUsableWidth(zoom), getZoomedUsableHeight(zoom)));
	}

	@Override
	public void resize(float zoom) {
		super.resize(zoom);
		if (icon != null) {
			button.setIcon(icon.resize(getZoomedUsableWidth(zoom), getZoomedUsableHeight(zoom)));
		}
	}

	/**
	 * Each click tells the controllers to activate; GUILatchedPushButton overrides this to latch
	 * the button first.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		notifyActivate();
	}

	public JButton getButton() {
		return button;
	}

}
