/*
 * Keeps one evaluation booklet per team for a single evaluator, problem and division, and shows
 * each booklet as an item in one set GUI keyed by team name. The settings and booklets are saved
 * as JSON and read back through custom Gson deserializers; update then merges a reloaded copy into
 * a live session. Booklets are built from the team list only after createGUI has filled the color
 * palette and created the GUI, because adding a booklet needs both. Results are written as JSON,
 * and summaries as CSV with one row per booklet.
 */
package selravo.bookletEvaluation.baseComponents;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments.STEPS;
import selravo.bookletEvaluation.baseComponents.controllers.ManagerController;
import selravo.bookletEvaluation.baseComponents.deserializers.EvalPageDeserializer;
import selravo.bookletEvaluation.baseComponents.deserializers.EvaluationBookletDeserializer;
import selravo.bookletEvaluation.baseComponents.deserializers.ReportingUnitDeserializer;
import selravo.bookletEvaluation.baseComponents.deserializers.SetManagerDeserializer;
import selravo.bookletEvaluation.baseComponents.reporters.DispositionChoiceField;
import selravo.bookletEvaluation.baseComponents.reporters.DispositionPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvalPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.EvalPageGUIFramework;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.fpsutils.base.Controller;
import selravo.fpsutils.reporter.ReportingUnit;

public class SetManager extends ReportingUnit
{
	/**
	 * Size handed to the set GUI, taken from the page size of the evaluation page framework.
	 */
	private static int SET_WIDTH = EvalPageGUIFramework.PAGE_WIDTH;
	private static int SET_HEIGHT = EvalPageGUIFramework.PAGE_HEIGHT;
	/**
	 * The fields marked with Expose hold the set's settings and booklets; the unmarked fields
	 * below hold run-time GUI state.
	 */
	@Expose private boolean teamBooklet;
	@Expose private String evaluatorId;
	@Expose private String problemId;
	@Expose private String division;
	@Expose private ArrayList<EvaluationBooklet> booklets = new ArrayList<>();
	@Expose private ArrayList<String> teams = new ArrayList<>();
	@Expose private ArrayList<STEPS> validSteps = new ArrayList<>();
	@Expose private boolean dispositionPage;
	@Expose private int maxReportableRank;
	private SetManagerGUI gui = null;
	/**
	 * Becomes true once the settings and booklets have been filled in by the full constructor,
	 * populateWithBooklets or update; the no-argument constructor leaves it false.
	 */
	private boolean valuesAreSet = false;
	private ArrayList<Color> colors = new ArrayList<>();
	private ManagerController currentController = null;
	
	/**
	 * Builds only the palette and GUI; settings and booklets stay empty until populateWithBooklets
	 * or update fills them.
	 */
	public SetManager()
	{
		createGUI();
	}
	
	public SetManager(ReportingUnit reportTo, boolean teamBooklet, String evaluatorId, String problemId, String division, ArrayList<String> teams, ArrayList<STEPS> steps, boolean dispositionPage, int maxReportableRank)
	{
		super(reportTo);
		this.teamBooklet = teamBooklet;
		this.evaluatorId = evaluatorId;
		this.problemId = problemId;
		this.division = division;
		this.teams = teams;
		this.validSteps = steps;
		this.dispositionPage = dispositionPage;
		this.maxReportableRank = maxReportableRank;
		// createGUI must run first: createBooklets picks colors by taking an index modulo the
		// palette size, which is zero until the palette is filled, and adds each booklet to the
		// GUI.
		createGUI();
		createBooklets();
		valuesAreSet = true;
	}

	/**
	 * Fills a set made by the no-argument constructor; unlike the full constructor it leaves
	 * maxReportableRank unchanged, and new booklets are appended to any already present.
	 */
	public void populateWithBooklets(boolean teamBooklet, String evaluatorId, String problemId, String division, boolean dispositionPage, ArrayList<String> teams, ArrayList<STEPS> steps)
	{
		this.teamBooklet = teamBooklet;
		this.evaluatorId = evaluatorId;
		this.problemId = problemId;
		this.division = division;
		this.teams = teams;
		this.validSteps = steps;
		this.dispositionPage = dispositionPage;
		createBooklets();
		valuesAreSet = true;
	}

	public static SetManager readFromFile(String fileName) throws IOException
	{
		FileReader reader = new FileReader(fileName);
		BufferedReader breader = new BufferedReader(reader);
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(SetManager.class, new SetManagerDeserializer());
		gsonBuilder.registerTypeAdapter(EvaluationBooklet.class, new EvaluationBookletDeserializer());
		gsonBuilder.registerTypeAdapter(EvalPage.class, new EvalPageDeserializer());
		gsonBuilder.registerTypeAdapter(ReportingUnit.class, new ReportingUnitDeserializer());
		Gson gson = gsonBuilder.create();
		SetManager reloaded;
		// The finally block closes the file even when parsing throws; Gson yields null for an
		// empty file.
		try
		{
			reloaded = gson.fromJson(breader, SetManager.class);
		}
		finally
		{
			breader.close();
		}
		return reloaded;
	}
	
	/**
	 * Copies a reloaded set's settings into this one, then for each reloaded team in order adds
	 * the team to the session and refreshes the session booklet at the same position from the
	 * reloaded booklet at that position. The two booklet lists must therefore line up index by
	 * index: the third team refreshes session booklet 2 from reloaded booklet 2. The GUI must
	 * already exist because it is refreshed at the end.
	 */
	public void update(SetManager updates, SessionManager session)
	{
		this.teamBooklet = updates.isTeamBooklet();
		this.evaluatorId = updates.getEvaluatorId();
		this.problemId = updates.getProblemId();
		this.division = updates.getDivision();
		this.maxReportableRank = updates.getMaxReportableRank();
		ArrayList<String> updateTeams = updates.getTeams();
		this.validSteps = updates.getValidSteps();
		this.dispositionPage = updates.isDispositionPage();
		int count = 0;
		for (String thisTeam : updateTeams)
		{
			session.addTeam(thisTeam);
			EvaluationBooklet thisBooklet = session.getBookletSet().getBooklets().get(count);
			thisBooklet.updateFromReload(updates.booklets.get(count));
			count++;
		}
		
		gui.refresh();
		valuesAreSet = true;
	}
	
	/**
	 * Fills the palette with 18 combinations of three channel levels, then empties an existing GUI
	 * or creates a new one and hands it to the reporting unit as its GUI component.
	 */
	public void createGUI()
	{
		int lightest = 255;
		int light = 150;
		int darker = 100;
		colors.add(new Color(lightest,lightest,light));
		colors.add(new Color(lightest,light,lightest));
		colors.add(new Color(light,lightest,lightest));
		colors.add(new Color(lightest,light,light));
		colors.add(new Color(light,lightest,light));
		colors.add(new Color(light,light,lightest));
		colors.add(new Color(lightest,lightest,darker));
		colors.add(new Color(lightest,darker,lightest));
		colors.add(new Color(darker,lightest,lightest));
		colors.add(new Color(lightest,darker,darker));
		colors.add(new Color(darker,lightest,darker));
		colors.add(new Color(darker,darker,lightest));
		colors.add(new Color(light,light,darker));
		colors.add(new Color(light,darker,light));
		colors.add(new Color(darker,light,light));
		colors.add(new Color(light,darker,darker));
		colors.add(new Color(darker,light,darker));
		colors.add(new Color(darker,darker,light));
		if (gui != null)
		{
			gui.empty();
		}
		else
		{
			gui = new SetManagerGUI(null, SET_WIDTH, SET_HEIGHT);
		}
		guiComponent = gui;
	}
	
	public void createBooklets()
	{		
		for (String team : teams)
		{
			// Colors start at palette index 1: the first booklet gets index 1, and the eighteenth
			// gets 18 % 18 = 0, so palette index 0 comes up only for every eighteenth booklet.
			int index = booklets.size() + 1;
			addEvaluationBooklet(team, getColor(index));
		}
	}
	
	/**
	 * Removes a booklet from the GUI and internal database. Note this does not delete or overwrite any saved
	 * results!
	 * @param team
	 */
	public void removeBooklet(String team)
	{
		// The loop does not stop at a match, so with duplicate team names the last matching
		// booklet is removed; an unknown team leaves the GUI, booklets and team list unchanged.
		EvaluationBooklet removeThis = null;
		for (EvaluationBooklet booklet : booklets)
		{
			if (team.equals(booklet.getTeamName()))
			{
				removeThis = booklet;
			}
		}
		
		if (removeThis != null)
		{
			gui.deleteItem(team);
			booklets.remove(removeThis);
			teams.remove(team);
		}
	}

	public boolean existingTeam(String team)
	{
		return (teams.contains(team));
	}	
	
	/**
	 * Records the team before creating its booklet; the booklet's GUI item is keyed by the team
	 * name.
	 */
	public EvaluationBooklet addTeam(String team, Color thisColor)
	{
		teams.add(team);
		return addEvaluationBooklet(team, thisColor);
	}

	public EvaluationBooklet addTeam(String team)
	{		
		// Uses white instead of a palette color.
		return addTeam(team, Color.white);
	}
	
	private EvaluationBooklet addEvaluationBooklet(String team, Color thisColor) 
	{
		// Each booklet is created with no reporting parent and the set's current settings, so
		// settings must be assigned before booklets are built.
		EvaluationBooklet thisBooklet = new EvaluationBooklet(null, teamBooklet, evaluatorId, problemId, division, team, thisColor, dispositionPage, validSteps);
		booklets.add(thisBooklet);
		gui.addItem(team, thisBooklet.getGuiComponent());
		return thisBooklet;
	}

	public void showPage(String pageName, ManagerController controller)
	{
		// Remembered so getHelpPageName can ask it for a help page; pageName is the key the item
		// was added under, such as a team name.
		currentController = controller;
		gui.showItem(pageName);
	}
	
	public void writeResultsFile(String fileName) throws IOException
	{
		FileWriter writer = new FileWriter(fileName);
		BufferedWriter bwriter = new BufferedWriter(writer);
		bwriter.write(toJson());
		bwriter.close();
		// The unsaved flag on every booklet is cleared only after the JSON has been written and
		// the file closed without an exception.
		setUnsavedChanges(false);
	}
	
	public void writeSummaryFile(String fileName, boolean writeHeader) throws IOException
	{
		// Step columns follow the first booklet when there is one, otherwise the set's own step
		// list.
		ArrayList<STEPS> validSteps = booklets.isEmpty() ? this.validSteps : booklets.get(0).getValidSteps();
		FileWriter writer = new FileWriter(fileName);
		BufferedWriter bwriter = new BufferedWriter(writer);
		
		// The header's step and disposition columns follow the first booklet; each row's step
		// columns line up with them only when every booklet's step pages come in that same order.
		if (writeHeader)
		{
			bwriter.write("Division,Problem,Evaluator,Team,Score,Rank");
			
			for (STEPS thisStep : validSteps)
			{
				bwriter.write("," + thisStep.name());
			}
			
			if (booklets.get(0).isUseDispositionPage())
				bwriter.write(",Disposition");
			
			bwriter.write("\n");
		}
		
		// Every row starts with these three columns; for division D1, problem P2, evaluator E3 and
		// team T scoring 40 at rank 2, the row begins D1,P2,E3,T,40,2, followed by one total per
		// step page.
		String basics = division + "," 
							+ problemId + "," 
							+ evaluatorId + ",";
		
		for (EvaluationBooklet thisBooklet : booklets)
		{
			String teamStuff = thisBooklet.getTeamName() + "," 
					+ thisBooklet.getTotalScore() + "," 
					+ thisBooklet.getRank();
			
			bwriter.write(basics + teamStuff);
			
			for (EvalPage thisPage : thisBooklet.getStepPages())
			{
				bwriter.write("," + thisPage.getTotalField().getValue());
			}
			
			if(thisBooklet.isUseDispositionPage())
			{
				DispositionPage dispPage = thisBooklet.getDispositionPage();
				DispositionChoiceField dispField = dispPage.getDisposition();
				bwriter.write("," + dispField.getChoice());
			}
			
			bwriter.write("\n");
		}
		bwriter.close();
	}
	
	public boolean isTeamBooklet()
	{
		return teamBooklet;
	}

	public void setTeamBooklet(boolean teamBooklet)
	{
		this.teamBooklet = teamBooklet;
	}

	public String getEvaluatorId()
	{
		return evaluatorId;
	}

	public void setEvaluatorId(String evaluatorId)
	{
		this.evaluatorId = evaluatorId;
	}

	public String getProblemId()
	{
		return problemId;
	}

	public void setProblemId(String problemId)
	{
		this.problemId = problemId;
	}

	public ArrayList<EvaluationBooklet> getBooklets()
	{
		return booklets;
	}

	public void setBooklets(ArrayList<EvaluationBooklet> booklets)
	{
		this.booklets = booklets;
	}

	public ArrayList<String> getTeams()
	{
		return teams;
	}

	public void setTeams(ArrayList<String> teams)
	{
		this.teams = teams;
	}

	public SetManagerGUI getGui()
	{
		return gui;
	}

	public void setGui(SetManagerGUI gui)
	{
		this.gui = gui;
	}

	public ArrayList<STEPS> getValidSteps()
	{
		return validSteps;
	}

	public void setValidSteps(ArrayList<STEPS> validSteps)
	{
		this.validSteps = validSteps;
	}

	public String getDivision()
	{
		return division;
	}

	public void setDivision(String division)
	{
		this.division = division;
	}

	public boolean isValuesAreSet()
	{
		return valuesAreSet;
	}

	public void setValuesAreSet(boolean valuesAreSet)
	{
		this.valuesAreSet = valuesAreSet;
	}

	/**
	 * These ReportingUnit hooks are left empty; the GUI is built by createGUI and the booklets by
	 * createBooklets instead.
	 */
	@Override
	public void createGUIComponent()
	{
	}

	@Override
	public void createDisplayFields()
	{
	}

	@Override
	public void createStaticFields()
	{
	}

	@Override
	public void createReporters()
	{
	}

	@Override
	public void customize()
	{
	}

	@Override
	public void setValue(String value)
	{
	}

	@Override
	public void setValue(int value)
	{
	}

	public boolean isUnsavedChanges()
	{
		// True when any booklet has unsaved changes; a set with no booklets reports false.
		boolean unsavedChanges = false;
		for (EvaluationBooklet thisBooklet : booklets)
		{
			if (thisBooklet.isUnsavedChanges())
			{
				unsavedChanges = true;
			}
		}
		return unsavedChanges;
	}
	
	public void setUnsavedChanges(boolean unsavedChanges)
	{
		// Pushes one flag down to every booklet; the set keeps no flag of its own.
		for (EvaluationBooklet thisBooklet : booklets)
		{
			thisBooklet.setUnsavedChanges(unsavedChanges);
		}
	}
	
	public String getHelpPageName()
	{
		// Null until showPage has supplied a controller.
		return currentController == null ? null : currentController.getHelpPageName();
	}

	public int getMaxReportableRank()
	{
		return maxReportableRank;
	}

	public void setMaxReportableRank(int maxReportableRank)
	{
		this.maxReportableRank = maxReportableRank;
	}

	public boolean isDispositionPage()
	{
		return dispositionPage;
	}

	public void setDispositionPage(boolean dispositionPage)
	{
		this.dispositionPage = dispositionPage;
	}
	
	public Color getColor(int index)
	{
		// Wraps around the palette; with 18 colors, index 20 gives 20 % 18 = 2, the third color.
		int useIndex = (index % colors.size());
		return colors.get(useIndex);
	}

	public Controller getCurrentController()
	{
		return currentController;
	}
	


}
