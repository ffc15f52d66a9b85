/*
 * An editable, wrapping text area without copy, paste or drag and drop, whose value stays in step
 * with both program updates and typing. Program updates go through update, then updateInternal,
 * then setText. Typing fires DocumentListener callbacks, and processChange reads the field text
 * back into updateInternal. Each accepted value resizes the font and is passed to listeners.
 * finishCreation sizes the font for expectedLength wide characters and attaches the listener last.
 */
package selravo.fpsutils.gui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import selravo.fpsutils.reporter.Field;

public class GUITextAreaNoTransfer extends GUIField implements DocumentListener {

	protected JTextArea field;
	/** True while update writes the text, so that the document events it causes are ignored. */
	private boolean settingText = false;
	
	public GUITextAreaNoTransfer()
	{
	}
	
	public GUITextAreaNoTransfer(GUIComponent parent)
	{
		super(parent); 
	}
	
	public GUITextAreaNoTransfer(GUIComponent parent, int width, int height, GUIComponent.BORDERS borderType, int expectedLength)
	{
		super(parent, width, height, borderType);
		this.expectedLength = expectedLength;
		finishCreation ();
	}
	
	public GUITextAreaNoTransfer (GUIComponent parent, int width, int height, GUIComponent.BORDERS borderType, String value, int expectedLength)
	{
		super(parent, width, height, borderType);
		this.value = "";
		// Runs before expectedLength is stored and before finishCreation, so the value is recorded
		// while no document listener is attached yet.
		update (value);
		this.expectedLength = expectedLength;
		finishCreation ();
	}
	
	public GUITextAreaNoTransfer (GUIComponent parent, int width, int height, GUIComponent.BORDERS borderType, String value, int expectedLength, ArrayList<Field> listeners)
	{
		super(parent, width, height, borderType);
		this.value = "";
		update (value);
		this.expectedLength = expectedLength;
		this.listeners = listeners;
		finishCreation ();
	}

	@Override
	public void create() {
		field = new JTextArea();
		field.setEditable(true);
		field.setLineWrap(true);
		field.setWrapStyleWord(true);
		field.setTransferHandler(null);		//disable copy, paste and drag and drop
		this.guiComponent = field;
		if (usableWidth == 0) usableWidth = width;
		if (usableHeight == 0) usableHeight = height;
	}
	
	private void finishCreation ()
	{
		font = new ResizableFont(field.getFont());
		// expectedLength must not be negative, or the array allocation throws
		// NegativeArraySizeException; with 4 the test text is "mmmm".
		char[] m_s = new char[expectedLength]; //wide test text of the expected length
		// Sizing starts from maxFontSize.
		fontSize = maxFontSize;
		Arrays.fill( m_s, 'm' ) ;
		String testString = new String (m_s);
		updateFontSize(testString);
		field.setPreferredSize(new Dimension(usableWidth, usableHeight));
		field.setText(value);
		field.setBackground(GUIPage.WRITABLE_COLOR);
		// Attached after setText, so the initial text is not routed through processChange.
		field.getDocument().addDocumentListener(this);
	}
	
	@Override
	public void update(int value) {
		update (Integer.toString(value));
	}
	
	@Override
	public void update(String value) {
		if (!this.value.equals(value))
		{
			updateInternal(value);
			// setText fires the document listener, first with the old text removed, but
			// processChange ignores both events. The text shown is the value kept, which a
			// subclass may have refused.
			settingText = true;
			field.setText (this.value);
			settingText = false;
		}
	}
	
	protected void updateInternal(String value) 
	{
		this.value = value;
		updateFontSize(value);
		updateListeners(value);
	}
	
	private void processChange ()
	{
		String newValue = field.getText();
		// Skips events caused by update's own setText and events whose text equals the stored
		// value.
		if (!settingText && !newValue.equals(value))
		{
			updateInternal(newValue);
		}
	}

	@Override
	public void changedUpdate (DocumentEvent event){processChange ();}
	@Override
	public void insertUpdate (DocumentEvent event){processChange ();}
	@Override
	public void removeUpdate (DocumentEvent event){processChange ();}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String value) {
		update (value);
	}

	public int getExpectedColumns() {
		return expectedLength;
	}

	public void setExpectedColumns(int expectedColumns) {
		// Only stores the length; the font is not resized until the next sizing pass.
		this.expectedLength = expectedColumns;
	}

	public Font getFont() {
		return font.getBaseFont();
	}

	@Override
	public void setFont(Font font) {
		this.font = new ResizableFont(font);
		// The font is rebuilt from the new base and then fitted to the current value.
		updateFontSize(value);
	}

	@Override
	public int getFontSize() {
		return fontSize;
	}

	@Override
	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
		// Applies the size directly, without the maxFontSize cap used during fitting.
		applyNewFontSize();
	}

	@Override
	public int getMaxFontSize() {
		return maxFontSize;
	}
	
}
