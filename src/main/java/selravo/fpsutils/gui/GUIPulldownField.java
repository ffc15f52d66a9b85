/*
 * Wraps a Swing combo box as an enumerated choice. A selection by the user is passed to the
 * listeners through notify; update selects an entry without telling them.
 */
package selravo.fpsutils.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComboBox;

public class GUIPulldownField extends GUIEnumeratedChoice implements ActionListener {

	protected JComboBox<String> pulldown;
	protected ArrayList<String> choices = new ArrayList<String>();
	protected ResizableFont baseFont;
	/**
	 * True while the code itself changes the list or the selection, so actionPerformed does not
	 * pass those changes on to the listeners.
	 */
	private boolean updating = false;

	public GUIPulldownField(GUIComponent parent, int width, int height, BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	public GUIPulldownField(GUIComponent parent, int width, int height, BORDERS borderType, ArrayList<String> choices) {
		super(parent, width, height, borderType);
		setChoices(choices);
	}

	@Override
	public void create() {
		pulldown = new JComboBox<String>();
		guiComponent = pulldown;
		pulldown.setBackground(GUIPage.WRITABLE_COLOR);
		pulldown.addActionListener(this);
		baseFont = new ResizableFont(pulldown.getFont());
	}

	@Override
	public void update(int value) {
		// Out-of-range indexes are ignored, so update with a string not in the list (indexOf gives
		// -1) leaves the selection unchanged.
		if (value >= 0 && value < choices.size()) {
			this.value = value;
			updating = true;
			pulldown.setSelectedIndex(value);
			updating = false;
		}
	}

	@Override
	public void update(String value) {
		update(choices.indexOf(value));
	}

	/**
	 * Copies the list and refills the combo box with updating set, then silently selects entry 0;
	 * with an empty list, update(0) does nothing.
	 */
	public void setChoices(ArrayList<String> choices) {
		updating = true;
		this.choices = new ArrayList<String>(choices);
		pulldown.removeAllItems();
		for (String choice : choices) {
			pulldown.addItem(choice);
		}
		updating = false;
		update(0);
	}

	public void setLabels(ArrayList<String> labels) {
		setChoices(labels);
	}

	/**
	 * Read from the combo box itself, so it is -1 when nothing is selected.
	 */
	public int getSelectedIndex() {
		return pulldown.getSelectedIndex();
	}

	public void setToolTip(String text) {
		pulldown.setToolTipText(text);
	}

	@Override
	public void resize(float zoom) {
		super.resize(zoom);
		// The font is always scaled from the one the combo box had at create.
		pulldown.setFont(baseFont.resizeFont(zoom));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only user choices reach notify: events raised while updating, with no selection, or for
		// the entry already in value are dropped. E.g. with value 2, picking entry 2 again
		// notifies nothing, while picking 0 notifies 0.
		int selected = pulldown.getSelectedIndex();
		if (!updating && selected >= 0 && selected != value) {
			notify(selected);
		}
	}

}
