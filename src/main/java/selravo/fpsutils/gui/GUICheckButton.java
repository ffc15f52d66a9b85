/*
 * Wraps a Swing check box as a GUIButton. A user click reaches actionPerformed, which tells the
 * registered controllers to activate when the box becomes ticked and to deactivate when it is
 * cleared. create() builds the box, registers this object as its listener and records the box's
 * starting font as the base for zoom rescaling.
 */
package selravo.fpsutils.gui;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class GUICheckButton extends GUIButton implements ActionListener {

	protected JCheckBox button;

	public GUICheckButton() {
		super();
	}

	public GUICheckButton(GUIComponent parent, int width, int height,
			BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	public GUICheckButton(GUIComponent parent) {
		super(parent);
	}

	public GUICheckButton(int width, int height) {
		super(width, height);
	}

	public GUICheckButton(GUIComponent parent, int width, int height,
			BORDERS borderType, String value) {
		super(parent, width, height, borderType);
		updateLabel(value);
	}

	public void updateLabel(String label) {
		button.setText(label);
	}

	@Override
	public void update(int value) {

		// Zero clears the box; any other value, negative ones included, ticks it. Setting the
		// state in code fires no action event, so the controllers are not told.
		if (value == 0) {
			button.setSelected(false);
		} else {
			button.setSelected(true);
		}
	}

	@Override
	public void update(String value) {

	}

	@Override
	public void create() {

		button = new JCheckBox();
		guiComponent = button; 
		button.addActionListener(this);
		button.setToolTipText("Click to select/deselect");
		button.setVisible(true);
		button.setBackground(GUIPage.WRITABLE_COLOR);
		baseFont=new ResizableFont(button.getFont());
		
	}

	@Override
	protected void setButtonFont(Font useFont) {
		button.setFont(useFont);
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		if (button.isSelected()) {
			notifyActivate();
		} else {
			notifyDeactivate();
		}

	}

	public JCheckBox getButton() {
		return button;
	}

	public void setButton(JCheckBox button) {
		this.button = button;
	}

	public boolean getState() {
		return button.isSelected();
	}

	public void setState(boolean state) {
		button.setSelected(state);
	}

}
