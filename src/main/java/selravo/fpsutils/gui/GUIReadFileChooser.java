/*
 * Open-file chooser, built with its filter at construction. showChooser returns the picked file,
 * or null when the dialog is cancelled or fails.
 */
package selravo.fpsutils.gui;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class GUIReadFileChooser extends GUIFileChooser {

	public GUIReadFileChooser(GUIComponent base, FileFilter filter) {
		super(base, filter);
		createChooser();
	}

	public File showChooser() {
		File file = null;
		int returnValue = fileChooser.showOpenDialog(base.getGuiComponent());
		if (returnValue == JFileChooser.APPROVE_OPTION) {
			file = fileChooser.getSelectedFile();
		}
		return file;
	}

}
