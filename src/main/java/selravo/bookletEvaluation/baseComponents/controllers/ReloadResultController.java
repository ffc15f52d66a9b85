/*
 * Reloads a saved results set when its button is pressed: activate reads the file named by the
 * setup page's selected results field through SetManager, adds every booklet of the loaded set to
 * that page, and keeps the set for getReloaded. On an IOException the user sees an error popup and
 * the failure is logged; the other overrides do nothing.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;

import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.bookletEvaluation.baseComponents.managementPage.SetupPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.fpsutils.base.Controller;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.gui.MessagePopup;

public class ReloadResultController extends Controller {

	/**
	 * Null until activate reads a file; each successful read replaces it with the newest set, and
	 * a failed read leaves it unchanged.
	 */
	private SetManager reloaded;
	private SetupPage parentPage;
		
	public ReloadResultController() {
		super();
		reloaded = null;
		parentPage = null;
	}
	
	public ReloadResultController(GUIPushButton button) {
		super(button);
		reloaded = null;
		parentPage = null;
	}

	/**
	 * Only this constructor sets the page, and activate dereferences it, so a controller built
	 * with another constructor cannot be activated.
	 */
	public ReloadResultController(GUIPushButton button, SetupPage page) {
		super(button);
		reloaded = null;
		parentPage = page;
	}

	@Override
	public void activate() {
		String fileName = parentPage.getSelectedResultsFile().getValue();
		try {
			reloaded = SetManager.readFromFile(fileName);
			ArrayList<EvaluationBooklet> booklets = reloaded.getBooklets();
			for (EvaluationBooklet thisBooklet : booklets) {
				parentPage.addBooklet(thisBooklet);
			}
		} catch (IOException e) {
			MessagePopup.showMessage(parentPage.getPage(),"Could not load results file " + fileName , "Load results error", MessagePopup.MessageType.ERROR);
			FPSLogger.getLogger().log(  Level.SEVERE,"Unable to load results file " + fileName, e);
		}
		
	}

	@Override
	public void deactivate() {
	}

	@Override
	public void update(String value) {
	}

	@Override
	public void update(int value) {
	}

	public SetManager getReloaded() {
		return reloaded;
	}

}
