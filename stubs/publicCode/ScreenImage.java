/*
 * Stand-in for the outside class publicCode.ScreenImage, which no registry serves.
 * Only the member that ZipEval calls: it paints a component into an image.
 */
package publicCode;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class ScreenImage {

	/**
	 * Paint a component, shown or not, into an image of its size
	 * @param component Component to paint
	 * @return Image holding the painted component
	 * @throws AWTException when the component has no size to paint
	 */
	public static BufferedImage createImage(Component component) throws AWTException {
		Dimension size = component.getSize();
		if (size.width <= 0 || size.height <= 0) {
			size = component.getPreferredSize();
			component.setSize(size);
			component.doLayout();
		}
		if (size.width <= 0 || size.height <= 0) {
			throw new AWTException("Component has no size to paint");
		}
		BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		component.printAll(graphics);
		graphics.dispose();
		return image;
	}
}
