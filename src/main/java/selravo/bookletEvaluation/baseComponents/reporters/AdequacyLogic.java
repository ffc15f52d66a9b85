package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.fpsutils.gui.GUIChoiceArray;
import selravo.fpsutils.reporter.IntValueField;
import selravo.fpsutils.reporter.LogicFunction;
import selravo.fpsutils.reporter.ReportingUnit;

public class AdequacyLogic extends LogicFunction
{
	//a flag indicating the switch state 
	boolean disabled = false;
	
	public AdequacyLogic()
	{
		super();
	}
	
	public AdequacyLogic(ReportingUnit independentField, ReportingUnit dependentField)
	{
		super(independentField, dependentField);
	}

	/**
	 * set the dependent field to rejected if the source field has a value from 1 to 3
	 */
	public void check()
	{
		//get the adequacy value from the independent field
		IntValueField independent = (IntValueField)independentField;
		int adequacyValue = independent.getValue();
		//disable the challenge options if a low adequacy is noted in the input field
		GUIChoiceArray guiChoice = (GUIChoiceArray)dependentField.getGuiComponent();
		int numChoices = guiChoice.getNumChoices();
		if (adequacyValue < 4 && adequacyValue > 0)
		{
			disabled = true;
			//clear the selected value, and disable everything but null
			guiChoice.setSelected(0);
			for (int i = 1; i < numChoices; i ++)
			{
				guiChoice.disableUnit(i);
			}
			//then change the setting in the challenge Field
			dependentField.setValue(1);
			return;
		}
		//if it was previously disabled, re-enable it
		if (disabled)
		{
			for (int i = 1; i < numChoices; i ++)
			{
				guiChoice.enableUnit(i);
			}
			//don't change the value so any existing setting remains
			return;
		}
	}	
}
