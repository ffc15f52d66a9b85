/*
 * A variant of GUITextField whose text cannot be edited. It forwards every constructor to the
 * parent and only changes create.
 */
package selravo.fpsutils.gui;

public class GUITextReadOnlyField extends GUITextField {
	

	public GUITextReadOnlyField() {
		super();
	}

	public GUITextReadOnlyField(GUIComponent parent) {
		super(parent);
	}

	public GUITextReadOnlyField(GUIComponent parent, int width, int height, BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	/**
	 * The value passed here goes through the parent's update, so the parent is notified as for any
	 * other change.
	 */
	public GUITextReadOnlyField(GUIComponent parent, int width, int height, BORDERS borderType, int expectedLength, String value) {
		super(parent, width, height, borderType, expectedLength, value);
	}

	public GUITextReadOnlyField(GUIComponent parent, int width, int height, BORDERS borderType, int maxFontSize, int expectedLength, String value) {
		super(parent, width, height, borderType, maxFontSize, expectedLength, value);
	}
	
	/**
	 * The field only exists after the parent create has run, so it can only be made non-editable
	 * afterwards.
	 */
	public void create() {
		super.create();
		field.setEditable(false);
	}

	

	
}
