/*
 * Arrow button whose reported preferred and minimum sizes follow useSize, which zooming derives
 * from a base size of 15 by 15 by default.
 */
package selravo.fpsutils.swingExtensions;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.plaf.basic.BasicArrowButton;

public class ResizableArrow extends BasicArrowButton {

	private static final long serialVersionUID = 1L;
	private Dimension baseSize = new Dimension(15, 15);
	private Dimension useSize = baseSize;

	public ResizableArrow(int direction, Color background, Color shadow,
			Color darkShadow, Color highlight) {
		super(direction, background, shadow, darkShadow, highlight);
		setButtonSize(useSize);
	}

	public ResizableArrow(int direction) {
		super(direction);
		setButtonSize(useSize);
	}

	/**
	 * Does not touch useSize, so getPreferredSize keeps reporting the last zoom or base size
	 * whatever is passed here.
	 */
	public void setButtonSize(Dimension size) {
		this.setSize(size);
		this.setPreferredSize(size);
	}

	@Override
	public Dimension getPreferredSize() {

		return useSize;
	}

	@Override
	public Dimension getMinimumSize() {
		return useSize;
	}

	public void resize(float zoom) {
		// Scaling always starts from the base, so zooms don't compound; a zoom of 1.5 gives 23 by
		// 23 since 22.5 rounds up.
		int useWidth = Math.round(baseSize.width * zoom);
		int useHeight = Math.round(baseSize.height * zoom);
		Dimension newSize = new Dimension(useWidth, useHeight);
		this.setSize(newSize);
		this.setPreferredSize(newSize);
		useSize = newSize;
	}

	public Dimension getBaseSize() {
		return baseSize;
	}

	public void setBaseSize(Dimension baseSize) {
		this.baseSize = baseSize;
		// Resetting the base drops any zoom in effect.
		useSize = baseSize;
		setButtonSize(baseSize);
	}

}
