package selravo.fpsutils.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;

public class ResizableFont {

	private Font baseFont = null;
	private int baseFontSize;
	private Font currentFont = null;
	
	
	public ResizableFont() {
		super();
	}
	
	public ResizableFont(Font font) {
		baseFont = font;
		currentFont = font;
		setBaseFontSize();
	}
	
	private void setBaseFontSize() {
		if (baseFont != null) {
			baseFontSize = baseFont.getSize();
		}
	}
	
	/**
	 * resize font and return new object (without applying font to any component)
	 */
	public Font resizeFont(float zoom) {	    
	    float useSize = baseFontSize * zoom;
	    if (baseFont != null) {
	    	currentFont = baseFont.deriveFont(useSize);
	    }
	    return currentFont;
	}
	
	public void applyFont(Component component) {
		float useSize = baseFontSize * GUIGlobals.newZoomLevel;
	    currentFont = baseFont.deriveFont(useSize);	    
	    
	    if (component instanceof Container) {
	    	Container container = (Container) component;
	    	try {
	    		container.setFont(currentFont);
	    	} catch (Exception e) {
	    		// do nothing
	    	}
	    	Component[] subs = container.getComponents();
	    	applyFont(subs);
	    }
	    
	    
		
	}
	
	public void applyFont(Component[] components) {
		for (Component comp : components) {
			if (comp instanceof Container) {
				applyFont(comp);
			}
			try {
				 comp.setFont(currentFont);
			} catch (Exception e) {
				// some components do not support font change, for example progress bar
			}
		}
		
	}

	/**
	 * get base font (not modified)
	 */
	public Font getBaseFont() {
		return baseFont;
	}

	/**
	 * set base font; this shouldn't be the font currently applied to any component
	 * @param baseFont
	 */
	public void setBaseFont(Font baseFont) {
		this.baseFont = baseFont;
		setBaseFontSize();
	}

	public int getBaseFontSize() {
		return baseFontSize;
	}

	public void setBaseFontSize(int baseFontSize) {
		this.baseFontSize = baseFontSize;
	}

	
	
	
	
	
}
