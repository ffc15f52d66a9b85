/*
 * Builds and runs the Save Summary page, which has the same layout and flow as the results page
 * plus a check box that chooses whether column headers are written. A SaveFileBrowserController on
 * the Choose File button filters on csv files and takes its proposed path from nameGenerator(). On
 * accept, the typed path and the check box state go to the session manager's writeSummaryFile. The
 * path's directory and name are stored in baseDir and selectedName to seed the next proposal.
 * Success or failure, the page then returns to the help page and deactivates the summary
 * controller.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.awt.Cursor;
import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.controllers.HelpPageController;
import selravo.bookletEvaluation.baseComponents.controllers.SaveFileBrowserController;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUICheckButton;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontField;
import selravo.fpsutils.gui.MessagePopup;

/**
 * Page for saving a summary file from all evaluations
 */
public class SaveSummaryPage extends SessionManagerPage 
{
	/**
	 * Page geometry in pixels, the same values as the results page: 700 by 200, 30-pixel spacers,
	 * 35-pixel prompt rows, a 120-pixel label and a font cap of 20.
	 */
	private static int PAGE_WIDTH = 700;
	private static int PAGE_HEIGHT = 200;
	private static int SPACER_HEIGHT = 30;
	private static int PROMPT_LINE_HEIGHT = 35;
	private static int PROMPT_WIDTH = 120;
    private static int MAX_FONT_SIZE = 20;
	
	/**
	 * Width of the Choose File button; the file field takes the remaining usable width of its row.
	 */
	private static int EXTRA_BUTTON_WIDTH = 150;

	
	private GUITextSelfAdjustingFontField summaryFile;
	/**
	 * Header check box; it starts checked, and its state at accept time decides whether
	 * writeSummaryFile gets true or false.
	 */
	private GUICheckButton writeHeader;
	/**
	 * Remembered directory and file name for proposals, starting at the user's home directory and
	 * an empty name until a save is attempted.
	 */
	private String baseDir;
	private String selectedName;
	
	public SaveSummaryPage()
	{
	}

	public SaveSummaryPage(SessionManager manager, SetManagerGUI pageManager)
	{
		super(manager, pageManager);
		create();
	}
	
	public void create()
	{
		baseDir=System.getProperty("user.home");
		selectedName="";
		createBaseComponents("Save Summary",PAGE_WIDTH,PAGE_HEIGHT);
		GUIFiller filler = new GUIFiller(page,page.getUsableWidth(), SPACER_HEIGHT);
		filler = new GUIFiller(page,page.getUsableWidth(), SPACER_HEIGHT);
		String prompt = "Summary file ";
		new GUITextReadOnlyField(page,PROMPT_WIDTH,PROMPT_LINE_HEIGHT,
				GUIComponent.BORDERS.NONE,MAX_FONT_SIZE,prompt.length(),prompt );
		
		GUIHorizontalContainer summaryFileLine = new GUIHorizontalContainer(page,
				page.getUsableWidth(),PROMPT_LINE_HEIGHT,GUIComponent.BORDERS.LINE);
		prompt="Choose File";
		GUIPushButton summaryChooseButton = new GUIPushButton(summaryFileLine,
				EXTRA_BUTTON_WIDTH,summaryFileLine.getUsableHeight(),
				GUIComponent.BORDERS.RAISEDBEVEL,prompt.length(),prompt);
		summaryChooseButton.setToolTip("Browse for directory/filename" );
		FileFilter summaryFilter = new FileNameExtensionFilter("Summary file","csv");
		summaryFile =  new GUITextSelfAdjustingFontField(summaryFileLine,
				summaryFileLine.getUsableWidth()-EXTRA_BUTTON_WIDTH,
				summaryFileLine.getUsableHeight(),
				GUIComponent.BORDERS.LINE,"",25);
		summaryFile.setMaxFontSize(MAX_FONT_SIZE);
		summaryFile.setToolTip("Name of file to write");
		
		// create the corresponding file browser controller
		SaveFileBrowserController resultController = 
				new SaveFileBrowserController(summaryChooseButton,page,summaryFile,summaryFilter);
		// Lets the browser controller fetch a proposed path from this page's nameGenerator().
		resultController.setNameGenerator(this);
		
		filler = new GUIFiller(page,page.getUsableWidth(), SPACER_HEIGHT);
		
		// CHECKBOX_WIDTH is declared further down, but as a static field it is already set to 250
		// when the class is loaded, before create() runs.
		writeHeader = new GUICheckButton(page,CHECKBOX_WIDTH,
				PROMPT_LINE_HEIGHT,GUIComponent.BORDERS.NONE,"Write column headers");
		writeHeader.setState(true);
		
		filler = new GUIFiller(page,page.getUsableWidth(), SPACER_HEIGHT);
		createStandardButtons("Write summary file","Leave page without writing summary file");
	}

	/**
	 * Width in pixels of the column-header check box.
	 */
	private static int CHECKBOX_WIDTH = 250;
	
	
	@Override
	public void accept() 
	{
		// The wait cursor stays on the page panel until the summary has been written or has
		// failed.
		JPanel component = (JPanel)page.getGuiComponent();
		component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		String fileName = summaryFile.getValue();
		Logger useLogger = FPSLogger.getLogger();
		
		try
		{
			// The directory and name are stored before the write, so a failed attempt still seeds
			// the next proposal; an empty field yields an empty name and triggers a freshly
			// generated one.
			File file = new File(fileName);
			baseDir = file.getAbsoluteFile().getParent();
			selectedName = file.getName();			
			// This local copy of the check box state shadows the field of the same name for the
			// rest of the try block.
			boolean writeHeader = this.writeHeader.getState();
			
			manager.writeSummaryFile(fileName,writeHeader);
			
			useLogger.log(Level.INFO, "Saved Summary File " + fileName);
		}
		catch(Exception e)
		{
			// Failures are reported in a popup and logged at SEVERE with the exception; the method
			// then continues with the usual cleanup.
			MessagePopup.showMessage(page, 
					"Could not save summary file " + fileName, 
					"Save results error", MessagePopup.MessageType.ERROR);
			useLogger.log(Level.SEVERE, "Could not save summary file " + fileName, e);
		}
		// Always reached: shows the help page, restores the default cursor and deactivates the
		// summary controller.
		pageManager.showItem(HelpPageController.PAGENAME);
		component.setCursor(Cursor.getDefaultCursor());
		manager.getSaveSummaryController().deactivate();
		
	}
	
	// may be called from SaveFileBrowserController
	@Override
	public String nameGenerator()
	{
		// Only an empty remembered name triggers generation; for problem P1, division D2 and
		// evaluator E3 it becomes P1_D2_E3.csv, which later calls reuse.
		if(selectedName.length()<1)
		{
			EvaluatorAssignments assignments = getManager().getEvaluatorAssignments();
			selectedName = assignments.getProblemId()+"_"+
						assignments.getDivision()+"_"+ assignments.getEvaluatorId()+".csv";
		}
		// Joins directory and name with a slash and parses the result as a platform path, giving,
		// say, /home/u/P1_D2_E3.csv under a home directory of /home/u.
		String name = baseDir+"/"+selectedName;
		Path outPath = Paths.get(name);
		return outPath.toString();
	}

}
