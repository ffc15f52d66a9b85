/*
 * Writes the evaluator assignments built on the create-assignments page to the file named in its
 * save field when the button is pressed. activate first has the page update the assignments, shows
 * a wait cursor, asks the manager's assignment set to write the file and logs the outcome, then
 * resets the page and restores the cursor.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.awt.Cursor;
import java.util.logging.Level;

import javax.swing.JPanel;

import selravo.bookletEvaluation.baseComponents.managementPage.CreateAssignmentsPage;
import selravo.fpsutils.base.Controller;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.gui.MessagePopup;

public class SaveAssignmentsController extends Controller {

	/**
	 * Set only by the two-argument constructor, and activate needs it.
	 */
	private CreateAssignmentsPage parentPage;

	public SaveAssignmentsController() {
		super();
	}

	public SaveAssignmentsController(GUIPushButton button) {
		super(button);
	}

	public SaveAssignmentsController(GUIPushButton button,
			CreateAssignmentsPage parentPage) {
		super(button);
		this.parentPage = parentPage;
	}

	@Override
	public void activate() {
		// Runs before the write, so anything it changes in the manager's assignments is in the
		// saved file.
		parentPage.updateEvaluatorAssignments();

		JPanel component = (JPanel) parentPage.getPage().getGuiComponent();
		// set cursor to hour-glass
		component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// save file
		String saveFile = parentPage.getSaveName().getValue();
		// Any exception from the write is caught here, so activate goes on to reset the page and
		// restore the cursor whether the save worked or not.
		try {
			parentPage.getManager().getEvaluatorAssignments()
					.writeAssignmentFile(saveFile);
			FPSLogger.getLogger().log(  Level.INFO,
					"Saved assignments file " + saveFile);
		} catch (Exception e) {
			MessagePopup.showMessage(parentPage.getPage(),
					"Could not save assignments file " + saveFile,
					"Save assignments error", MessagePopup.MessageType.ERROR);
			FPSLogger.getLogger().log(  Level.SEVERE,
					"Unable to save assignments file " + saveFile, e);
		}

		parentPage.resetValues();

		// restore default cursor
		component.setCursor(Cursor.getDefaultCursor());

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

}
