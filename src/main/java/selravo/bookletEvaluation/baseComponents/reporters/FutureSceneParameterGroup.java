/*
 * Builds one future-scene parameter row: a read-only title, a yes/no pulldown and a text field,
 * laid out at 20, 20 and 60 percent of the container width. The row is built only once a GUI
 * component is known, either through the constructor or through setGuiComponent. customize links
 * the two inputs through FSParameterLogic, so when the text is complete and the pulldown is not,
 * the pulldown is filled in automatically. Value changes refresh this group's completeness and
 * pass the value on to its parents.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.ArrayList;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIPulldownField;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontField;
import selravo.fpsutils.reporter.LogicContainer;
import selravo.fpsutils.reporter.ReportingUnit;
import selravo.fpsutils.reporter.TextField;
import selravo.fpsutils.reporter.YesNoChoiceField;

public class FutureSceneParameterGroup extends ReportingUnit{
	
	private static int TITLE_PERCENT = 20;
	private static int PULLDOWN_PERCENT = 20;
	private static int TEXT_PERCENT = 60;
	private static int EXPECTED_TEXT_LENGTH = 12;
	
	private int containerWidth;
	private int containerHeight;
	
	private String title;
	
	private YesNoChoiceField validField = null;
	private TextField valueField = null;
	private FSParameterLogic parametersLogic = null;
	private LogicContainer logicContainer;
	private GUIPulldownField validPulldown = null;
	
	
	public FutureSceneParameterGroup(){}
		
	
	public FutureSceneParameterGroup(String teamName) {
		super(teamName);
	}

	public FutureSceneParameterGroup(GUIComponent guiComponent, String title, String teamName) {
		super(guiComponent, teamName);
		this.title = title;
		createComponents();
	}

	private void createComponents(){
		// validField is assigned only in createReporters, so once the row is built, later calls
		// skip the build. The container size is read first because the layout percentages depend
		// on it.
		if (guiComponent != null && validField == null){
			containerHeight = guiComponent.getHeight();
			containerWidth = guiComponent.getWidth();
			create(fieldName, "");
		}
		
	}
	@Override
	public void setGuiComponent(GUIComponent guiComponent) {
		this.guiComponent = guiComponent;
		createComponents();
	}


	@Override
	public void createStaticFields() {
		// For a 500-pixel container, the title gets 100, the pulldown 100 and the text 300. title
		// must not be null, since its length is read here.
		int useWidth = containerWidth*TITLE_PERCENT/100;
		new GUITextReadOnlyField(this.guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.LINE, title.length(),title);
		
	}

	@Override
	public void createGUIComponent() {}
		
	
	@Override
	public void createReporters() {
		int useWidth = containerWidth*PULLDOWN_PERCENT/100;
		this.validPulldown = new GUIPulldownField(this.guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		this.validPulldown.setToolTip("Select NO if valid parameter was not provided, or type parameter into text field if valid");
		// Field names append the title, so two groups with the same title for one team get the
		// same names.
		String fieldName = FieldNames.STEP2_FSP_PULLDOWN + this.title;
		this.validField = new YesNoChoiceField(this.validPulldown, this.teamName, fieldName);
		this.addReporter(this.validField);	
		this.validPulldown.setResizeHeightOverride(new Float(0.67),new Integer(17));
		// A pulldown 100 wide gets a width override of 2*100/3+4 = 70, alongside the 0.67 factor.
		this.validPulldown.setResizeWidthOverride(new Float(0.67),new Integer(2*useWidth/3+4));
		
		
		useWidth = containerWidth*TEXT_PERCENT/100;
		fieldName = FieldNames.STEP2_FSP_TEXT + this.title;  
		GUITextSelfAdjustingFontField valueTextField = new GUITextSelfAdjustingFontField(this.guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE,"",EXPECTED_TEXT_LENGTH);
		valueTextField.setToolTip("Type valid parameter value, or leave blank and select NO from pulldown if invalid");
		this.valueField = new TextField("", valueTextField, this.teamName, fieldName);
		this.addReporter(this.valueField);
	}

	@Override
	public void createDisplayFields() {}

	@Override
	public void customize() {
		parametersLogic = new FSParameterLogic(valueField, validField);
		logicContainer = new LogicContainer(parametersLogic);
		// Registers the text field, not the pulldown, as the logic container's reporter.
		logicContainer.addReporter(valueField);
	}

	@Override
	public void setValue(String value) {
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		// Recomputes completeness with this group already in the visited list, then passes the
		// value up.
		this.updateComplete(beenThereToo);	
		this.reportTo(value);
		
	}

	@Override
	public void setValue(int value) {
		// Unlike the text overload, this marks the group complete without checking its children.
		this.setComplete();
		this.reportTo(value);
		
	}


	@Override
	public String getFieldName() {
		return fieldName;
	}


	@Override
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
		
	}


	public YesNoChoiceField getValidField() {
		return validField;
	}


	public GUIPulldownField getValidPulldown() {
		return this.validPulldown;
	}


	

}
