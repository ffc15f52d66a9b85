/*
 * Shows modal message dialogs through JOptionPane. Its own MessageType enum is mapped to the
 * JOptionPane message constants.
 */
package selravo.fpsutils.gui;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class MessagePopup {
	
	public enum MessageType {ERROR, INFO, WARNING, QUESTION, PLAIN}; 
	
	/**
	 * The parent's Swing component is cast to JPanel, so this overload only works for parents
	 * backed by a JPanel.
	 */
	public static void showMessage(GUIComponent parent, String message, String title, MessageType type) {
		JPanel component = (JPanel)parent.getGuiComponent();
		int jOptionType = getJOptionType(type);
		JOptionPane.showMessageDialog(component, message, title, jOptionType);
	}

	public static void showMessage(Component parent, String message, String title, MessageType type) {
		int jOptionType = getJOptionType(type);
		JOptionPane.showMessageDialog(parent, message, title, jOptionType);
	}
	
	/**
	 * The switch covers all five constants, so -1 is never returned for a non-null type. A null
	 * type throws a NullPointerException at the switch.
	 */
	public static int getJOptionType(MessageType type) {
		int jOptionType = -1;
		switch (type) {
		case ERROR: 
			jOptionType = JOptionPane.ERROR_MESSAGE; 
			break;
		case INFO: 
			jOptionType = JOptionPane.INFORMATION_MESSAGE; 
			break;
		case WARNING: 
			jOptionType = JOptionPane.WARNING_MESSAGE; 
			break;
		case QUESTION:
			jOptionType = JOptionPane.QUESTION_MESSAGE;
			break;
		case PLAIN :
			jOptionType = JOptionPane.PLAIN_MESSAGE;
			break;
		}
		return jOptionType;
	}
	
	

}
