/*
 * What one evaluator is assigned: evaluator, problem, division, the teams, the steps to evaluate,
 * team or individual booklets, the disposition page and the maximum rank reported. An
 * assignment file (*.azej) holds these values as JSON and reads back into the same values.
 */
package selravo.bookletEvaluation.baseComponents;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

public class EvaluatorAssignments {

	/**
	 * The evaluation steps, in the order of the booklet tabs.
	 */
	public enum STEPS {
		Step1, Step2, Step3, Step4_5, Step6, Overall
	}

	private String evaluatorId = "";
	private String problemId = "";
	private String division = "";
	private ArrayList<String> teams = new ArrayList<String>();
	private ArrayList<STEPS> validSteps = new ArrayList<STEPS>(Arrays.asList(STEPS.values()));
	private boolean teamBooklet = true;
	private boolean dispositionPage = false;
	private int maxReportableRank = 0;
	private transient boolean valuesAreSet = false;

	public EvaluatorAssignments() {
		super();
	}

	/**
	 * Read the assignments from an assignment file.
	 * @param fileName
	 * @throws FileNotFoundException
	 */
	public EvaluatorAssignments(String fileName) throws FileNotFoundException {
		EvaluatorAssignments read;
		try (BufferedReader reader = new BufferedReader(new FileReader(fileName))) {
			read = new Gson().fromJson(reader, EvaluatorAssignments.class);
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {
			throw new JsonParseException("Unable to read assignment file " + fileName, e);
		}
		if (read == null || read.validSteps == null || read.teams == null || read.validSteps.contains(null)) {
			throw new JsonParseException("Not an assignment file: " + fileName);
		}
		evaluatorId = read.evaluatorId;
		problemId = read.problemId;
		division = read.division;
		teams = read.teams;
		validSteps = read.validSteps;
		teamBooklet = read.teamBooklet;
		dispositionPage = read.dispositionPage;
		maxReportableRank = read.maxReportableRank;
		valuesAreSet = true;
	}

	/**
	 * Take the values of a running booklet set.
	 * @param setManager
	 */
	public void update(SetManager setManager) {
		evaluatorId = setManager.getEvaluatorId();
		problemId = setManager.getProblemId();
		division = setManager.getDivision();
		teams = new ArrayList<String>(setManager.getTeams());
		validSteps = new ArrayList<STEPS>(setManager.getValidSteps());
		teamBooklet = setManager.isTeamBooklet();
		dispositionPage = setManager.isDispositionPage();
		maxReportableRank = setManager.getMaxReportableRank();
		valuesAreSet = true;
	}

	/**
	 * Write the assignments to an assignment file.
	 * @param fileName
	 * @throws IOException
	 */
	public void writeAssignmentFile(String fileName) throws IOException {
		try (BufferedWriter writer = new BufferedWriter(new FileWriter(fileName))) {
			writer.write(new GsonBuilder().setPrettyPrinting().create().toJson(this));
		}
	}

	public String getEvaluatorId() {
		return evaluatorId;
	}

	public void setEvaluatorId(String evaluatorId) {
		this.evaluatorId = evaluatorId;
	}

	public String getProblemId() {
		return problemId;
	}

	public void setProblemId(String problemId) {
		this.problemId = problemId;
	}

	public String getDivision() {
		return division;
	}

	public void setDivision(String division) {
		this.division = division;
	}

	public ArrayList<String> getTeams() {
		return teams;
	}

	public void setTeams(ArrayList<String> teams) {
		this.teams = teams;
	}

	public ArrayList<STEPS> getValidSteps() {
		return validSteps;
	}

	public void setValidSteps(ArrayList<STEPS> validSteps) {
		this.validSteps = validSteps;
	}

	public boolean isTeamBooklet() {
		return teamBooklet;
	}

	public void setTeamBooklet(boolean teamBooklet) {
		this.teamBooklet = teamBooklet;
	}

	public boolean isDispositionPage() {
		return dispositionPage;
	}

	public void setDispositionPage(boolean dispositionPage) {
		this.dispositionPage = dispositionPage;
	}

	public int getMaxReportableRank() {
		return maxReportableRank;
	}

	public void setMaxReportableRank(int maxReportableRank) {
		this.maxReportableRank = maxReportableRank;
	}

	public boolean isValuesAreSet() {
		return valuesAreSet;
	}

	public void setValuesAreSet(boolean valuesAreSet) {
		this.valuesAreSet = valuesAreSet;
	}

}
