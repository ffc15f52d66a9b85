/*
 * The same editable text area, but values longer than maxLength are rejected with an information
 * popup instead of being stored. Accepted values follow the parent's path of storing, resizing the
 * font and notifying listeners. maxLength is also passed up as expectedLength, so the initial font
 * is sized for a full-length value.
 */
package selravo.fpsutils.gui;

import java.util.ArrayList;

import selravo.fpsutils.reporter.Field;

public class GUITextAreaNoTransferFixedLength extends GUITextAreaNoTransfer {

	protected int currentLength = 0;
	/**
	 * Upper bound on the number of characters, inclusive.
	 */
	private int maxLength;
	
	public GUITextAreaNoTransferFixedLength() {
	}

	public GUITextAreaNoTransferFixedLength(GUIComponent parent) {
		super(parent);
	}

	public GUITextAreaNoTransferFixedLength(GUIComponent parent, int width,
			int height, BORDERS borderType, int maxLength) {
		super(parent, width, height, borderType, maxLength);
		this.maxLength = maxLength;
	}

	public GUITextAreaNoTransferFixedLength(GUIComponent parent, int width,
			int height, BORDERS borderType, String value, 
			int maxLength) {
		super(parent, width, height, borderType, "", maxLength);
		this.maxLength = maxLength;
		update(value);	// checked only now that maxLength is known
	}
	
	public GUITextAreaNoTransferFixedLength (GUIComponent parent, int width, int height, GUIComponent.BORDERS borderType, String value, int maxLength, ArrayList<Field> listeners)
	{
		super(parent, width, height, borderType, "", maxLength, listeners);
		this.maxLength = maxLength;
		update(value);	// checked only now that maxLength is known
	}
	
	@Override
	protected void updateInternal(String inputValue) {
		int length = inputValue.length();
		// Example: with maxLength 10, a value of 11 characters shows "Exceed maximum of 10
		// characters." and leaves value, font and listeners unchanged.
		if (length <= maxLength)
		{
			// Records the length of the last accepted value only.
			currentLength = length;
			this.value = inputValue;
			updateFontSize(inputValue);
			this.updateListeners(inputValue);
		}
		else
			MessagePopup.showMessage(guiComponent, "Exceed maximum of " + maxLength + " characters.", "Count Exceeded", MessagePopup.MessageType.INFO);
	}


}
