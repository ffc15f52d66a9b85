/*
 * A panel container that stacks its children top to bottom with a vertical BoxLayout on a
 * read-only-coloured background. It has no value of its own, so both update methods do nothing.
 */
package selravo.fpsutils.gui;

import java.awt.Container;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class GUIVerticalContainer extends GUIContainer {

	public GUIVerticalContainer() {
		super();
	}
	
	public GUIVerticalContainer(GUIComponent parent) {
		super(parent);
	}
	
	public GUIVerticalContainer(int width, int height) {
		super(width, height);
	}

	public GUIVerticalContainer(GUIComponent parent, int width,	int height, BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	public GUIVerticalContainer(Container container) {
		super(container);
	}
	
	/**
	 * width and height are assigned after the parent constructor, so they replace any values that
	 * constructor set.
	 */
	public GUIVerticalContainer(Container container, int width, int height) {
		super(container);
			this.width = width;
			this.height = height;
	}
	
	
	/**
	 * A container holds no value, so updates to it are ignored.
	 */
	@Override
	public void update(int value) {}
	
	@Override
	public void update(String value) {}
	
	
	
	
	/**
	 * create only builds the panel and its layout; children are added elsewhere.
	 */
	public void create() {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		guiComponent = panel;
		guiComponent.setBackground(GUIPage.READ_ONLY_COLOR);		
	}
	
	

}
