/*
 * A text area that create turns non-editable; apart from that it behaves like GUITextArea.
 */
package selravo.fpsutils.gui;

public class GUITextReadOnlyArea extends GUITextArea {
	
	
	
	public GUITextReadOnlyArea() {
		super();
	}

	public GUITextReadOnlyArea(GUIComponent parent) {
		super(parent);
	}

	public GUITextReadOnlyArea(GUIComponent parent, int width, int height, BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	

	public GUITextReadOnlyArea(GUIComponent parent, int width, int height, BORDERS borderType, String value) {
		super(parent, width, height, borderType, value);
	}



	/**
	 * The parent create must run first, because it builds the field that is then locked.
	 */
	public void create() {
		super.create();
		field.setEditable(false);
	}

	

	
}
