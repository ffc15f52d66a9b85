/*
 * Metal combo box UI whose arrow button is a ResizableArrow, with methods that zoom it or change
 * its base size.
 */
package selravo.fpsutils.swingExtensions;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalComboBoxUI;

public class ResizableArrowComboBoxUI extends MetalComboBoxUI {
	/**
	 * Null until Swing installs this UI and calls createArrowButton, so the resize methods need an
	 * installed combo box.
	 */
	private ResizableArrow arrow = null;

	public static ComponentUI createUI(JComponent c) {
		return new ResizableArrowComboBoxUI();
	}

	@Override
	protected JButton createArrowButton() {
		arrow = new ResizableArrow(SwingConstants.SOUTH);
		return arrow;
	}

	public void resizeArrow(float zoom) {
		arrow.resize(zoom);
	}

	public void setBaseArrowSize(int width, int height) {
		Dimension base = new Dimension(width, height);
		arrow.setBaseSize(base);
	}

}
