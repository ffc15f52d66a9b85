/*
 * Builds a stacked form inside a supplied vertical container for setting up a new evaluation set:
 * evaluator id, problem, division, steps to evaluate, a disposition page flag, a team list, the
 * booklet type and the highest rank to report. The constructor stores the parent and the session
 * manager, then builds every widget at once, with the step check boxes taken from the session's
 * evaluator assignments. updateValues later refills the widgets from the booklet set if its values
 * are set, otherwise from the evaluator assignments, and leaves them unchanged when neither has
 * values. Getters hand the widgets to other code so it can read what was entered.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.util.ArrayList;

import javax.swing.SwingConstants;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments.STEPS;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.fpsutils.gui.GUICheckButton;
import selravo.fpsutils.gui.GUIComponent.BORDERS;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIPulldownField;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontField;
import selravo.fpsutils.gui.GUIVerticalContainer;

/**
 * Gui components that contain the information for the new set up
 * 
 * 
 */

public class NewSetupInfo {
	/**
	 * Layout sizes shared by the rows: each prompt row is 35 high and a 30-high filler follows it.
	 */
	private static int TEXT_PROMPT_WIDTH = 400;
	private static int SPACER_HEIGHT = 30;
	private static int PROMPT_LINE_HEIGHT = 35;
	private static int PROMPT_WIDTH = 120;
	private static int SHORT_TEXT_PROMPT_WIDTH = 175;
	private static int MAX_FONT_SIZE = 20;

	private GUITextSelfAdjustingFontField evaluator;
	private GUITextSelfAdjustingFontField problem;
	private GUIPulldownField division;
	private ArrayList<String> divisionChoices;
	private ArrayList<GUICheckButton> stepsButtons;
	private GUIPulldownField teamBooklet;
	private ArrayList<String> teamBookletChoices;
	private GUITextSelfAdjustingFontField teamList;
	private ArrayList<String> maxReportableChoices;
	private GUICheckButton dispositionButton;
	private GUIPulldownField maxReportableRank;

	/**
	 * parent and manager must both be set before create runs, since create adds rows to parent and
	 * reads the manager's evaluator assignments.
	 */
	private GUIVerticalContainer parent;
	private SessionManager manager;

	public NewSetupInfo(GUIVerticalContainer parent, SessionManager manager) {
		this.parent = parent;
		this.manager = manager;
		// Each call to create builds a fresh set of rows in parent and replaces the field
		// references, so it runs once here.
		create();
	}

	public void create() {
		// line for evaluator info
		GUIHorizontalContainer evaluatorLine = new GUIHorizontalContainer(parent,
				SHORT_TEXT_PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.LINE);
		String prompt = "Evaluator Id. ";
		// The label is held only in the reused local title; building it inside the row is all that
		// matters.
		GUITextReadOnlyField title = new GUITextReadOnlyField(evaluatorLine,
				PROMPT_WIDTH, evaluatorLine.getUsableHeight(), BORDERS.LINE,
				MAX_FONT_SIZE, prompt.length(), prompt);
		// The field takes the row's usable width minus the 120-wide label, so label and field fill
		// the row together; on a 175-wide row the field gets at most 55.
		evaluator = new GUITextSelfAdjustingFontField(evaluatorLine,
				evaluatorLine.getUsableWidth() - PROMPT_WIDTH,
				evaluatorLine.getUsableHeight(), BORDERS.LINE, "", 5);
		evaluator.setToolTip("Assigned ID for evaluator");
		evaluator.setMaxFontSize(MAX_FONT_SIZE);

		// The filler local is never read; creating it inside parent adds the gap between rows.
		GUIFiller filler = new GUIFiller(parent, parent.getUsableWidth(),
				SPACER_HEIGHT);

		// now for the problem info
		GUIHorizontalContainer problemLine = new GUIHorizontalContainer(parent,
				SHORT_TEXT_PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.LINE);
		prompt = "Problem ";
		title = new GUITextReadOnlyField(problemLine, PROMPT_WIDTH,
				problemLine.getUsableHeight(), BORDERS.LINE, MAX_FONT_SIZE,
				prompt.length(), prompt);
		problem = new GUITextSelfAdjustingFontField(problemLine,
				problemLine.getUsableWidth() - PROMPT_WIDTH,
				problemLine.getUsableHeight(), BORDERS.LINE, "", 5);
		problem.setMaxFontSize(MAX_FONT_SIZE);
		problem.setToolTip("Identifier for problem, e.g. PP1");

		filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);

		// next the division pulldown
		GUIHorizontalContainer divisionLine = new GUIHorizontalContainer(
				parent, TEXT_PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.LINE);
		prompt = "Division ";
		title = new GUITextReadOnlyField(divisionLine, PROMPT_WIDTH,
				divisionLine.getUsableHeight(), BORDERS.LINE, MAX_FONT_SIZE,
				prompt.length(), prompt);

		// Choice order sets the indices, and update(0) makes Junior the default; updateValues
		// later selects by the division string rather than by index.
		this.divisionChoices = new ArrayList<String>();
		divisionChoices.add("Junior");
		divisionChoices.add("Middle");
		divisionChoices.add("Senior");
		this.division = new GUIPulldownField(divisionLine,
				divisionLine.getUsableWidth() - PROMPT_WIDTH,
				divisionLine.getUsableHeight(), BORDERS.LINE, divisionChoices);
		division.setToolTip("Select division");
		division.update(0);

		filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);

		// now for steps needing to be evaluated
		String titleString = "Select Steps to Evaluate";
		GUITextReadOnlyField stepsTitle = new GUITextReadOnlyField(parent,
				parent.getUsableWidth(), PROMPT_LINE_HEIGHT, BORDERS.NONE,
				titleString.length(), titleString);
		stepsTitle.setHorizontalAlignment(SwingConstants.CENTER);
		stepsTitle.setMaxFontSize(MAX_FONT_SIZE);

		// a line for the check boxes
		GUIHorizontalContainer stepsLine = new GUIHorizontalContainer(parent,
				parent.getUsableWidth(), PROMPT_LINE_HEIGHT, BORDERS.LINE);

		// Each step button gets a sixth of the parent's usable width, e.g. 600 gives buttons 100
		// wide.
		int buttonWidth = parent.getUsableWidth() / 6;

		// Buttons are added in STEPS.values() order, so the button at index i belongs to the step
		// with ordinal i; updateValues depends on this to find a step's button.
		this.stepsButtons = new ArrayList<GUICheckButton>();
		ArrayList<STEPS> currentSteps = manager.getEvaluatorAssignments()
				.getValidSteps();
		for (STEPS buttonLabel : STEPS.values()) {
			GUICheckButton thisButton = new GUICheckButton(stepsLine,
					buttonWidth, stepsLine.getUsableHeight(), BORDERS.NONE,
					buttonLabel.name());
			this.stepsButtons.add(thisButton);
			// A step starts checked (1) only if the current evaluator assignments list it as
			// valid, otherwise unchecked (0).
			if (currentSteps.contains(buttonLabel)) {
				thisButton.update(1);
			} else {
				thisButton.update(0);
			}
		}

		filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);

		// button for disposition page
		this.dispositionButton = new GUICheckButton(parent, 2 * PROMPT_WIDTH,
				PROMPT_LINE_HEIGHT, BORDERS.LINE,
				"Disposition Page (not printed)");
		this.dispositionButton.setAssigned(false);
		dispositionButton.setToolTip("Create page for disposition selection");

		filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);

		// line for teams
		GUIHorizontalContainer teamsLine = new GUIHorizontalContainer(parent,
				parent.getUsableWidth(), PROMPT_LINE_HEIGHT, BORDERS.LINE);
		prompt = "List of teams ";
		title = new GUITextReadOnlyField(teamsLine, PROMPT_WIDTH,
				teamsLine.getUsableHeight(), BORDERS.LINE, MAX_FONT_SIZE,
				prompt.length(), prompt);
		this.teamList = new GUITextSelfAdjustingFontField(teamsLine,
				teamsLine.getUsableWidth() - PROMPT_WIDTH,
				teamsLine.getUsableHeight(), BORDERS.LINE, "", 5);
		teamList.setMaxFontSize(MAX_FONT_SIZE);
		teamList.setToolTip("Comma separated list of teams in the evaluation set");

		filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);

		// next the team versus individual booklet
		GUIHorizontalContainer teamLine = new GUIHorizontalContainer(parent,
				TEXT_PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.LINE);
		prompt = "Booklet type";
		title = new GUITextReadOnlyField(teamLine, PROMPT_WIDTH,
				teamLine.getUsableHeight(), BORDERS.LINE, MAX_FONT_SIZE,
				prompt.length(), prompt);

		// Index 0 is Individual and index 1 is Team, so update(1) makes Team the default, and
		// updateValues maps a true team flag to 1.
		this.teamBookletChoices = new ArrayList<String>();
		teamBookletChoices.add("Individual");
		teamBookletChoices.add("Team");

		this.teamBooklet = new GUIPulldownField(teamLine,
				teamLine.getUsableWidth() - PROMPT_WIDTH,
				teamLine.getUsableHeight(), BORDERS.LINE, teamBookletChoices);
		teamBooklet.update(1);
		teamBooklet.setToolTip("Select team or individual booklets");

		filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);

		// maximum rank reported on summary page
		GUIHorizontalContainer maxReportableLine = new GUIHorizontalContainer(
				parent, TEXT_PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.LINE);
		prompt = "Max Rank to Report ";
		// This label is twice the usual width, 240, so the pulldown gets the row's usable width
		// minus 240.
		title = new GUITextReadOnlyField(maxReportableLine, 2 * PROMPT_WIDTH,
				maxReportableLine.getUsableHeight(), BORDERS.LINE,
				MAX_FONT_SIZE, prompt.length(), prompt);

		// "None" sits at index 0 and each rank "1" to "12" sits at the index equal to its number,
		// so an integer rank selects its entry directly: 0 selects None, 5 selects "5".
		this.maxReportableChoices = new ArrayList<String>();
		maxReportableChoices.add("None");
		maxReportableChoices.add("1");
		maxReportableChoices.add("2");
		maxReportableChoices.add("3");
		maxReportableChoices.add("4");
		maxReportableChoices.add("5");
		maxReportableChoices.add("6");
		maxReportableChoices.add("7");
		maxReportableChoices.add("8");
		maxReportableChoices.add("9");
		maxReportableChoices.add("10");
		maxReportableChoices.add("11");
		maxReportableChoices.add("12");

		this.maxReportableRank = new GUIPulldownField(maxReportableLine,
				maxReportableLine.getUsableWidth() - 2 * PROMPT_WIDTH,
				maxReportableLine.getUsableHeight(), BORDERS.LINE,
				maxReportableChoices);
		maxReportableRank.update(0);
		maxReportableRank
				.setToolTip("Select maximum rank reported on Summary Page");

		filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);

	}

	/**
	 * Takes values from the booklet set when it reports them set, otherwise from the evaluator
	 * assignments, so the booklet set wins when both are set; with neither, no widget is touched.
	 */
	public void updateValues() {
		boolean valuesPresent = false;
		String evaluator = "";
		String problemId = "";
		String division = "";
		int maxRank = 0;
		// steps stays null only when no source has values, and then the block that loops over it
		// is skipped.
		ArrayList<STEPS> steps = null;
		boolean teamBooklet = true;
		boolean dispositionPage = false;
		SetManager setManager = manager.getBookletSet();
		EvaluatorAssignments evalAssignments = manager
				.getEvaluatorAssignments();
		// Collects the team names for the team list field.
		StringBuffer sb = new StringBuffer();

		if (setManager.isValuesAreSet()) {
			valuesPresent = true;
			evaluator = setManager.getEvaluatorId();
			problemId = setManager.getProblemId();
			division = setManager.getDivision();
			steps = setManager.getValidSteps();
			teamBooklet = setManager.isTeamBooklet();
			dispositionPage = setManager.isDispositionPage();
			maxRank = setManager.getMaxReportableRank();
			ArrayList<String> teams = setManager.getTeams();
			// A comma and space follow every team, so ["A", "B"] becomes "A, B, " with a trailing
			// separator, and an empty list gives "".
			for (String thisTeam : teams) {
				sb.append(thisTeam);
				sb.append(", ");
			}

		} else if (evalAssignments.isValuesAreSet()) {
			valuesPresent = true;
			evaluator = evalAssignments.getEvaluatorId();
			problemId = evalAssignments.getProblemId();
			division = evalAssignments.getDivision();
			steps = evalAssignments.getValidSteps();
			teamBooklet = evalAssignments.isTeamBooklet();
			maxRank = evalAssignments.getMaxReportableRank();
			dispositionPage = evalAssignments.isDispositionPage();
			ArrayList<String> teams = evalAssignments.getTeams();
			for (String thisTeam : teams) {
				sb.append(thisTeam);
				sb.append(", ");
			}

		}
		if (valuesPresent) {
			this.evaluator.update(evaluator);
			this.problem.update(problemId);
			// Division is chosen by its text, so it must match one of Junior, Middle or Senior.
			this.division.update(division);
			if (dispositionPage) {
				this.dispositionButton.update(1);
			} else {
				this.dispositionButton.update(0);
			}
			this.maxReportableRank.update(maxRank);
			// Every step is cleared first, so only the listed steps end up checked; each step's
			// ordinal indexes the button that create made for it.
			for (GUICheckButton thisButton : stepsButtons) {
				thisButton.update(0);
			}
			// A step whose ordinal is not below the number of buttons in stepsButtons would fall
			// outside the list, so stepsButtons must still hold one button per STEPS value.
			for (STEPS thisStep : steps) {
				int index = thisStep.ordinal();
				this.stepsButtons.get(index).update(1);
			}
			// A true team flag selects index 1, Team; false selects index 0, Individual.
			if (teamBooklet) {
				this.teamBooklet.setValue(1);
			} else {
				this.teamBooklet.setValue(0);
			}
			String teamList = sb.toString();
			this.teamList.update(teamList);
			// maxRank is used as a list index, so 0 shows None and 1 to 12 show that rank.
			this.maxReportableRank.setValue(maxRank);

		}

	}

	// ------------------------------------------------------

	public GUITextSelfAdjustingFontField getEvaluator() {
		return evaluator;
	}

	public void setEvaluator(GUITextSelfAdjustingFontField evaluator) {
		this.evaluator = evaluator;
	}

	public GUITextSelfAdjustingFontField getProblem() {
		return problem;
	}

	public void setProblem(GUITextSelfAdjustingFontField problem) {
		this.problem = problem;
	}

	public GUITextSelfAdjustingFontField getTeamList() {
		return teamList;
	}

	public void setTeamList(GUITextSelfAdjustingFontField teamList) {
		this.teamList = teamList;
	}

	public GUIPulldownField getDivision() {
		return division;
	}

	public void setDivision(GUIPulldownField division) {
		this.division = division;
	}

	public ArrayList<String> getDivisionChoices() {
		return divisionChoices;
	}

	public void setDivisionChoices(ArrayList<String> divisionChoices) {
		this.divisionChoices = divisionChoices;
	}

	/**
	 * Button order matches the STEPS ordinals, so a caller can map each button back to its step by
	 * position.
	 */
	public ArrayList<GUICheckButton> getStepsButtons() {
		return stepsButtons;
	}

	public void setStepsButtons(ArrayList<GUICheckButton> stepsButtons) {
		this.stepsButtons = stepsButtons;
	}

	public GUIPulldownField getTeamBooklet() {
		return teamBooklet;
	}

	public void setTeamBooklet(GUIPulldownField teamBooklet) {
		this.teamBooklet = teamBooklet;
	}

	public ArrayList<String> getTeamBookletChoices() {
		return teamBookletChoices;
	}

	public void setTeamBookletChoices(ArrayList<String> teamBookletChoices) {
		this.teamBookletChoices = teamBookletChoices;
	}

	public GUIVerticalContainer getParent() {
		return parent;
	}

	public void setParent(GUIVerticalContainer parent) {
		this.parent = parent;
	}

	public SessionManager getManager() {
		return manager;
	}

	public void setManager(SessionManager manager) {
		this.manager = manager;
	}

	public GUIPulldownField getMaxReportableRank() {
		return maxReportableRank;
	}

	public GUICheckButton getDispositionButton() {
		return dispositionButton;
	}

	public void setDispositionButton(GUICheckButton dispositionButton) {
		this.dispositionButton = dispositionButton;
	}

}
