/*
 * Keeps an integer value in step with an already built GUIChoiceArray, which it listens to,
 * translating between stored values and selected positions through the array's value offset. Each
 * set stores the value, reports it onward, refreshes completeness starting from this unit alone
 * and then moves the selection.
 */
package selravo.fpsutils.reporter;

import java.util.ArrayList;

import selravo.fpsutils.gui.GUIChoiceArray;
import selravo.fpsutils.gui.GUIComponent;

public class SelectedChoiceField extends Field {

	public SelectedChoiceField() {
	}

	public SelectedChoiceField(GUIComponent guiComponent, String teamName,
			String nameBase) {
		super(guiComponent, teamName, nameBase);
		GUIChoiceArray choiceArray = (GUIChoiceArray) guiComponent;
		choiceArray.addListener(this);
	}

	@Override
	public void customize() {
		// create nothing
	}

	@Override
	public void setValue(int value) {
		GUIChoiceArray choiceArray = (GUIChoiceArray) guiComponent;
		int offset = choiceArray.getValueOffset();
		// The stored value is shifted down by the offset while the selection below is shifted back
		// up; with offset 1 and value 3, intValue is 2 and position 3 is selected.
		intValue = value - offset;
		// A negative value marks the field incomplete and leaves the selection unchanged.
		complete = (value >= 0);
		reportTo(intValue);
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		updateComplete(beenThereToo);
		if (value >= 0) {
			choiceArray.setSelected(value + offset - 1);
		}
	}

	@Override
	public void reloadValue(int value) {
		GUIChoiceArray choiceArray = (GUIChoiceArray) guiComponent;
		int offset = choiceArray.getValueOffset();
		// Reloaded values are taken as already stored, so no offset is subtracted; with offset 0
		// and value 2, intValue is 2 and position 1 is selected.
		intValue = value;
		complete = (value >= 0);
		reportTo(intValue);
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		updateComplete(beenThereToo);
		if (value >= 0) {
			if (offset == 0) {
				choiceArray.setSelected(value - 1);
			} else {
				choiceArray.setSelected(value + offset);
			}
		}
	}

	@Override
	public void createStaticFields() {
		// don't create labels
	}

	@Override
	public void createGUIComponent() {
		// don't create a component -- assume it's already been created
	}

	@Override
	public void createReporters() {
		// don't create reporters: this class is a reporter
	}

	@Override
	public void createDisplayFields() {
		// don't create a display field -- it's the GUI component
	}

	@Override
	public void setValue(String value) {
		setValue(Integer.valueOf(value));
	}

}
