/*
 * Container that lines its children up left to right: create gives it a JPanel with an X-axis
 * BoxLayout on the read-only background. Its constructors pass straight to GUIContainer. The one
 * taking a Container and a size sets width and height only after the superclass constructor has
 * returned.
 */
package selravo.fpsutils.gui;

import java.awt.Container;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class GUIHorizontalContainer extends GUIContainer {

	public GUIHorizontalContainer() {
		super();
	}
	
	public GUIHorizontalContainer(GUIComponent parent) {
		super(parent);
	}
	
	public GUIHorizontalContainer(int width, int height) {
		super(width, height);
	}

	public GUIHorizontalContainer(GUIComponent parent, int width,	int height, BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	public GUIHorizontalContainer(Container container) {
		super(container);
	}
	
	public GUIHorizontalContainer(Container container, int width, int height) {
		super(container);
			this.width = width;
			this.height = height;
	}
	
	
	/**
	 * A container holds no value of its own, so both updates do nothing.
	 */
	@Override
	public void update(int value) {}
	
	@Override
	public void update(String value) {}
	
	
	
	
	public void create() {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		guiComponent = panel;
		guiComponent.setBackground(GUIPage.READ_ONLY_COLOR);		
	}
	
	

}
