/*
 * Holds four checkmark-circle icons, checked and unchecked in two sizes, as static fields. The
 * icons are loaded from the classpath when an instance is constructed. The static getters return
 * null until some instance has been created.
 */
package selravo.fpsutils.gui;

import java.net.URL;

import javax.swing.ImageIcon;

public class GuiIcons {

	public static ImageIcon checkedRoundIcon;
	public static ImageIcon smallCheckedRoundIcon;
	public static ImageIcon uncheckedRoundIcon;
	public static ImageIcon smallUncheckedRoundIcon;
	
	/**
	 * Every construction loads the four images again and overwrites the shared static fields. The
	 * images are resolved through this class's class loader by bare file name.
	 */
	public GuiIcons() {
		URL iconURL;
		ClassLoader cl = this.getClass().getClassLoader();		
		iconURL = cl.getResource("checkCircle.png");		
		checkedRoundIcon = new ImageIcon(iconURL);
		iconURL = cl.getResource("uncheckCircle.png");		
		uncheckedRoundIcon = new ImageIcon(iconURL);
		iconURL = cl.getResource("checkedCircleSmall.png");		
		smallCheckedRoundIcon = new ImageIcon(iconURL);
		iconURL = cl.getResource("uncheckCircleSmall.png");		
		smallUncheckedRoundIcon = new ImageIcon(iconURL);
	}

	/**
	 * @return the checkedRoundIcon
	 */
	public static ImageIcon getCheckedRoundIcon() {
		return checkedRoundIcon;
	}

	/**
	 * @return the uncheckedRoundIcon
	 */
	public static ImageIcon getUncheckedRoundIcon() {
		return uncheckedRoundIcon;
	}
	
	/**
	 * @return the smallCheckedRoundIcon
	 */
	public static ImageIcon getSmallCheckedRoundIcon() {
		return smallCheckedRoundIcon;
	}

	/**
	 * @return the smallUncheckedRoundIcon
	 */
	public static ImageIcon getSmallUncheckedRoundIcon() {
		return smallUncheckedRoundIcon;
	}	
}
