/*
 * Builds and tracks one row of step-3 solution entries: a line-number cell, pulldowns for
 * category, elaboration and originality, and a comment box. The row is built by createComponents
 * only once a nonzero line number and a container component are both set, whether through the
 * three-argument constructor or through setLineNumber and setGuiComponent in either order. Each
 * cell's width is a fixed percentage of the container width. setValue(int) re-runs the two logic
 * checks that link originality and elaboration to the category, then recomputes completeness,
 * which counts only the category and elaboration fields.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.ArrayList;

import selravo.fpsutils.gui.CompletionIndicator;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIPulldownField;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontField;
import selravo.fpsutils.reporter.ReportingUnit;
import selravo.fpsutils.reporter.TextField;
import selravo.fpsutils.reporter.YesChoiceField;
import selravo.fpsutils.reporter.YesNoChoiceField;

/*
 * A group wraps the information entered for one solution in step 3 (organized in
 * one row) 
 * 
 */
public class SolutionGroup extends ReportingUnit {
	/**
	 * Share of the container width, in percent, for the line-number cell; the category, elaborated
	 * and original cells below work the same way, and the comment box takes what is left.
	 */
	private static int NUMBER_PERCENT=3;
	private static int CATEGORY_PERCENT=20;
	private static int ELABORATED_PERCENT=5;
	private static int ORIGINAL_PERCENT=5;
	/**
	 * Expected comment length handed to the self-adjusting font field when it is created.
	 */
	private static int COMMENT_EXPECTED_LENGTH=30;
	private int containerWidth,containerHeight;
	private int lineNumber=0;
	private String categoryFieldName=null,commentFieldName=null,elaboratedFieldName=null,originalFieldName=null;
	private String indicatorName=null;
	private GUITextReadOnlyField lineNumberField=null;
	private SolutionChoiceField categoryField=null;
	private YesNoChoiceField elaboratedField=null;
	private YesChoiceField originalField=null;
	private TextField commentField=null;
	private OriginalLogic originalLogic=null;
	private ElaboratedLogic elaboratedLogic=null;
	
	public SolutionGroup(){
		
	}
	public SolutionGroup(String teamName){
		super(teamName);
	}	
	public SolutionGroup(GUIComponent guiComponent,int lineNumber,String teamName){
		super(guiComponent, teamName);
		setLineNumber(lineNumber);
		createComponents();
	}
	private void createComponents(){
		// With a line number of 0 or no container nothing is built yet. The categoryField check
		// keeps repeated setter calls from building the row a second time.
		if(lineNumber!=0&&this.guiComponent!=null&&categoryField==null){
			containerHeight=guiComponent.getHeight();
			containerWidth=guiComponent.getWidth();
			create(fieldName,indicatorName);
		}
		
	}
	public void setLineNumber(int lineNumber){
		this.lineNumber=lineNumber;
		categoryFieldName=FieldNames.STEP3_CATEGORY_ENTRY+lineNumber;
		originalFieldName=FieldNames.STEP3_ORIGINAL_ENTRY+lineNumber;
		commentFieldName=FieldNames.STEP3_COMMENT_ENTRY+lineNumber;
		elaboratedFieldName=FieldNames.STEP3_ELABORATED_ENTRY+lineNumber;
		indicatorName="Challenge "+lineNumber;
		// Calling createComponents here lets the line number arrive after the container and still
		// trigger the build.
		createComponents();
	}
	public void setGuiComponent(GUIComponent guiComponent){
		this.guiComponent = guiComponent;
		createComponents();
	}
	@Override
	public void createStaticFields() {
		//show the line number
		int useWidth=containerWidth*NUMBER_PERCENT/100;
		// Integer arithmetic truncates the width, so a container 800 wide gives 800*3/100 = 24.
		lineNumberField=new GUITextReadOnlyField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.LINE, 2, String.valueOf(lineNumber));
	}

	@Override
	public void createGUIComponent() {
		//nothing needs to be done here, guiComponent is given
	}

	@Override
	public void createReporters() {
		//set up the field to report the category of the solution
		int useWidth=containerWidth*CATEGORY_PERCENT/100;
		GUIPulldownField categoryPulldown=new GUIPulldownField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		categoryPulldown.setToolTip("Select category if valid or reason why solution is invalid");
		categoryField=new SolutionChoiceField(categoryPulldown,teamName,categoryFieldName);
		this.addReporter(categoryField);
		//set up the field that reports elaboration, if valid
		useWidth=containerWidth*ELABORATED_PERCENT/100;
		GUIPulldownField elaboratedPulldown=new GUIPulldownField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		elaboratedPulldown.setToolTip("Select if valid solution was properly elaborated");
		elaboratedField=new YesNoChoiceField(elaboratedPulldown,teamName,elaboratedFieldName);
		this.addReporter(elaboratedField);
		//set up the field that reports if original, if valid
		useWidth=containerWidth*ORIGINAL_PERCENT/100;
		GUIPulldownField originalPulldown=new GUIPulldownField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		originalPulldown.setToolTip("Select YES if solution shows particular insight, optional field");
		originalField=new YesChoiceField(originalPulldown,teamName,originalFieldName);
		// Originality is optional, so the field counts as complete even when nothing is selected.
		originalField.setAlwaysComplete(true);
		originalField.addReportTo(this);
		//set up the field that is reporting a comment
		useWidth=containerWidth*(100-(CATEGORY_PERCENT+ELABORATED_PERCENT+ORIGINAL_PERCENT+NUMBER_PERCENT))/100;
		GUITextSelfAdjustingFontField comment=new GUITextSelfAdjustingFontField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE, " ", COMMENT_EXPECTED_LENGTH);
		comment.setToolTip("Optional comment about solution");
		commentField=new TextField("", comment, teamName, commentFieldName);
		// The comment field is marked complete both permanently and right away, so an empty
		// comment does not hold the row back.
		commentField.setAlwaysComplete(true);
		commentField.setComplete(true);
	}

	@Override
	public void createDisplayFields() {
		//nothing needs to be done here		
	}
	@Override
	public void customize(){
		// Both logic objects are built from the fields made in createReporters, so they must run
		// after it or they receive nulls.
		originalLogic=new OriginalLogic(categoryField,originalField);
		elaboratedLogic=new ElaboratedLogic(categoryField,elaboratedField);
	}
	/**
	 * These listener hooks use fields made in createReporters and need the row to be built first.
	 */
	public void addCategoryListener(ReportingUnit listener){
		categoryField.addListener(listener);
	}
	public void addOriginalListener(ReportingUnit listener){
		originalField.addListener(listener);
	}
	public void addElaboratedListener(ReportingUnit listener){
		elaboratedField.addListener(listener);
	}
	@Override
	public void setValue(String value) {
		
	}
	//test if the solution is now valid or not, then update the indicator
	public void setValue(int value) {
		// The int argument is ignored. customize must already have run, or the logic objects are
		// still null.
		originalLogic.check();
		elaboratedLogic.check();
		// The visited list starts with this row, and isComplete uses it to keep track of which
		// units it has passed through.
		ArrayList<ReportingUnit> beenThereToo=new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		updateComplete(isComplete(beenThereToo),beenThereToo);
	}

	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getIndicatorName() {
		return indicatorName;
	}
	public void setIndicatorName(String indicatorName) {
		this.indicatorName = indicatorName;
	}
	public void setIndicator(CompletionIndicator indicator) {
		this.indicator = indicator;
	}
	public SolutionChoiceField getCategoryField() {
		return categoryField;
	}
	public void setCategoryField(SolutionChoiceField categoryField) {
		this.categoryField = categoryField;
	}
	public YesChoiceField getOriginalField() {
		return originalField;
	}
	public YesNoChoiceField getElaboratedField() {
		return elaboratedField;
	}
	public void setElaboratedField(YesNoChoiceField elaboratedField) {
		this.elaboratedField = elaboratedField;
	}
	public void setOriginalField(YesChoiceField originalField) {
		this.originalField = originalField;
	}
	
	public int getLineNumber() {
		return lineNumber;
	}	
	@Override
	public boolean isComplete(ArrayList<ReportingUnit> beenThere){
    	// The caller's visited list is copied before this row is added, so the caller's list is
    	// left unchanged.
    	ArrayList<ReportingUnit> beenThereToo=new ArrayList<ReportingUnit>(beenThere);
    	beenThereToo.add(this);
    	// Only the category and elaboration fields are checked. The optional original and comment
    	// fields never affect completeness.
    	boolean complete=categoryField.isComplete(beenThereToo)&&elaboratedField.isComplete(beenThereToo);
    	return complete;
    }
	public TextField getCommentField() {
		return commentField;
	}
	public void setCommentField(TextField commentField) {
		this.commentField = commentField;
	}

	

}
