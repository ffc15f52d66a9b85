/*
 * Opens a save-file dialog over the base component and returns the file the user picked. The
 * dialog can be preset with a default name.
 */
package selravo.fpsutils.gui;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class GUIWriteFileChooser extends GUIFileChooser {

	public GUIWriteFileChooser() {
		super();
	}
	
	public GUIWriteFileChooser(GUIComponent base) {
		super(base);
		createChooser();
	} 
	
	public GUIWriteFileChooser(GUIComponent base, FileFilter filter) {
		super(base, filter);
		createChooser();
	} 
	
	/**
	 * defaultName must not be null, and an empty string leaves the selection unchanged. The method
	 * returns null unless the user approves the dialog, so cancelling or closing it gives null.
	 */
	public File showChooser(String defaultName) {
		File file = null;
		if (defaultName.length() > 0) {
			File defaultFile = new File(defaultName);
			fileChooser.setSelectedFile(defaultFile);
		}		
		int returnValue = fileChooser.showSaveDialog(base.getGuiComponent());
		if (returnValue == JFileChooser.APPROVE_OPTION) {
			file = fileChooser.getSelectedFile();
		}
		return file;
	}
	
	
}
