/*
 * Pairs one evaluation booklet with the check button that shows whether it is selected; the
 * selection is read from the button each time, so no separate flag is stored.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.fpsutils.gui.GUICheckButton;

/**
 * EvaluationBooklet paired with a check button that selects it
 */
public class SelectableBooklet
{
	private GUICheckButton checkButton;
	private EvaluationBooklet booklet;
	
	public SelectableBooklet()
	{}
	
	public SelectableBooklet(GUICheckButton checkButton, EvaluationBooklet booklet)
	{
		this.checkButton = checkButton;
		this.booklet = booklet;
	}
	
	/**
	 * Returns the button's current state, so it needs a non-null check button, set through the
	 * two-argument constructor or setCheckButton.
	 */
	public boolean isSelected()
	{
		return checkButton.getState();
	}

	public GUICheckButton getCheckButton() 
	{
		return checkButton;
	}

	public void setCheckButton(GUICheckButton checkButton)
	{
		this.checkButton = checkButton;
	}

	public EvaluationBooklet getBooklet() 
	{
		return booklet;
	}

	public void setBooklet(EvaluationBooklet booklet) 
	{
		this.booklet = booklet;
	}
}
