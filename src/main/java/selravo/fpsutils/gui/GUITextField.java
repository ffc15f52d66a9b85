/*
 * A single-line Swing text field that displays a string value rather than taking input. create
 * builds the JTextField and sizes it to the usable area. update pushes a new value into it only
 * when the value has changed, and then also resizes the font and notifies the parent. The
 * alignment, opacity and colour setters write straight to the field, so create must have run
 * before they are called.
 */
package selravo.fpsutils.gui;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class GUITextField extends GUIField {
	protected JTextField field;
	protected int horizontalAlignment;

	public GUITextField() {
		super();
	}
	
	public GUITextField(GUIComponent parent) {
		super(parent);
	}
	
	public GUITextField(GUIComponent parent, int width, int height,	BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	public GUITextField(GUIComponent parent, int width,	int height, BORDERS borderType, int expectedLength, String value) {
		super(parent, width, height, borderType);
		setExpectedLength(expectedLength);
		update(value);
		
	}

	public GUITextField(GUIComponent parent, int width, int height, BORDERS borderType, int maxFontSize, int expectedLength, String value) {
		super(parent, width, height, borderType);
		this.maxFontSize = maxFontSize;
		setExpectedLength(expectedLength);
		update(value);
		
	}

	/**
	 * The field starts with a single space as text. A usable width or height of zero falls back to
	 * the full width or height. The field is left-aligned, shown in the read-only colour, and kept
	 * out of keyboard focus.
	 */
	public void create() {
		field = new JTextField(" ");
		guiComponent = field;
		updateFontSize( value);
		if (usableHeight == 0) {
			usableHeight = height;
		}
		if (usableWidth == 0) {
			usableWidth = width;
		}
		
		//fix size
		field.setPreferredSize(new Dimension(usableWidth, usableHeight));
		field.setHorizontalAlignment(JLabel.LEFT);
		field.setBackground(GUIPage.READ_ONLY_COLOR);
		field.setVisible(true);
		field.setFocusable(false);
	}
	
	public void update(int value) {
		update(Integer.toString(value));
	}

	public void update(String value) {
		
		// A null stored value is replaced with an empty string so the equals call below cannot
		// fail. Repeating the same value therefore does nothing, and the parent is not notified.
		if (this.value == null) {
			this.value = "";
		}
		if (!this.value.equals(value)) {
			this.value = value;
			updateFontSize( value);
			field.setText(value);
			parent.parentNotification(value);
		}
	}

	

	/**
	 * The value is always stored. The column count is only applied when the field already exists.
	 */
	@Override
	public void setExpectedLength(int expectedLength) {
		this.expectedLength = expectedLength;
		if (field != null) {
			field.setColumns(expectedLength);
		}
	}

	public void setHorizontalAlignment(int horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
		field.setHorizontalAlignment(horizontalAlignment);
	}

	public void setOpaque(boolean yes_no) {
		field.setOpaque(yes_no);
		
	}

	public void setForeground(Color fg) {
		field.setForeground(fg);
	}

	public void setBackground(Color bg) {
		field.setBackground(bg);
	}

}
