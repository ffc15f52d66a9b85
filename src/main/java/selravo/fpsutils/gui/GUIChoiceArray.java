/*
 * Lays out a row of radio-style choice units that share one ButtonGroup, so at most one is
 * selected, and passes the chosen value to notify. addChoiceUnit places each unit in the
 * horizontal container, adds it to the group and links it back to this array, so that a unit's own
 * selection can call update here. A value maps to a list position by subtracting valueOffset, and
 * createChoiceUnits also uses the offset to number the labels.
 */
package selravo.fpsutils.gui;

import java.util.ArrayList;
import java.util.logging.Level;

import javax.swing.ButtonGroup;

import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.reporter.ReportingUnit;

public class GUIChoiceArray extends GUIEnumeratedChoice {

	private ArrayList<GUIChoiceUnit> choiceUnits = new ArrayList<GUIChoiceUnit>();

	private GUIHorizontalContainer container;

	private ButtonGroup group;

	/*
	 * subtracted from a value to get the position of its unit in the list
	 */
	private int valueOffset = 0;

	public GUIChoiceArray() {
		super();
	}

	public GUIChoiceArray(GUIComponent parent) {
		super(parent);
	}

	public GUIChoiceArray(int width, int height) {
		super(width, height);
	}

	public GUIChoiceArray(GUIComponent parent, int width, int height) {
		super(parent, width, height);

	}

	public GUIChoiceArray(GUIComponent parent, int width, int height,
			BORDERS borderType, int expectedChoiceUnits) {
		super(parent, width, height, borderType);
	}

	public GUIChoiceArray(GUIComponent parent, int width, int height,
			BORDERS borderType, int expectedChoiceUnits,
			ArrayList<ReportingUnit> listeners) {
		super(parent, width, height, borderType);
		this.listeners = listeners;
	}

	@Override
	public void update(int value) {
		
		if (choiceUnits != null) {

			for (GUIChoiceUnit choiceUnit : choiceUnits) {
				choiceUnit.update(value);
			}
			// Notifies with the value as given, once every unit has received it.
			notify(value);
		}
	}

	@Override
	public void update(String value) {

		// Every unit receives the string. The list position of the last unit that reports itself
		// selected is notified, and nothing is notified when none is.
		int index = -1;
		int count = 0;

		if (choiceUnits != null) {

			for (GUIChoiceUnit choiceUnit : choiceUnits) {
				choiceUnit.update(value);
				if (choiceUnit.isSelected()) {
					index = count;
				}
				count++;
			}
			if (index>=0) {
			   notify(index);
			}
		}
	}

	@Override
	public void create() {

		container = new GUIHorizontalContainer(parent, width, height,
				BORDERS.NONE);
		guiComponent=container.getGuiComponent();
		guiComponent.setBackground(GUIPage.WRITABLE_COLOR);
		group = new ButtonGroup();

		if (choiceUnits != null) {
			for (GUIChoiceUnit thisUnit : choiceUnits) {
				addChoiceUnit(thisUnit);
			}
		}

	}

	public void addChoiceUnit(GUIChoiceUnit choiceUnit) {

		container.addComponent(choiceUnit);
		choiceUnits.add(choiceUnit);
		choiceUnit.addToGroup(group);
		choiceUnit.setChoiceGroup(this);
	}

	public void addChoiceUnit(int width, int height, String title, int index) {
		GUIChoiceUnit newUnit = new GUIChoiceUnit(container, width, height,
				title, index);

		addChoiceUnit(newUnit);
	}

	public void createChoiceUnits(int height, int[] widths) {

		for (int i = 0; i < widths.length; i++) {

			// Values start at 1 and labels are shifted by valueOffset: with an offset of 1 and
			// three widths, values 1 to 3 get labels 0 to 2, and getChoiceUnit(1) returns list
			// position 0. Set the offset before calling this, since the labels are fixed here.
			int entry = i + 1;
			String entryTitle = Integer.toString(entry - valueOffset);

			addChoiceUnit(widths[i], height, entryTitle, entry);
		}
	}

	public void disableUnit(int index) {
		GUIChoiceUnit thisUnit = getChoiceUnit(index);

		if (thisUnit != null) {
			thisUnit.disable();
		}

	}

	public void enableUnit(int index) {
		GUIChoiceUnit thisUnit = getChoiceUnit(index);

		if (thisUnit != null) {
			thisUnit.enable();
		}

	}

	public int getNumChoices() {
		return choiceUnits.size();
	}

	public void setSelected(int value) {

		GUIChoiceUnit thisUnit = getChoiceUnit(value);

		if (thisUnit != null) {
			// Clears the group first so the chosen unit ends up as the only selection; a value
			// with no unit leaves both the selection and the value unchanged.
			group.clearSelection();
			thisUnit.setSelected();
			this.value = value;
		}
	}

	private GUIChoiceUnit getChoiceUnit(int value) {

		GUIChoiceUnit thisUnit;

		try {
			// A position outside the list throws, which is logged as a warning and turned into
			// null for callers to skip.
			thisUnit = choiceUnits.get(value - valueOffset);
		} catch (Exception e) {
			thisUnit = null;
			FPSLogger.getLogger().log(Level.WARNING, "Invalid choice for choice array " + (value - valueOffset), e);
		}

		return thisUnit;
	}

	public int getValueOffset() {
		return valueOffset;
	}

	public void setValueOffset(int valueOffset) {
		this.valueOffset = valueOffset;
	}

	@Override
	public void resize(float zoom) {
		
		// Does nothing when the zoom is unchanged; otherwise the units are resized after the array
		// itself.
		if (this.zoom!=zoom) {
		  super.resize(zoom);

		  for (GUIChoiceUnit thisChoice : choiceUnits) {
			thisChoice.resize(zoom);
		  }
		}

	}

}
