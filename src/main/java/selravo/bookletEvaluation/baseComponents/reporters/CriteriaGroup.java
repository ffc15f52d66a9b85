package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.ArrayList;

import javax.swing.JTextField;

import selravo.fpsutils.gui.CompletionIndicator;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIPulldownField;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.reporter.IntField;
import selravo.fpsutils.reporter.IntValueField;
import selravo.fpsutils.reporter.ReportingUnit;
import selravo.fpsutils.reporter.ValueCombinerField;
import selravo.fpsutils.reporter.YesNoChoiceField;

/**
 * CriteriaGroup stores and manages the Step Four Five criteria applicability data for one line in a team worksheet
 */
public class CriteriaGroup extends ReportingUnit
{
	//how much width to give each item as a percent of the total
	public static int NUMBER_PERCENT = 5;
	public static int CORRECTLY_WRITTEN_PERCENT = 25;
	public static int CRITERIA_RELEVANCE_PERCENT = 30;
	public static int TOTAL_POINTS_PERCENT = 40;
	//dimensions of the containing component
	private int containerWidth;
	private int containerHeight;
	private int lineNumber = 0;
	//controlled fields

	private GUITextReadOnlyField lineNumberField = null;
	private YesNoChoiceField correctlyWrittenField = null;
	private CriteriaRelevanceChoiceField relevanceField = null; 
	//points shown for the selected relevance
	private IntValueField relevancePointsField = null;
	private ValueCombinerField relevanceCombiner = null;
	
	//the names of the fields used in this
	private String correctlyWrittenFieldName;
	private String applicabilityFieldName;
	private String relevancePointsFieldName;
	private String relevanceCombinerName;
	//the indicator for the field
	private String indicatorName;
	
	//*********************************constructors***************************************************

	public CriteriaGroup()
	{
		super();
	}

	public CriteriaGroup(String teamName)
	{
		super(teamName);
	}

	/**
	 * @param guiComponent GUIComponent containing the fields of this line
	 * @param lineNumber number of the criteria line
	 * @param teamName the name of the team submitting the answers
	 */
	public CriteriaGroup(GUIComponent guiComponent, int lineNumber, String teamName)
	{
		super(guiComponent, teamName);
		setLineNumber( lineNumber );
	}
	
	private void createComponents()
	{
		//only create once the line number and container are known
		if (lineNumber == 0 || guiComponent == null)
			return;
		//otherwise save the dimension of the field for layout use
		containerHeight = guiComponent.getHeight();
		containerWidth = guiComponent.getWidth();
		create(fieldName, indicatorName);
	}

	/**
	 * Set the specified line number, used to figure out the name detail for all the text fields
	 * @param lineNumber
	 */
	public void setLineNumber(int lineNumber)
	{
		this.lineNumber = lineNumber;
		//set the names for all the fields
		correctlyWrittenFieldName = FieldNames.STEP45_CORRECTLY_WRITTEN_ENTRY + lineNumber;
		applicabilityFieldName = FieldNames.STEP45_APPLICABILITY_ENTRY + lineNumber;
		relevancePointsFieldName = FieldNames.STEP45_RELEVANCE_POINTS_FIELD + lineNumber;
		relevanceCombinerName = FieldNames.STEP45_APPLICABILITY_COMBINER + lineNumber;
		indicatorName = "Criteria " + lineNumber;
		//and create the components using those names
		createComponents();
	}
		
	/**
	 * @see selravo.fpsutils.reporter.ReportingUnit#setGuiComponent(GUIComponent)
	 */
	public void setGuiComponent(GUIComponent guiComponent)
	{
		this.guiComponent = guiComponent;
		createComponents();
	}

	//*********************************text field creation********************************
	
	//these go next to text fields and are not added to the list, so they don't take the component
	public void createStaticFields()
	{
		//add the criteria line number text box
		int useWidth = containerWidth * NUMBER_PERCENT/100;
		lineNumberField = new GUITextReadOnlyField(guiComponent, useWidth, containerHeight, 
																						GUIComponent.BORDERS.LINE, 2, String.valueOf(lineNumber));
	}
	
	//does nothing but required by superclass
	public void createGUIComponent() 
	{
	}

	/**
	 * creates and registers all the fields for the object
	 */
	public void createReporters()
	{
		//create the correctly written field
		int useWidth = containerWidth * CORRECTLY_WRITTEN_PERCENT/100;
		GUIPulldownField correctlyWrittenPulldown = new GUIPulldownField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		correctlyWrittenPulldown.setToolTip("Select YES or NO depending upon whether the criteria is correctly written");
		correctlyWrittenField = new YesNoChoiceField(correctlyWrittenPulldown, teamName, correctlyWrittenFieldName);
		addReporter(correctlyWrittenField);
		//create the criteria relevanceChoice field
		useWidth = containerWidth * CRITERIA_RELEVANCE_PERCENT/100;
		GUIPulldownField relevancePulldown = new GUIPulldownField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		relevancePulldown.setToolTip("Select relevance of criteria");
		relevanceField = new CriteriaRelevanceChoiceField(relevancePulldown, teamName, applicabilityFieldName);
		addReporter(relevanceField);
		//create the points display field
		useWidth = containerWidth * TOTAL_POINTS_PERCENT/100;
		GUITextReadOnlyField  points = new GUITextReadOnlyField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE, 1, " ");
		  points.setHorizontalAlignment( JTextField.CENTER );
		relevancePointsField = new IntValueField(0, points, teamName, relevancePointsFieldName);
		//create the combining field
		relevanceCombiner = new ValueCombinerField(points, teamName, relevanceCombinerName);
		//and add the relevanceField to this totaler
		relevanceCombiner.addReporter(relevanceField);
	}
	

	//no display fields created
	public void createDisplayFields(){}
	
	/**
	 * no customization is implemented so this just does nothing
	 */
	public void customize()
	{
	}

	/**
	 * add a listener to the correctly written field for this object
	 * @param listener
	 */
	public void addCorrectlyWrittenListener(ReportingUnit listener)
	{
		correctlyWrittenField.addListener(listener);
	}

	/**
	 * add a listener to the relevance field for this object
	 * @param listener
	 */
	public void addRelevanceListener(ReportingUnit listener)
	{
		relevanceField.addListener(listener);
	}
	
	/** 
	 * setValue is not meaningful for CriteriaGroup objects, but is required to override the ReportingUnit default
	 */
	public void setValue(String value){}

	/**
	 * updates the completion state from the two pulldown fields
	 */
	public void setValue(int intValue)
	{
		//this field is stand alone so it ends the run
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);	
		updateComplete(isComplete(beenThereToo), beenThereToo);
	}

	//********************Getter and Setting methods for CriteriaGroup data**************************
	
	/**
	 * @see selravo.fpsutils.reporter.ReportingUnit#getFieldName()
	 */
	public String getFieldName()
	{
		return fieldName;
	}
	
	/**
	 * @see selravo.fpsutils.reporter.ReportingUnit#setFieldName(String)
	 */
	public void setFieldName(String fieldName)
	{
		this.fieldName = fieldName;
	}
	
	/**
	 * set the indicator for the correctly written pulldown field
	 */
	public void setCorrectlyWrittenIndicator(CompletionIndicator indicator)
	{
		this.correctlyWrittenField.setIndicator(indicator);
	}

	/**
	 * set the indicator for the relevance pulldown field
	 */
	public void setRelevanceIndicator(CompletionIndicator indicator)
	{
		this.relevanceField.setIndicator(indicator);
	}
	
	/**
	 * @return Returns the lineNumber.
	 */
	public int getLineNumber()
	{
		return lineNumber;
	}

	//returns the completed flag from both pulldown subfields
	public boolean isComplete(ArrayList<ReportingUnit> beenThere)
	{	
		//this can't be the same as the standard reporter update routine, since only a specific one (in this case the two fields/pulldowns) is of interest
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>(beenThere);
		beenThereToo.add(this);
		boolean complete = correctlyWrittenField.isComplete(beenThereToo) && relevanceField.isComplete(beenThereToo);
		return complete;
	}

	/**
	 * @return Returns the containerWidth.
	 */
	public int getContainerWidth()
	{
		return containerWidth;
	}

	/**
	 * @return Returns the containerHeight.
	 */
	public int getContainerHeight()
	{
		return containerHeight;
	}

	/**
	 * @return Returns the lineNumberField.
	 */
	public GUITextReadOnlyField getLineNumberField()
	{
		return lineNumberField;
	}

	/**
	 * @return Returns the correctlyWrittenField.
	 */
	public YesNoChoiceField getCorrectlyWrittenField()
	{
		return correctlyWrittenField;
	}
	
	/**
	 * @return Returns the relevanceField.
	 */
	public CriteriaRelevanceChoiceField getRelevanceField()
	{
		return relevanceField;
	}

	/**
	 * @return Returns the relevancePointsField.
	 */
	public IntField getTotalPointsField()
	{
		return relevancePointsField;
	}

	/**
	 * @return Returns the relevanceCombiner.
	 */
	public ValueCombinerField getTotalCombiner()
	{
		return relevanceCombiner;
	}
}
