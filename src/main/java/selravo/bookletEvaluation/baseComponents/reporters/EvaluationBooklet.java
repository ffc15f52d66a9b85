/*
 * Builds one evaluator's scoring booklet for a team as tabs of a single booklet GUI: a summary
 * page, one page per entry in validSteps, and an optional disposition page. The constructor calls
 * create, and the hooks depend on each other's order: createGUIComponent must build bookletGUI
 * before createReporters adds tabs, and customize needs the pages that createReporters made.
 * customize then links values across pages: step totals feed the summary, Step2's key and purpose
 * texts feed reminders on later pages, and Step2's adequacy sum is paired with Step6's impact
 * choice. Scores arrive through setValue, which refreshes completeness, passes the value up and
 * flags unsaved work.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import com.google.gson.annotations.Expose;

import java.awt.Color;
import java.awt.print.PrinterJob;
import java.io.File;
import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments.STEPS;
import selravo.bookletEvaluation.baseComponents.StatusIcons;
import selravo.bookletEvaluation.baseComponents.controllers.BookletButtonController;
import selravo.bookletEvaluation.guiComponents.EvalPageGUIFramework;
import selravo.bookletEvaluation.guiComponents.EvalPageHelper;
import selravo.bookletEvaluation.guiComponents.EvaluationBookletGUI;
import selravo.bookletEvaluation.guiComponents.PrintableBooklet;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.reporter.IntField;
import selravo.fpsutils.reporter.LogicContainer;
import selravo.fpsutils.reporter.ReportingUnit;
import selravo.fpsutils.reporter.SelectedChoiceField;
import selravo.fpsutils.reporter.TextField;
import selravo.fpsutils.reporter.TextReporterField;

public class EvaluationBooklet extends ReportingUnit {
	@Expose
	private boolean teamBooklet;
	@Expose
	private String evaluatorId;
	@Expose
	private String problemId;
	@Expose
	private String division;
	@Expose
	private int totalScore;
	@Expose
	private int rank;
	@Expose
	private int reportedRank;
	@Expose
	private boolean useDispositionPage;
	@Expose
	private ArrayList<STEPS> validSteps;
	
	/**
	 * Holds the step pages in validSteps order; customize pairs these positions with the summary
	 * page's contributors.
	 */
	private ArrayList<EvalPage> stepPages;
	private DispositionPage dispositionPage;
	private SummaryPage summaryPage;
	
	private EvaluationBookletGUI bookletGUI = null;
	private BookletButtonController controller = null;
	private LogicContainer adequacyLogicContainer;
	private AdequacyLogic adequacyLogic;
	/**
	 * Either setValue overload sets this; only setUnsavedChanges clears it.
	 */
	private boolean unsavedChanges = false;
	private Color backgroundColor;
	
	
	
	public EvaluationBooklet(){
		;
	}
	
	public EvaluationBooklet(ReportingUnit reportTo, boolean teamBooklet,
			String evaluatorId, String problemId, String division,
			String team, Color thisColor, boolean useDispositionPage, ArrayList<STEPS> validSteps){
		super(reportTo, team);
		this.teamBooklet = teamBooklet;
		this.evaluatorId = evaluatorId;
		this.problemId = problemId;
		this.division = division;
		this.useDispositionPage = useDispositionPage;
		this.validSteps = validSteps;
		
		this.backgroundColor = thisColor;
		
		create(FieldNames.EVALUATIONBOOKLET,"");
	}
		
	public void createGUIComponent(){
		GUIComponent parentComponent = null;
		// reportTo must hold at least one entry; if the first entry is null, the booklet GUI is
		// built with no parent component.
		if (reportTo.get(0) != null) parentComponent = reportTo.get(0).getGuiComponent();
		bookletGUI = new EvaluationBookletGUI(parentComponent, EvalPageGUIFramework.PAGE_WIDTH, EvalPageGUIFramework.PAGE_HEIGHT);
		guiComponent = bookletGUI;
	
	}
	public void createStaticFields(){
		;
	}

	public void createReporters(){
		summaryPage = new SummaryPage(this, teamBooklet, evaluatorId, problemId, division, teamName, validSteps, backgroundColor);
		reporters.add(summaryPage);
		// Makes the summary's total field report to this booklet.
		summaryPage.getTotalField().addReportTo(this);
		
		// Tabs are added in call order (summary, then steps, then disposition), and each page
		// keeps the index that setTabTitle returns.
		int tabIndex = bookletGUI.setTabTitle("Summary");
		summaryPage.setTabIndex(tabIndex);
		
		stepPages = new ArrayList<EvalPage>(); 
		// Each step gets a page, a tab titled with the enum constant's name (for example
		// "Step4_5") and a not-done icon.
		for (STEPS step : this.validSteps){
			EvalPage thisPage = null;
			switch (step){
			case Step1:
				thisPage = new Step1Page(this, teamBooklet,  evaluatorId, problemId, division, teamName, backgroundColor);
				break;
			case Step2:
				thisPage = new Step2Page(this, teamBooklet,  evaluatorId, problemId, division, teamName, backgroundColor);
				break;
			case Step3:
				thisPage = new Step3Page(this, teamBooklet,  evaluatorId, problemId, division, teamName, backgroundColor);
				break;
			case Step4_5:
				thisPage = new Step4Page(this, teamBooklet,  evaluatorId, problemId, division, teamName, backgroundColor);
				break;
			case Step6:
				thisPage = new Step6Page(this, teamBooklet,  evaluatorId, problemId, division, teamName, backgroundColor);
				break;
			case Overall:
				thisPage = new OverallPage(this, teamBooklet,  evaluatorId, problemId, division, teamName, backgroundColor);
				break;
			default:
				thisPage = null;
			}
			reporters.add(thisPage);
			stepPages.add(thisPage);
			tabIndex = bookletGUI.setTabTitle(step.name());
			thisPage.setTabIndex(tabIndex);
			bookletGUI.setTabIcon(StatusIcons.notDoneIcon, tabIndex);
		}	
		
		// The disposition page is kept out of stepPages. It is therefore left out of the summary
		// pairing, the printable booklet and the saved pages.
		if (useDispositionPage){
			this.dispositionPage = new DispositionPage(this, teamBooklet, evaluatorId, problemId, division, teamName, backgroundColor);
			reporters.add(dispositionPage);
			
			tabIndex = bookletGUI.setTabTitle("Disposition");
			dispositionPage.setTabIndex(tabIndex);
			bookletGUI.setTabIcon(StatusIcons.notDoneIcon, tabIndex);
			
		}
		
	}
	public void customize(){
		
		// Pairs by position: contributor i gets the total field of step page i. Contributors must
		// follow validSteps order and must not outnumber the step pages.
		int count = 0;
		for (ReportingUnit thisField : summaryPage.getContributors()){
			IntField thisTotal = stepPages.get(count).getTotalField();
			thisField.addReporter(thisTotal);
			count++;
		}
		
		Step2Page step2 = null;
		TextField kvp = null;
		TextField purpose = null;
		IntField adequacyField = null;
		//plug some data into the display fields
		for (EvalPage thisPage : stepPages){
			
			// The Step2 fields are captured when its page comes up. Only pages after it in the
			// list get wired, because step2 is still null for any earlier page.
			if (thisPage instanceof Step2Page){
				step2 = (Step2Page) thisPage;
				kvp = step2.getKVP();
				purpose = step2.getPurpose();
				adequacyField = step2.getAdequacySumField();				
			} else if (step2 != null){
				EvalPageHelper helper = thisPage.getHelper();
				if (helper != null){
					TextReporterField kvpReporter = helper.getKVPReminder();
					kvpReporter.addReporter(kvp);
					TextReporterField purposeReporter = helper.getPurposeReminder();
					purposeReporter.addReporter(purpose);
				}
				
				// A Step6 page that comes after Step2 gets AdequacyLogic over Step2's adequacy sum
				// and Step6's impact choice. The adequacy field is then registered with the logic
				// container as its reporter.
				if (thisPage instanceof Step6Page){
					Step6Page step6 = (Step6Page) thisPage;
					SelectedChoiceField impact = step6.getImpactChoiceField();
					this.adequacyLogic = new AdequacyLogic(adequacyField, impact);
					adequacyLogicContainer = new LogicContainer(adequacyLogic);
					adequacyLogicContainer.addReporter(adequacyField);
				}
				
			} 
		}
		//do the same for disposition
		if (dispositionPage != null && step2 != null){
			// The disposition page gets the same reminders, but only if a Step2 page was found.
			EvalPageHelper helper = dispositionPage.getHelper();
			if (helper != null){
				TextReporterField kvpReporter = helper.getKVPReminder();
				kvpReporter.addReporter(kvp);
				TextReporterField purposeReporter = helper.getPurposeReminder();
				purposeReporter.addReporter(purpose);
			}
		}
	}

	public PrintableBooklet createPrintableBooklet(PrinterJob job){
		
		// Prints the summary first, then the step pages in order; the disposition page is not
		// printed.
		ArrayList<GUIComponent> pages = new ArrayList<GUIComponent>();
		GUIComponent thisPageGUI = this.summaryPage.getGuiComponent();
		pages.add(thisPageGUI);
		for (EvalPage thisPage : stepPages){
			thisPageGUI = thisPage.getGuiComponent();
			pages.add(thisPageGUI);
		}
		PrintableBooklet book = new PrintableBooklet(pages, job);
		return book;
	}
	
	public void savePrintableBooklet(String baseName){
		
		File teamDir;
		
		int pageCount = 1;
		// Pages are saved under baseName/teamName, and the result of mkdirs is not checked.
		// Numbering starts at 1 for the summary, so a booklet with three steps writes pages 1 to
		// 4.
		teamDir = new File(baseName, teamName);
		teamDir.mkdirs();
		summaryPage.savePrintablePage(teamDir, pageCount);
		for (EvalPage thisPage : stepPages){
			pageCount++;
			thisPage.savePrintablePage(teamDir, pageCount);
		}
	}
	
	
	
	
	public void createDisplayFields(){
		;
	}
	
	public void setValue(int value){
		// Seeds the visited list with this booklet, recomputes completeness, then forwards the
		// score to the parents and refreshes the controller.
		totalScore = value;
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		this.updateComplete(beenThereToo);
		this.reportTo(value);
		updateCompleteTab();
		
		unsavedChanges =  true;
	}	

	public void setValue(String value){
		// Integer.valueOf throws NumberFormatException on non-numeric text; "42" becomes the score
		// 42.
		int intValue = Integer.valueOf(value);
		this.setValue(intValue);
		unsavedChanges =  true;
	}
	
	public void updateComplete(ArrayList<ReportingUnit> beenThere){				
		// Starts true and drops to false if any child reports incomplete, so a booklet with no
		// reporters counts as complete.
		complete = true;
		// Copies the visited list so the caller's list is not changed, and adds this booklet
		// before asking each child.
		ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>(beenThere);
		beenThereToo.add(this);
		for (ReportingUnit reporter : reporters){
			if (!reporter.isComplete(beenThereToo)) complete = false;
		}
		updateCompleteTab();
		
	}
	
	private void updateCompleteTab(){
		// Does nothing until a controller has been set through setController.
		if (controller != null) controller.update(1);
	}
	
	public void resize(float zoom){
		if (bookletGUI != null) bookletGUI.resize(zoom);
		if (summaryPage != null) summaryPage.resize(zoom);
		if (dispositionPage != null) dispositionPage.resize(zoom);
		// stepPages has no null check, so resize must only be called after createReporters.
		for (EvalPage page : stepPages){
			page.resize(zoom);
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

	public int getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public ArrayList<STEPS> getValidSteps() {
		return validSteps;
	}

	public void setValidSteps(ArrayList<STEPS> validSteps) {
		this.validSteps = validSteps;
	}

	public EvaluationBookletGUI getBookletGUI() {
		return bookletGUI;
	}

	public void setBookletGUI(EvaluationBookletGUI bookletGUI) {
		this.bookletGUI = bookletGUI;
	}

	

	public BookletButtonController getController() {
		return controller;
	}

	public void setController(BookletButtonController controller) {
		this.controller = controller;
	}

	public ArrayList<EvalPage> getStepPages() {
		return stepPages;
	}

	public void setStepPages(ArrayList<EvalPage> stepPages) {
		this.stepPages = stepPages;
	}

	public boolean isTeamBooklet() {
		return teamBooklet;
	}

	public void setTeamBooklet(boolean teamBooklet) {
		this.teamBooklet = teamBooklet;
	}

	public SummaryPage getSummaryPage() {
		return summaryPage;
	}

	public void setSummaryPage(SummaryPage summaryPage) {
		this.summaryPage = summaryPage;
	}

	public boolean isUnsavedChanges() {
		return unsavedChanges;
	}

	public void setUnsavedChanges(boolean unsavedChanges) {
		this.unsavedChanges = unsavedChanges;
	}

	public int getReportedRank() {
		return reportedRank;
	}

	public void setReportedRank(int reportedRank) {
		this.reportedRank = reportedRank;
		// The summary page is updated only once it exists; before createReporters, only this field
		// changes.
		if (summaryPage != null) summaryPage.setRank(reportedRank);
	}

	public boolean isUseDispositionPage() {
		return useDispositionPage;
	}

	public void setUseDispositionPage(boolean useDispositionPage) {
		this.useDispositionPage = useDispositionPage;
	}

	public DispositionPage getDispositionPage() {
		return dispositionPage;
	}

	public void setDispositionPage(DispositionPage dispositionPage) {
		this.dispositionPage = dispositionPage;
	}


}
