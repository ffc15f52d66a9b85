/*
 * Lets the user pick a file to write to: when the button is pressed, activate takes a default name
 * from the session manager page, opens a write-file chooser with it and, if a file was chosen,
 * puts its absolute path in the linked text field. Cancelling the chooser leaves the field
 * unchanged.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import selravo.bookletEvaluation.baseComponents.managementPage.SessionManagerPage;
import selravo.fpsutils.base.Controller;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontField;
import selravo.fpsutils.gui.GUIWriteFileChooser;

/**
 * Allows the selection of files
 */

public class SaveFileBrowserController extends Controller {

	/**
	 * Created only by the four-argument constructor, from the given base component and file
	 * filter; the other constructors leave it and the field null.
	 */
	private GUIWriteFileChooser fileChooser;
	private GUITextSelfAdjustingFontField field;
	/**
	 * Set through setNameGenerator, never by a constructor, so that setter must be called before
	 * the first activate.
	 */
	private SessionManagerPage page;

	public SaveFileBrowserController() {
	}

	public SaveFileBrowserController(GUIPushButton button) {
		super(button);
	}

	public SaveFileBrowserController(GUIPushButton button, GUIComponent base,
			GUITextSelfAdjustingFontField field, FileFilter fileFilter) {
		super(button);
		this.field = field;
		fileChooser = new GUIWriteFileChooser(base, fileFilter);
	}

	/**
	 * Called when button pressed
	 */
	@Override
	public void activate() {
		// get the default name
		String defaultName = page.nameGenerator();

		File file = fileChooser.showChooser(defaultName);

		// update if available
		if (file != null) {
			String path = file.getAbsolutePath();
			field.update(path);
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

	public SessionManagerPage getNameGenerator() {
		return page;
	}

	public void setNameGenerator(SessionManagerPage nameGenerator) {
		this.page = nameGenerator;
	}

}
