/*
 * Empty space of a given size between other components.
 */
package selravo.fpsutils.gui;

import javax.swing.JPanel;

/**
 * Empty widget whose size comes from the constructor and whose background is the read-only colour
 * of the fields around it.
 */
public class GUIFiller extends GUIComponent {

	public GUIFiller(GUIComponent parent, int width, int height) {
		super(parent, width, height);
	}

	public GUIFiller(GUIComponent parent, int width, int height, BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	/**
	 * A filler shows no value, so updates are ignored.
	 */
	@Override
	public void update(int value) {}

	@Override
	public void update(String value) {}

	public void create() {
		guiComponent = new JPanel();
		guiComponent.setBackground(GUIPage.READ_ONLY_COLOR);
	}

}
