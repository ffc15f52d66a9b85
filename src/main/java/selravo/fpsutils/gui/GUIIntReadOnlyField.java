/*
 * A title and an integer value beside it, neither editable. The title takes titleWidth, the
 * value the rest of the width.
 */
package selravo.fpsutils.gui;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class GUIIntReadOnlyField extends GUIField {

	private GUITextReadOnlyField valueField;

	/**
	 * Builds two read-only text children side by side: the title in titleWidth and the value in
	 * usableWidth minus titleWidth. For example, a titleWidth of 100 in a usable width of 160
	 * leaves 60 for the value.
	 */
	public GUIIntReadOnlyField(GUIComponent parent, int value, int expectedLength, String title, int titleWidth, int width, int height, BORDERS borderType) {
		super(parent, width, height, borderType);
		this.expectedLength = expectedLength;
		this.value = Integer.toString(value);
		// The title child is not kept, since only the value changes later.
		new GUITextReadOnlyField(this, titleWidth, usableHeight, BORDERS.NONE, title.length(), title);
		valueField = new GUITextReadOnlyField(this, usableWidth - titleWidth, usableHeight, BORDERS.NONE, expectedLength, this.value);
	}

	@Override
	public void create() {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		guiComponent = panel;
		guiComponent.setBackground(GUIPage.READ_ONLY_COLOR);
	}

	/**
	 * An int is shown as its decimal text, e.g. 42 as "42".
	 */
	@Override
	public void update(int value) {
		update(Integer.toString(value));
	}

	/**
	 * Keeps value and the shown text in step; the title stays as it is.
	 */
	@Override
	public void update(String value) {
		this.value = value;
		valueField.update(value);
	}

}
