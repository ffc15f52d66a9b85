/*
 * Base of the file choosers: holds the Swing chooser, the component its dialogs are attached to
 * and an optional file filter.
 */
package selravo.fpsutils.gui;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class GUIFileChooser {

	protected JFileChooser fileChooser;
	protected GUIComponent base;
	protected FileFilter filter;

	public GUIFileChooser() {
		super();
	}

	public GUIFileChooser(GUIComponent base) {
		this.base = base;
	}

	public GUIFileChooser(GUIComponent base, FileFilter filter) {
		this.base = base;
		this.filter = filter;
	}

	protected void createChooser() {
		fileChooser = new JFileChooser(System.getProperty("user.dir"));
		if (filter != null) {
			fileChooser.setFileFilter(filter);
		}
	}

}
