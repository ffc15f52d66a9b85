/*
 * Finds the largest font size at which a one-line text fits into a field of the given size,
 * never above the maximum font size.
 */
package selravo.fpsutils.gui;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;

public class TextFieldFontCalculator {
	private Component component;
	private int width;
	private int height;
	private int maxFontSize = 288;

	public TextFieldFontCalculator(Component component, int width, int height) {
		super();
		this.component = component;
		this.width = width;
		this.height = height;
	}

	/**
	 * Calculate the largest font size for which the string fits in width and height
	 * @param font
	 * @param string - text to be displayed
	 * @return
	 */
	public int getMaxFittingFontSize(Font font, String string) {
		if (string == null) {
			string = "";
		}
		int size = 5;
		while (size < maxFontSize) {
			FontMetrics fm = component.getFontMetrics(font.deriveFont((float) (size + 1)));
			int fontHeight = fm.getMaxAscent() + fm.getMaxDescent();
			if (fontHeight > height || fm.stringWidth(string) > width) {
				break;
			}
			size++;
		}
		return size;
	}

	public void setMaxFontSize(int maxFontSize) {
		this.maxFontSize = maxFontSize;
	}

}
