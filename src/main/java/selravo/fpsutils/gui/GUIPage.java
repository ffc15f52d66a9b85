/*
 * Top container of one evaluation page: a vertical container of the standard page size that
 * carries the page name and the colours all widgets use for read-only and writable fields.
 */
package selravo.fpsutils.gui;

import java.awt.Color;

public class GUIPage extends GUIVerticalContainer {

	public static int PAGE_WIDTH = 1000;
	public static int PAGE_HEIGHT = 950;

	public static Color READ_ONLY_COLOR = Color.white;
	public static Color WRITABLE_COLOR = new Color(255, 255, 220);

	private String pageName;

	public GUIPage(String pageName) {
		super(null, PAGE_WIDTH, PAGE_HEIGHT, BORDERS.NONE);
		this.pageName = pageName;
	}

	public String getPageName() {
		return pageName;
	}

}
