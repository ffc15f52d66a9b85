/*
 * Finds a font size at which a text fills a fixed pixel area. It measures line height and
 * word-wrapped lines with the component's font metrics. The search is a bisection between 5 and
 * 288. As a side effect it records how many lines fit at the last size tried.
 */
package selravo.fpsutils.gui;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;

public class TextAreaFontCalculator {
	private Component component;
	private int width;
	private int height;
	private int pad;
	
	private int availableColumns;
	private int availableLines;
	
	public TextAreaFontCalculator(Component component, int width, int height, int pad) {
		super();
		this.component = component;
		this.width = width;
		this.height = height;
		this.pad = pad;
	}

	/**
	 * Calculate optimal Font Size for display (not too small, not too big)  
	 * @param font
	 * @param string - text to be displayed
	 * @return
	 */
	 
		public int getMaxFittingFontSizeForArea(Font font, String string) {
			// The search starts at the font's current size. For example, from 12, using fewer
			// lines than fit sets minSize to 12 and the next try to (12+288)/2 = 150. If 150 then
			// overflows, the next try is (12+150)/2 = 81. The loop stops when the bounds are one
			// apart or have been set equal.
			int minSize = 5;
			int maxSize = 288;
			int curSize = font.getSize(); 
			String[] pieces = string.split("\n");		
			while (maxSize - minSize > 1) {
				FontMetrics fm = component.getFontMetrics(new Font(font.getName(), font.getStyle(), curSize));
				// The line height includes leading, so availableLines is the whole number of such
				// lines that fit in the height.
				int fontHeight = fm.getLeading() + fm.getMaxAscent() + fm.getMaxDescent();
				availableLines = height / fontHeight;
				// Each newline-separated piece takes at least one line, and pad adds extra lines
				// on top.
				int linesUsed = pieces.length + pad;
				int colsUsed = 0;
				for (String piece : pieces) {
					String [] words = piece.split(" ");
					int lines = 0;
					colsUsed = 0;
					int spaceLen = fm.stringWidth(" ");
					for (String word : words) {
						int wordLength = fm.stringWidth(word) + spaceLen;
						int newLength = colsUsed + wordLength;
						// A word that would pass the width starts a new line, and its width begins
						// the new line's count.
						if (newLength > width) {
							colsUsed = wordLength;
							lines++;						
						} else {
							colsUsed = newLength;
						}
					}
					linesUsed += lines;
				}
				// An exact fit on more than one line closes the bounds, which ends the loop at the
				// current size.
				if (linesUsed == availableLines) {
					if (availableLines > 1) {
						minSize = curSize;
						maxSize = curSize;					
					} else {
						if (fontHeight > height) {
							maxSize = curSize;
							curSize = (maxSize + minSize)/2;
						}
						if (colsUsed < width) {
							minSize = curSize;
							curSize = (maxSize + minSize)/2;
						} else {
							minSize = curSize;
							maxSize = curSize;	
						}
					}
				} else if (linesUsed > availableLines) {
					maxSize = curSize;
					curSize = (maxSize + minSize)/2;
					
				} else {
					minSize = curSize;
					curSize = (minSize + maxSize)/2;					
				}		
				
			}
			return curSize;
			
		}

		public int getAvailableColumns() {
			return availableColumns;
		}

		public int getAvailableLines() {
			return availableLines;
		}
		
		
	
}
