/*
 * An editable, word-wrapping text area whose font size follows its content. create builds the area
 * and a font calculator for the usable size. finishCreation then sizes the font to fit a string of
 * expectedLength 'm' characters, sets the rows and columns, and registers the area as a listener
 * on its own document. Text can change in two ways. Program calls to update set settingText, so
 * the document events they cause are skipped. User edits reach processChange, which records the
 * new text, resizes the font and informs the listeners.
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

public class GUITextSelfAdjustingFontArea extends GUITextArea implements DocumentListener {

	/** True while update writes the text, so that the document events it causes are ignored. */
	private boolean settingText = false;


	public GUITextSelfAdjustingFontArea() {
		super();
	}

	public GUITextSelfAdjustingFontArea(GUIComponent parent) {
		super(parent);
	}
	

	/**
	 * With no initial value, finishCreation writes the stored value into the area as its text.
	 */
	public GUITextSelfAdjustingFontArea(GUIComponent parent, int width, int height, BORDERS borderType,  int expectedLength) {
		super(parent, width, height, borderType);
		this.expectedLength = expectedLength;
		finishCreation();
	}

	/**
	 * value is set to an empty string before update so the comparison in update has a non-null
	 * side. expectedLength is set after update but before finishCreation, because finishCreation
	 * builds its test string from it.
	 */
	public GUITextSelfAdjustingFontArea(GUIComponent parent, int width,	int height, BORDERS borderType, String value, int expectedLength) {
		super(parent, width, height, borderType);
		this.value = "";
		update(value);
		this.expectedLength = expectedLength;
		finishCreation();
	}

	public GUITextSelfAdjustingFontArea(GUIComponent parent, int width,	int height, BORDERS borderType, String value, int expectedLength, ArrayList<Field> listeners) {
		super(parent, width, height, borderType);
		this.value = "";
		update(value);
		this.expectedLength = expectedLength;
		this.listeners = listeners;
		finishCreation();
	}



	/**
	 * The calculator is given a pad of 0, so it counts only the lines the text itself needs. A
	 * usable width or height of zero falls back to width or height.
	 */
	public void create() {
		field = new JTextArea();
		field.setEditable(true);
		field.setLineWrap(true);
		field.setWrapStyleWord(true);
		guiComponent = field;
		
		if (usableWidth == 0) {
			usableWidth = width;
		}
		if (usableHeight == 0) {
			usableHeight = height;
		}
		calculator = new TextAreaFontCalculator(field, usableWidth, usableHeight, 0);
	}

	/**
	 * fontSize is reset to maxFontSize before it is fitted to the test string. For example, an
	 * expectedLength of 4 gives "mmmm". The rows and columns are read from the calculator after
	 * that fitting. The document listener is added last, so the setText call above does not come
	 * back as a user edit.
	 */
	protected void finishCreation() {
		font = new ResizableFont(field.getFont());
		char[] m_s = new char[expectedLength];
		fontSize = maxFontSize;
		Arrays.fill(m_s, 'm');
		String testString =  new String(m_s);
		updateFontSize( testString);
		field.setRows(calculator.getAvailableLines());
		field.setColumns(calculator.getAvailableColumns());
		
		//fix size
		field.setPreferredSize(new Dimension(usableWidth, usableHeight));
		field.setText(value);
		field.setBackground(GUIPage.WRITABLE_COLOR);
		field.getDocument().addDocumentListener(this);
		
	}

	public void update(int value) {
		update(Integer.toString(value));
	}

	/**
	 * settingText is raised only around setText, so the document events it fires are ignored by
	 * processChange. This keeps listeners from hearing the same value twice.
	 */
	public void update(String value) {
		if (!this.value.equals(value)) {
			updateInternal(value);
			settingText = true;
			field.setText(value);
			settingText = false;
			
		}
		
	}
	
	protected void updateInternal(String value) {
		this.value = value;
		updateFontSize( value);
		updateListeners(value);		
	}

	/**
	 * This runs for every document change. The text read here is compared with the stored value,
	 * so events that leave the text the same are dropped.
	 */
	private void processChange() {
		String newValue = field.getText();
		if (!settingText && !newValue.equals(value)) {
			updateInternal(newValue);
		}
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

	

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		update(value);
	}
	
	public int getExpectedColumns() {
		return expectedLength;
	}

	/**
	 * This only stores the number; the font and the rows are not recomputed until the next
	 * fitting.
	 */
	public void setExpectedColumns(int expectedColumns) {
		this.expectedLength = expectedColumns;
	}

	public Font getFont() {
		return font.getBaseFont();
	}

	/**
	 * Wrapping the font lets later resizes derive from it as the base, and the current value is
	 * fitted to it straight away.
	 */
	public void setFont(Font font) {
		this.font =  new ResizableFont(font);
		updateFontSize( value);
	}
	
	

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
		applyNewFontSize();
	}
	
	public int getMaxFontSize() {
		return maxFontSize;
	}





	

	
}
