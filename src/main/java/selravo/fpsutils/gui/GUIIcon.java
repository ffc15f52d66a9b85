/*
 * Shows a picture from the resources, scaled to the component and to the zoom.
 */
package selravo.fpsutils.gui;

import javax.swing.JLabel;

public class GUIIcon extends GUIComponent {

	/**
	 * Kept so that resize can scale the picture again for each new zoom.
	 */
	private ResizableIcon icon;

	public GUIIcon(GUIComponent parent, int width, int height, BORDERS borderType, String iconFileName) {
		super(parent, width, height, borderType);
		// The picture is set after super returns, which relies on guiComponent already being the
		// JLabel from create; it is sized to the zoomed width and height.
		icon = new ResizableIcon(iconFileName);
		((JLabel) guiComponent).setIcon(icon.resize(getZoomedWidth(zoom), getZoomedHeight(zoom)));
	}

	@Override
	public void update(int value) {}

	@Override
	public void update(String value) {}

	public void create() {
		guiComponent = new JLabel();
		guiComponent.setBackground(GUIPage.READ_ONLY_COLOR);
	}

	@Override
	public void resize(float zoom) {
		// The component is resized first, then the icon is scaled to the zoom passed in.
		super.resize(zoom);
		((JLabel) guiComponent).setIcon(icon.resize(getZoomedWidth(zoom), getZoomedHeight(zoom)));
	}

}
