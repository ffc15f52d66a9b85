/*
 * A read-only, wrapping text area whose font is recomputed so the value fits the usable area.
 * create builds the JTextArea, adds it to the parent and sets up a TextAreaFontCalculator for the
 * usable size. Each changed value then passes through update, which resizes the font, sets rows
 * and columns from the calculator, shows the text and notifies the parent.
 */
package selravo.fpsutils.gui;

import java.awt.Dimension;

import javax.swing.JTextArea;

public class GUITextArea extends GUIField {
	
	protected int lastValueLength = 0;
	protected TextAreaFontCalculator calculator;
	protected JTextArea field;
	
	public GUITextArea (GUIComponent parent, int width, int height, BORDERS borderType, String value)
	{
		super(parent, width, height, borderType);
		// value must be non-null; its length becomes expectedLength, and resetting value to ""
		// makes the following update treat it as new and fill the field.
		expectedLength = value.length(); 
		this.value = "";
		update (value);
	}
	
	public GUITextArea (GUIComponent parent, int width, int height, BORDERS borderType)
	{
		super(parent, width, height, borderType);
	}

	public GUITextArea (GUIComponent parent)
	{
		super (parent); 
	}
	
	public GUITextArea() 
	{
	}
	
	@Override
	public void update(int value) {
		update (Integer.toString(value));
	}
	
	@Override
	public void update(String value) {
		// An unchanged value skips resizing, display and parent notification.
		if (!this.value.equals(value))
		{
			this.value = value;
			updateFontSize(value);
			field.setRows(calculator.getAvailableLines());
			field.setColumns(calculator.getAvailableColumns());
			field.setPreferredSize(new Dimension(usableWidth, usableHeight));
			field.setText(value);
			parent.parentNotification(value);
		}
	}

	@Override
	public void create() {
		field = new JTextArea();
		field.setLineWrap(true);
		field.setWrapStyleWord(true);
		field.setFocusable(false);
		this.guiComponent = field;
		// A usable size of zero falls back to the full width or height.
		if (usableWidth == 0) usableWidth = width;
		if (usableHeight == 0) usableHeight = height;
		parent.addComponent(this);
		calculator = new TextAreaFontCalculator (field, usableWidth, usableHeight, 0);
		font = new ResizableFont(field.getFont());
		this.guiComponent.setBackground(GUIPage.READ_ONLY_COLOR);
	}

	@Override
	protected void updateFontSize(String testString) {
		//recalculate only on larger length changes, a forced update or the first value
		int lengthDiff = lastValueLength - testString.length(); 
		// Recalculates when the text shrinks by more than 10 characters or grows by 2 or more; for
		// example, from 50 to 45 characters gives a difference of 5 and no recalculation, while 50
		// to 52 gives -2 and recalculates.
		if (forceFontUpdate || lengthDiff > 10 || lengthDiff < -1 || lastValueLength == 0)
		{
			forceFontUpdate = false;
			lastValueLength = testString.length();
			int newFontSize = calculator.getMaxFittingFontSizeForArea(font.getBaseFont(), testString);
			// The font is only reapplied when the computed size changes.
			if (newFontSize != fontSize)
			{
				// The fitted size is capped at maxFontSize.
				if (newFontSize < maxFontSize)
				{
					fontSize = newFontSize;
				}
				else
					fontSize = maxFontSize;
				applyNewFontSize();
			}
		}
	}
	
}
