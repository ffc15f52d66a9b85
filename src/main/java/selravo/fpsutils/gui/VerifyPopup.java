package selravo.fpsutils.gui;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class VerifyPopup {
	
	public static boolean ask(Component parent, String message, String title) {
		boolean confirmed = false;
		JPanel component = null;
		if (parent != null) {
			component = (JPanel)parent;
		}
		int result = JOptionPane.showConfirmDialog(component, message, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (result == JOptionPane.OK_OPTION) {
			confirmed = true;
		}
		return confirmed; 
	}

}
