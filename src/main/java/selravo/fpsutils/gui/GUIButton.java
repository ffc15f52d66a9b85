/*
 * Base for buttons that tell a list of Controller objects when they are switched on or off, and
 * that rescale their font with the zoom. Subclasses create the Swing control, set baseFont and
 * call notifyActivate or notifyDeactivate from their own event handling.
 */
package selravo.fpsutils.gui;

import java.awt.Font;
import java.util.ArrayList;

import selravo.fpsutils.base.Controller;

public abstract class GUIButton extends GUIField {

	protected ResizableFont baseFont = null;

	protected ArrayList<Controller> controllers = new ArrayList<Controller>();

	public GUIButton() {
		super();
	}

	public GUIButton(GUIComponent parent) {
		super(parent);
	}

	public GUIButton(int width, int height) {
		super(width, height);
	}

	public GUIButton(GUIComponent parent, int width, int height,
			BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	@Override
	public abstract void update(int value);

	@Override
	public abstract void update(String value);

	@Override
	public abstract void create();

	public void addController(Controller controller) {
		controllers.add(controller);
	}

	/**
	 * Calls activate on each registered controller in the order they were added.
	 */
	protected void notifyActivate() {

		for (Controller thisController : controllers) {
			thisController.activate();
		}
	}

	public void notifyDeactivate() {

		for (Controller thisController : controllers) {
			thisController.deactivate();
		}
	}
	
	
	protected abstract void setButtonFont(Font font);

	@Override
	public void resize(float zoom) {
		super.resize(zoom);

		// The font is rebuilt from baseFont whenever a base font was recorded, so zooming back to
		// 1.0 restores the base size; otherwise the current font is left as is.
		if (baseFont != null) {

			Font useFont = baseFont.resizeFont(zoom);
			setButtonFont(useFont);

		}
	}
}
