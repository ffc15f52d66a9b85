package selravo.fpsutils.reporter;

import java.util.ArrayList;

import selravo.fpsutils.gui.GUIField;

public class TextField extends Field  {

	public TextField() {
	}

	public TextField(String value) {
		stringValue = value;
        
	}

	public TextField(GUIField guiComponent, String teamName,
			String nameBase) {
		super(guiComponent, teamName, nameBase);
		stringValue = guiComponent.getValue();
		guiComponent.addListener(this);
	}

	public TextField(String value, GUIField guiComponent, String teamName,
			String nameBase) {
		super(guiComponent, teamName, nameBase);
		stringValue = value;
		guiComponent.addListener(this);
	}

	public String getValue() {
		return stringValue;
	}

	@Override
	public void setValue(String value) {
		complete = true;
		stringValue = value;
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		updateComplete((value.length() > 0), beenThereToo);
		reportTo(value);
		guiComponent.update(value);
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
