/*
 * An editable single-line text field that records what the user types and resizes its font to
 * match. create builds the field, registers it with the parent, and fits the font to a string of
 * expectedLength 'm' characters. It then listens to its own document. Program calls to update set
 * settingText around setText, so eventCheck handles only real edits. Both paths end in
 * updateInternal, which stores the value, resizes the font and updates the listeners.
 */
package selravo.fpsutils.gui;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import selravo.fpsutils.reporter.Field;

public class GUITextSelfAdjustingFontField extends GUITextField implements DocumentListener {

	/** True while update writes the text, so that the document events it causes are ignored. */
	private boolean settingText = false;

	
	public GUITextSelfAdjustingFontField() {
		super();
	}
	
	public GUITextSelfAdjustingFontField(GUIComponent parent) {
		super(parent);
	}
	
	/**
	 * The parent's setExpectedLength is called directly, and value is set to an empty string so
	 * update has a non-null value to compare against.
	 */
	public GUITextSelfAdjustingFontField(GUIComponent parent, int width, int height, BORDERS borderType, String value, int expectedLength) {
		super(parent, width, height, borderType);
		super.setExpectedLength(expectedLength);
		this.value = "";
		update(value);
	}

	/**
	 * expectedLength is assigned directly here, so no column count is pushed to a field. The
	 * listeners are assigned after update, so the initial value reaches only whatever listeners
	 * were already set.
	 */
	public GUITextSelfAdjustingFontField(GUIComponent parent, int width,	int height, BORDERS borderType, String value, int expectedLength, ArrayList<Field> listeners) {

		super(parent, width, height, borderType);

		this.value = "";
		this.expectedLength = expectedLength;
		update(value);
		this.listeners = listeners;
	}

	
	
	/**
	 * The field adds itself to the parent before it is sized. fontSize is reset to maxFontSize and
	 * then fitted to the 'm' test string, for example "mmmmmm" when expectedLength is 6. The
	 * document listener comes last, so the setText call above is not treated as a user edit.
	 */
	public void create() {
		field = new JTextField(value);
		guiComponent = field;
		parent.addComponent(this);
		
		char[] m_s = new char[expectedLength];
		fontSize = maxFontSize;
		Arrays.fill(m_s, 'm');
		String testString =  new String(m_s);
		updateFontSize( testString);
		
		//fix size
		field.setPreferredSize(new Dimension(usableWidth, usableHeight));
		field.setHorizontalAlignment(JLabel.LEFT);
		field.setText(value);
		field.setBackground(GUIPage.WRITABLE_COLOR);
		field.getDocument().addDocumentListener(this);
		
	}

	public void update(int value) {
		update(Integer.toString(value));
	}

	/**
	 * Unchanged values are ignored. For a change, the internal state is updated first, and then
	 * the text is written while settingText is true.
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

	public void changedUpdate(DocumentEvent e) {
		eventCheck();
	}

	
	public void insertUpdate(DocumentEvent e) {
		eventCheck();
	}

	
	public void removeUpdate(DocumentEvent e) {
		eventCheck();
	}

	
	/**
	 * Events raised while update writes the text, or that leave the text equal to the stored
	 * value, are dropped.
	 */
	private void eventCheck() {
		String newValue = field.getText();
		if (!settingText && !newValue.equals(value)) {
			updateInternal(newValue);
		}
	}


	

	
}
