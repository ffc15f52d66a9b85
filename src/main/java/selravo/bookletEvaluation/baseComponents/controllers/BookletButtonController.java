/*
 * Ties one evaluation booklet to its button in the booklet list. Activation clears all buttons,
 * marks this one active and shows the booklet's page under its team name. Update refreshes the
 * list, swaps the done or not-done icon and shows the booklet's score and rank on the button.
 * Controllers order by total score, highest first, and getHelpPageName maps the booklet GUI's
 * selected tab to a help file.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;

import selravo.bookletEvaluation.baseComponents.BookletButtonList;
import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.bookletEvaluation.baseComponents.StatusIcons;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.EvaluationBookletGUI;
import selravo.bookletEvaluation.guiComponents.GUIBookletButton;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.reporter.ReportingUnit;

public class BookletButtonController extends ManagerController implements Comparable<Object>
{
	private EvaluationBooklet booklet=null;
	private BookletButtonList list=null;
	private GUIBookletButton bookletButton=null;
	private boolean alreadyComplete=false;
	private SessionManager manager;
	/**
	 * Maps each step name, plus the fixed Summary and Disposition labels, to its help file; filled
	 * once in the static block below.
	 */
	static final HashMap<String, String> HELPLOOKUP = new HashMap<String, String>();

	static
	{		
		BookletButtonController.HELPLOOKUP.put("Summary", "SummaryPage.html");	
		BookletButtonController.HELPLOOKUP.put(EvaluatorAssignments.STEPS.Step1.name(), "Step1.html");
		BookletButtonController.HELPLOOKUP.put(EvaluatorAssignments.STEPS.Step2.name(), "Step2.html");
		BookletButtonController.HELPLOOKUP.put(EvaluatorAssignments.STEPS.Step3.name(), "Step3.html");
		BookletButtonController.HELPLOOKUP.put(EvaluatorAssignments.STEPS.Step4_5.name(), "Step4_5.html");
		BookletButtonController.HELPLOOKUP.put(EvaluatorAssignments.STEPS.Step6.name(), "Step6.html");
		BookletButtonController.HELPLOOKUP.put(EvaluatorAssignments.STEPS.Overall.name(), "Overall.html");
		BookletButtonController.HELPLOOKUP.put("Disposition", "Disposition.html");
	}
	
	public BookletButtonController()
	{
		super();
	}
	public BookletButtonController(GUIBookletButton button, EvaluationBooklet booklet, BookletButtonList list, SessionManager manager)
	{
		// The booklet is both the parent given to the base class and, through setController,
		// linked back to this controller.
		super(button,booklet);
		this.booklet=booklet;
		booklet.setController(this);
		bookletButton=button;
		this.list=list;
		this.manager=manager;
	}
	@Override
	public void activate()
	{
		list.getManager().deactivateAllButtons();
		bookletButton.showActive();
		SetManager setManager = manager.getBookletSet();
		setManager.showPage(booklet.getTeamName(),this);
	}
	@Override
	public void update(int value)
	{
		list.update();
		// The same list is passed to both isComplete calls below.
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		// A complete booklet gets the done icon and an incomplete one the not-done icon, so the
		// icon tracks each update.
		if(booklet.isComplete(beenThereToo) && !alreadyComplete)
		{
			bookletButton.setIcon(StatusIcons.doneIcon);
		}
		if(!booklet.isComplete(beenThereToo))
		{
			bookletButton.setIcon(StatusIcons.notDoneIcon);
		}
		bookletButton.updateTeamStatus(booklet.getTotalScore(),booklet.getRank());
	}
	public EvaluationBooklet getBooklet()
	{
		return booklet;
	}
	@Override
	public GUIBookletButton getButton()
	{
		return bookletButton;
	}
	
	@Override
	public int compareTo(Object other)
	{
		BookletButtonController bc = (BookletButtonController)other;
		// Subtracting this score from the other's sorts higher scores first: with this at 80 and
		// the other at 95, diff is 95 - 80 = 15, so this sorts after.
		int diff = bc.booklet.getTotalScore() - booklet.getTotalScore();
		return diff;
	}
	@Override
	public String getHelpPageName()
	{
		String helpPage=null;
		try
		{
			EvaluationBookletGUI bookletGUI = booklet.getBookletGUI();
			int currentTab = bookletGUI.getSelectedIndex();
			String stepName;
			// tab 0 is the summary, the last tab after the valid steps is the disposition
			if(currentTab==0)
			{
				stepName="Summary";
			}
			else
			{			
				// Worked example with three valid steps: tab 0 is Summary, tabs 1 to 3 take
				// getValidSteps().get(0) to get(2), and tab 4, being greater than 3, is
				// Disposition.
				if(currentTab>booklet.getValidSteps().size())
				{
					stepName="Disposition";
				}
				else
				{
					stepName=booklet.getValidSteps().get(currentTab-1).name();
				}
				
			}
			// A step name with no entry in HELPLOOKUP gives null.
			helpPage=HELPLOOKUP.get(stepName);
		}
		catch(Exception e)
		{
			// Any exception while reading the tab is logged and yields null instead of being
			// thrown.
			helpPage=null;
			FPSLogger.getLogger().log(Level.WARNING, "Problem getting page name for context sensitive help",e);
		}
		return helpPage;
	}
}
