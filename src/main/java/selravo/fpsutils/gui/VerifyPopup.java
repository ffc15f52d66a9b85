package selravo.fpsutils.gui;

import java.awt.Component;

import javax.swing.JOptionPane;

public class VerifyPopup {
	
	/**
	 * Returns true only when OK is chosen; Cancel or closing the dialog returns false.
	 */
	public static boolean ask(Component parent, String message, String title) {
		boolean confirmed = false;
		int result = JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (result == JOptionPane.OK_OPTION) {
			confirmed = true;
		}
		return confirmed; 
	}

}
