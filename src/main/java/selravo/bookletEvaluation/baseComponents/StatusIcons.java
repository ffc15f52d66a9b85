/*
 * Pictures that show whether a team booklet or one of its pages is complete, for the team
 * buttons and the booklet tabs. Loaded from the resources when the session creates this class.
 */
package selravo.bookletEvaluation.baseComponents;

import javax.swing.ImageIcon;

public class StatusIcons {

	public static ImageIcon doneIcon;
	public static ImageIcon notDoneIcon;

	public StatusIcons() {
		ClassLoader cl = this.getClass().getClassLoader();
		doneIcon = new ImageIcon(cl.getResource("checkedCircleSmall.png"));
		notDoneIcon = new ImageIcon(cl.getResource("uncheckCircleSmall.png"));
	}

}
