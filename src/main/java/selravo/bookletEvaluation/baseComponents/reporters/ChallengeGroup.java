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

/**
 * ChallengeGroup stores and manages the Step One challenge data for one line in a team worksheet
 */
public class ChallengeGroup extends ReportingUnit
{
	//how much width to give each item as a percent of the total
	private static int NUMBER_PERCENT = 3;
	private static int CATEGORY_PERCENT = 20;
	private static int ORIGINAL_PERCENT = 5;
	private static int COMMENT_EXPECTED_LENGTH = 30;
	
	private int containerWidth;
	private int containerHeight;
	private int lineNumber = 0; 
	//the names of the fields used for each set of data
	private String categoryFieldName = null;
	private String commentFieldName = null;
	private String originalFieldName = null;
	//the indicator for the field
	private String indicatorName = null;

	private ChallengeChoiceField categoryField  = null;
	private YesChoiceField originalField  = null;
	private TextField commentField = null;
	
	//the logic function linking the category and original fields
	private OriginalLogic originalLogic = null;
	
	//*********************************constructors***************************************************

	public ChallengeGroup()
	{
		super();
	}

	/**
	 * @param teamName name of the team creating the field
	 */
	public ChallengeGroup(String teamName)
	{
		super(teamName);
	}

	/**
	 * @param guiComponent GUIComponent containing the fields of this line
	 * @param lineNumber number of the challenge line
	 * @param teamName the name of the team submitting the answers
	 */
	public ChallengeGroup(GUIComponent guiComponent, int lineNumber, String teamName)
	{
		super(guiComponent, teamName);
		setLineNumber( lineNumber);
		createComponents();
	}
	
	private void createComponents()
	{
		if (lineNumber == 0 || guiComponent == null || categoryField != null) //keep the components from getting created more than once
			return;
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
		categoryFieldName = FieldNames.STEP1_CATEGORY_ENTRY + lineNumber;
		originalFieldName = FieldNames.STEP1_ORIGINAL_ENTRY + lineNumber;
		commentFieldName = FieldNames.STEP1_COMMENT_ENTRY + lineNumber;
		indicatorName = "Challenge " + lineNumber;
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
		int useWidth = containerWidth * NUMBER_PERCENT/100;
		new GUITextReadOnlyField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.LINE, 2, String.valueOf(lineNumber));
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
		//create the category pulldown field
		int useWidth = containerWidth * CATEGORY_PERCENT/100;
		GUIPulldownField categoryPulldown = new GUIPulldownField(guiComponent,  useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		categoryPulldown.setToolTip("Select category of valid challenge or reason why it is not valid");
		categoryField = new ChallengeChoiceField(categoryPulldown, teamName, categoryFieldName);
		addReporter(categoryField);
		//create the original pulldown field
		useWidth = containerWidth * ORIGINAL_PERCENT/100;
		GUIPulldownField originalPulldown = new GUIPulldownField(guiComponent,  useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		originalPulldown.setToolTip("Select YES if challenge shows particular insight, leave blank otherwise");
		originalField = new YesChoiceField(originalPulldown, teamName, originalFieldName);
		originalField.setAlwaysComplete(true);		
		setFieldName(teamName, originalFieldName);
		originalField.addReportTo(this);
		//create the text field for the comment
		useWidth = containerWidth * (100-(CATEGORY_PERCENT + ORIGINAL_PERCENT + NUMBER_PERCENT))/100;
		GUITextSelfAdjustingFontField comment = new GUITextSelfAdjustingFontField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE, " ", COMMENT_EXPECTED_LENGTH);
		comment.setToolTip("Optional comment about challenge, see Helpers for values to copy and paste");
		commentField = new TextField("", comment, teamName, commentFieldName);
		setFieldName(teamName, commentFieldName);
		commentField.setAlwaysComplete(true);
		commentField.setComplete(true);
	}
	
	//no display fields created
	public void createDisplayFields() {}

	/**
	 * creates any necessary special logic
	 */
	public void customize()
	{
		//create the logic function linking the category and original pulldowns
		originalLogic = new OriginalLogic(categoryField, originalField);
	}

	/**
	 * add a listener to the category field for this object
	 * @param listener
	 */
	public void addCategoryListener(ReportingUnit listener)
	{
		categoryField.addListener(listener);
	}

	/**
	 * add a listener to the original field for this object
	 * @param listener
	 */
	public void addOriginalListener(ReportingUnit listener)
	{
		originalField.addListener(listener);
	}
	
	/** 
	 * setValue is not meaningful for ChallengeGroup objects, but is required to override the ReportingUnit default
	 */
	public void setValue(String value){}

	/**
	 * updates the completion state from the reported value and rechecks the original logic
	 */
	public void setValue(int intValue)
	{
		//set the field to complete if the intValue is > 0
		boolean complete = intValue > 0;
		//this field is stand alone so it ends the run
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);	
		updateComplete(complete, beenThereToo);
		//check the original logic
		originalLogic.check();
	}

	//********************Getter and Setting methods for ChallengeGroup data**************************
	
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
	 * @return Returns the indicatorName.
	 */
	public String getIndicatorName()
	{
		return indicatorName;
	}

	/**
	 * @param indicatorName The indicatorName to set.
	 */
	public void setIndicatorName(String indicatorName)
	{
		this.indicatorName = indicatorName;
	}
	
	/**
	 * set the indicator for the pulldown field
	 */
	public void setPulldownIndicator(CompletionIndicator indicator)
	{
		this.categoryField.setIndicator(indicator);
	}

	/**
	 * @return Returns the categoryField.
	 */
	public ChallengeChoiceField getCategoryField()
	{
		return categoryField;
	}

	/**
	 * @param categoryField The categoryField to set.
	 */
	public void setCategoryField(ChallengeChoiceField categoryField)
	{
		this.categoryField = categoryField;
	}

	/**
	 * @return Returns the originalField.
	 */
	public YesChoiceField getOriginalField()
	{
		return originalField;
	}

	/**
	 * @param originalField The originalField to set.
	 */
	public void setOriginalField(YesChoiceField originalField)
	{
		this.originalField = originalField;
	}

	/**
	 * @return Returns the lineNumber.
	 */
	public int getLineNumber()
	{
		return lineNumber;
	}

	/**
	 * @return Returns the commentField.
	 */
	public TextField getCommentField()
	{
		return commentField;
	}

	/**
	 * @param commentField The commentField to set.
	 */
	public void setCommentField(TextField commentField)
	{
		this.commentField = commentField;
	}
	
	//returns the completed flag from the first subfield
	public boolean isComplete(ArrayList<ReportingUnit> beenThere)
	{	
		//this can't be the same as the standard reporter update routine, since only a specific one (in this case categoryField) is of interest
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>(beenThere);
		beenThereToo.add(this);
		return categoryField.isComplete(beenThereToo);
	}

}
