/*
 * Saves printable copies of the booklets ticked on the print results page into a chosen directory.
 * activate remembers the manager's zoom index, switches to the default zoom, and asks the user for
 * a directory starting from the page's save name. If one is chosen, it stores the path back on the
 * page and has each selected booklet save itself there under a wait cursor. The previous zoom is
 * put back afterwards, whether a directory was chosen or not.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.awt.Cursor;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JPanel;

import selravo.bookletEvaluation.baseComponents.managementPage.PrintResultsPage;
import selravo.bookletEvaluation.baseComponents.managementPage.SelectableBooklet;
import selravo.bookletEvaluation.baseComponents.reporters.ZoomLevel;
import selravo.fpsutils.base.Controller;
import selravo.fpsutils.gui.GUIDirectoryChooser;
import selravo.fpsutils.gui.GUIPushButton;

/**
 * Save the printable files for the selected booklets
 */
public class SavePrintableController extends Controller {

	private PrintResultsPage parentPage;

	public SavePrintableController() {
		super();
	}

	public SavePrintableController(GUIPushButton button) {
		super(button);
	}

	public SavePrintableController(GUIPushButton button, PrintResultsPage parent) {
		super(button);
		this.parentPage = parent;
	}

	@Override
	public void activate() {
		//get the zoom level to restore later
		ZoomLevel zoomControl = parentPage.getManager().getZoomControl();
		// Compared with the default twice, so zoom is changed and restored only when it differs:
		// an index of 3, when the default is another value, is set to the default for saving and
		// back to 3 at the end.
		int currentZoomIndex = zoomControl.getZoomIndex();
		// Unselected entries are skipped, and an empty list writes nothing but still stores the
		// chosen directory on the page.
		ArrayList<SelectableBooklet> booklets = parentPage.getSelections();
		JPanel component = (JPanel) parentPage.getPage().getGuiComponent();

		//use the default zoom level while saving
		if (currentZoomIndex != ZoomLevel.DEFAULT_ZOOM_INDEX) {
			zoomControl.setValue(ZoomLevel.DEFAULT_ZOOM_INDEX);
		}

		GUIDirectoryChooser chooser = new GUIDirectoryChooser(parentPage.getPage());
		File outputDir = chooser.showChooser(parentPage.getSaveName());
		//get the name
		if (outputDir != null) {
			// Every selected booklet receives this same path, so they all land in one directory.
			String baseName = outputDir.getAbsolutePath();
			//update text field
			parentPage.setSaveName(baseName);
			// set cursor to hour-glass
			component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			for (SelectableBooklet thisBooklet : booklets) {
				if (thisBooklet.isSelected()) {
					thisBooklet.getBooklet().savePrintableBooklet(baseName);
				}
			}

			// restore cursor
			component.setCursor(Cursor.getDefaultCursor());
		}
		//restore the zoom
		if (currentZoomIndex != ZoomLevel.DEFAULT_ZOOM_INDEX) {
			zoomControl.setValue(currentZoomIndex);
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

}
