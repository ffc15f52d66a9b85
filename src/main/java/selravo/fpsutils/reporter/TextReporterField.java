/*
 * Holds a string in its own field and pushes each new value to its reporting targets and to a
 * read-only text display. It listens to the GUI field it is given, and the create hooks do nothing
 * because that component already exists.
 */
package selravo.fpsutils.reporter;

import java.util.ArrayList;

import selravo.fpsutils.gui.GUIField;
import selravo.fpsutils.gui.GUITextReadOnlyField;

public class TextReporterField extends Field {
	private String value;

	public TextReporterField() {
	}

	public TextReporterField(String value) {
		this.value = value;
}

        public TextReporterField(GUIField guiComponent, String teamName,
                        String nameBase) {
                super(guiComponent, teamName, nameBase);
                // Starts from whatever text the component already holds.
                value = guiComponent.getValue();
                guiComponent.addListener(this);
        }

        public TextReporterField(String value, GUIField guiComponent, String teamName,
                        String nameBase) {
                super(guiComponent, teamName, nameBase);
                this.value = value;
                guiComponent.addListener(this);
        }
	
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
		reportTo(value);
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		// Any value, including an empty string, counts as complete.
		updateComplete(true, beenThereToo);
		// The component must actually be a GUITextReadOnlyField, although the constructors accept
		// any GUIField, or this cast throws ClassCastException.
		GUITextReadOnlyField guiField = (GUITextReadOnlyField) guiComponent;
		guiField.update(value);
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
	public void customize() {
	}

	@Override
	public void setValue(int value) {
		setValue(Integer.toString(value));
	}

}
