/*
 * Wraps an ImageIcon, loaded from a classpath resource or passed in, and hands out scaled copies
 * of it. The stored icon is never changed by resizing; each resize builds a new Icon from it. If
 * loading failed, both resize methods return null.
 */
package selravo.fpsutils.gui;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import selravo.fpsutils.base.FPSLogger;

public class ResizableIcon {

	private String iconFileName;
	private ImageIcon icon;
	
	
	public ResizableIcon() {
		super();
	}

	public ResizableIcon(ImageIcon icon) {
		this.icon = icon;
	}

	public ResizableIcon(String iconFileName) {
		this.iconFileName = iconFileName;
		createIcon();		
	}
	
	/**
	 * A missing resource gives a null URL, which makes ImageIO.read throw
	 * IllegalArgumentException. That error and read errors are logged, and the current icon is
	 * left as it was.
	 */
	public void createIcon() {
		URL iconURL;
		ClassLoader cl = this.getClass().getClassLoader();
		iconURL = cl.getResource(iconFileName);
		try {
			BufferedImage fullSizeImage = ImageIO.read(iconURL);
			icon = new ImageIcon(fullSizeImage);
		} catch (IOException | IllegalArgumentException e) {	// unreadable or missing file
			FPSLogger.getLogger().log(Level.WARNING, "Unable to load icon "+iconFileName, e);
		}
	}
	
	/**
	 * The full-size image is scaled with SCALE_DEFAULT into a new icon on every call.
	 */
	public Icon resize(int width, int height) {
		if (icon == null) return null;	// the icon could not be loaded
		Image fullSizeImage = icon.getImage();	
		Image scaledImage = fullSizeImage.getScaledInstance(width, height, Image.SCALE_DEFAULT);
		return new ImageIcon(scaledImage);
	}
	
	/**
	 * The zoom applies to the stored icon's own size, and Math.round sets the target size. For
	 * example, 32x32 at zoom 1.5 gives 48x48, and a width of 15 at zoom 0.7 gives 10.5, rounded to
	 * 11.
	 */
	public Icon resize(float zoom) {
		if (icon == null) return null;	// the icon could not be loaded
		int width = icon.getIconWidth();
		int height = icon.getIconHeight();
		int useWidth = Math.round(width * zoom);
		int useHeight = Math.round(height * zoom);
		return resize(useWidth, useHeight);
	}

	public String getIconFileName() {
		return iconFileName;
	}

	public void setIconFileName(String iconFileName) {
		this.iconFileName = iconFileName;
	}

	public ImageIcon getIcon() {
		return icon;
	}

	public void setIcon(ImageIcon icon) {
		this.icon = icon;
	}

	
	
	
	
	
	
	
	
}
