/*
 * Builds and runs the Save Results page: a prompt, a row holding a Choose File button and an
 * editable file-name field, and the standard accept and cancel buttons from SessionManagerPage.
 * The button is wired to a SaveFileBrowserController that filters on the results suffix and asks
 * this page's nameGenerator() for a proposed path. On accept, the path in the field goes to the
 * session manager's writeResultsFile. Its directory and name are kept in baseDir and selectedName,
 * so the next proposal starts from them.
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
import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.controllers.HelpPageController;
import selravo.bookletEvaluation.baseComponents.controllers.SaveFileBrowserController;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontField;
import selravo.fpsutils.gui.MessagePopup;

/**
 * This page is intended for writing out all results
 */
public class SaveAllPage extends SessionManagerPage 
{
	
	/**
	 * Page geometry in pixels: a 700 by 200 page, 30-pixel spacer rows, 35-pixel prompt rows and a
	 * 120-pixel prompt label, with fonts capped at 20.
	 */
	private static int PAGE_WIDTH = 700;
	private static int PAGE_HEIGHT = 200;
	private static int SPACER_HEIGHT = 30;
	private static int PROMPT_LINE_HEIGHT = 35;
	private static int PROMPT_WIDTH = 120;
    private static int MAX_FONT_SIZE = 20;
	
	/**
	 * Width of the Choose File button; the file field gets the row's usable width minus this, so
	 * the two fill the row together.
	 */
	private static int EXTRA_BUTTON_WIDTH = 150;

	
	private GUITextSelfAdjustingFontField resultsFile;
	/**
	 * Directory and bare file name used for the next proposed path; create() starts them at the
	 * user's home directory and an empty name, and accept() replaces them with the parts of the
	 * path last submitted.
	 */
	private String baseDir;
	private String selectedName;
	
	public SaveAllPage()
	{
	}

	public SaveAllPage(SessionManager manager, SetManagerGUI pageManager)
	{
		super(manager, pageManager);
		create();
	}
	
	public void create()
	{
		baseDir=System.getProperty("user.home");
		selectedName="";
		createBaseComponents("Save Results",PAGE_WIDTH,PAGE_HEIGHT);
		// Two spacer rows are added in a row to put space between the title and the prompt.
		GUIFiller filler = new GUIFiller(page,page.getUsableWidth(), SPACER_HEIGHT);
		filler = new GUIFiller(page,page.getUsableWidth(), SPACER_HEIGHT);
		String prompt = "Results file ";
		new GUITextReadOnlyField(page,PROMPT_WIDTH,PROMPT_LINE_HEIGHT,GUIComponent.BORDERS.NONE,MAX_FONT_SIZE,prompt.length(),prompt );
		
		GUIHorizontalContainer resultsLine = new GUIHorizontalContainer(page,page.getUsableWidth(),PROMPT_LINE_HEIGHT,GUIComponent.BORDERS.LINE);
		prompt="Choose File";
		GUIPushButton resultsChooseButton = new GUIPushButton(resultsLine,EXTRA_BUTTON_WIDTH,resultsLine.getUsableHeight(),
				GUIComponent.BORDERS.RAISEDBEVEL,prompt.length(),prompt);
		resultsChooseButton.setToolTip("Browse for directory/filename" );
		
		FileFilter resultsFilter = new FileNameExtensionFilter("Results file",GlobalValues.ResultsSuffix);
		resultsFile =  new GUITextSelfAdjustingFontField(resultsLine,
				resultsLine.getUsableWidth()-EXTRA_BUTTON_WIDTH,resultsLine.getUsableHeight(),
				GUIComponent.BORDERS.LINE,"",25);
		resultsFile.setMaxFontSize(MAX_FONT_SIZE);
		resultsFile.setToolTip("Name of file to write");
		
		filler = new GUIFiller(page,page.getUsableWidth(), SPACER_HEIGHT);
		
		// create the corresponding file browser controller
		SaveFileBrowserController resultController = 
				new SaveFileBrowserController(resultsChooseButton,page,resultsFile,resultsFilter);
		// Registers this page as the name source, so the browser controller can ask
		// nameGenerator() for a starting path.
		resultController.setNameGenerator(this);
		
		createStandardButtons("Write results to file","Exit page without writing file");
		
	}

	@Override
	public void accept() 
	{
		// The wait cursor goes on the page panel while the file is written and is reset after the
		// try block.
		JPanel component = (JPanel)page.getGuiComponent();
		component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		String resultsFile = this.resultsFile.getValue();
		Logger useLogger = FPSLogger.getLogger();
		
		try
		{
			// The path is split before writing, so even a failed write leaves the next proposal at
			// the same directory and name. An empty field gives an empty name, which makes
			// nameGenerator() build a fresh one.
			File fileName = new File(resultsFile);
			baseDir = fileName.getAbsoluteFile().getParent(); // base directory
			selectedName = fileName.getName(); // file name without path
			
			manager.writeResultsFile(resultsFile);
			
			useLogger.log(Level.INFO, "Saved results initiated for "+resultsFile);
		}
		catch(Exception e)
		{
			// Any exception from splitting or writing is shown to the user and logged with its
			// stack trace instead of propagating out of the accept handler.
			MessagePopup.showMessage(page, "Could not save results file " + resultsFile, 
					"Save results error", MessagePopup.MessageType.ERROR);
			useLogger.log(Level.SEVERE, "Could not save results file " + resultsFile, e);
		}
		// Runs after success and failure alike: the help page is shown, the normal cursor is
		// restored and the save controller is deactivated.
		pageManager.showItem(HelpPageController.PAGENAME);
		component.setCursor(Cursor.getDefaultCursor());
		manager.getSaveAllController().deactivate();
		
	}
	
	// is called from  SaveFileBrowserController, returns directory/filename
	// if no name was selected yet, generate one from problem, division and evaluator
	@Override
	public String nameGenerator()
	{
		// A name is generated only while none is remembered; for problem P1, division D2 and
		// evaluator E3 it becomes P1_D2_E3 plus a dot and the results suffix, and is then reused.
		if(selectedName.length()<1)
		{
			EvaluatorAssignments assignments = getManager().getEvaluatorAssignments();
			selectedName = assignments.getProblemId()+"_"+assignments.getDivision()+"_"+ assignments.getEvaluatorId()+"."+GlobalValues.ResultsSuffix;
		}
		// The parts are joined with a slash and parsed by Paths.get, so the returned text uses the
		// platform's path form, for example /home/u/P1_D2_E3 plus the suffix.
		String name = baseDir+"/"+selectedName;
		Path outPath = Paths.get(name);
		return outPath.toString();
	}

}
