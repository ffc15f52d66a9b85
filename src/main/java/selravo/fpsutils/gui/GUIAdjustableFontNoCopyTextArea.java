/*
 * A font-adjusting text area that caps its text at a character limit and has its transfer handler
 * removed. Each document change event runs processChange, which cuts the text down to the limit,
 * passes a changed value to updateInternal and, when a counter is attached, reports how many
 * characters remain.
 */
package selravo.fpsutils.gui;

import java.util.ArrayList;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import selravo.fpsutils.reporter.Field;

public class GUIAdjustableFontNoCopyTextArea extends GUITextSelfAdjustingFontArea implements DocumentListener
{
	public static int DEFAULT_MAX_CHARACTERS = 300;
	/**
	 * Stays at the default of 300 unless the constructor taking width, height, border and expected
	 * length is used, which sets it to expectedLength.
	 */
	private int maxCharacters = DEFAULT_MAX_CHARACTERS;
	private RemainingCharacters counter = null;
	
	public GUIAdjustableFontNoCopyTextArea() {
		super();
	}
	
	public GUIAdjustableFontNoCopyTextArea(GUIComponent parent) {
		super(parent);
	}
	
	public GUIAdjustableFontNoCopyTextArea(GUIComponent parent, int width, int height, BORDERS borderType, int expectedLength) {
		super(parent, width, height, borderType, expectedLength);
		this.maxCharacters = expectedLength;
		finishCreation();
	}
	
	public GUIAdjustableFontNoCopyTextArea(GUIComponent parent,	int width,
										   int height, BORDERS borderType,
										   String value, int expectedLength) {
		super(parent, width, height, borderType, value, expectedLength);
	}

	public GUIAdjustableFontNoCopyTextArea (GUIComponent parent, int width,
			int height, BORDERS borderType, String value,
			int expectedLength, ArrayList<Field> listeners) {
		super(parent, width, height, borderType, value, expectedLength, listeners);
	}

	
	public void create() {
		super.create();
		// Removing the transfer handler turns off Swing's built-in cut, copy, paste and drag
		// handling for the inner field.
		field.setTransferHandler(null);
	}
	
	private void processChange () {
		String newValue = field.getText();
		String useValue;
		if (newValue.length() > maxCharacters) {
			// Example: with a limit of 300 and 301 characters in the field, the field is reset to
			// the first 300 characters and only those are stored.
			useValue = newValue.substring(0, maxCharacters);
			field.setText(useValue);
		}
		else useValue = newValue;
		if (!useValue.equals(value)) updateInternal(useValue);
		if (counter != null) counter.update(getCharactersRemaining());
	}

	public int getCharactersRemaining() {
		// Counts against the stored value, not the raw field text, so with a limit of 300 and a
		// 120-character value it returns 180.
		return maxCharacters - value.length();
	}


	public void changedUpdate(DocumentEvent arg0) {
		processChange();
	}

	public void insertUpdate(DocumentEvent arg0) {
		processChange();
	}

	
	public void removeUpdate(DocumentEvent arg0) {
		processChange();
	}
	
}
