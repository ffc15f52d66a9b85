/*
 * Shows a modal open dialog limited to directories, attached to the base component's Swing
 * component, and returns the approved directory or null. It relies on the fileChooser and base
 * fields and on createChooser from GUIFileChooser; the constructors that take a base call
 * createChooser after the superclass constructor.
 */
package selravo.fpsutils.gui;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class GUIDirectoryChooser extends GUIFileChooser {

    /**
     * Unlike the other constructors, this one does not call createChooser.
     */
    public GUIDirectoryChooser() {
        super();
    }

    /**
     * Create a new directory chooser without any file filters.
     *
     * @param base
     */
    public GUIDirectoryChooser(GUIComponent base) {
        super(base);
        createChooser();
    }

    /**
     * Create a new directory chooser with file filter.
     *
     * @param base
     * @param filter
     */
    public GUIDirectoryChooser(GUIComponent base, FileFilter filter) {
        super(base, filter);
        createChooser();
    }

    /**
     * Show the directory chooser, starting in the given directory if its name is longer than one character.
     *
     * @param defaultName
     * @return the selected directory, or null if none was approved
     */
    public File showChooser(String defaultName) {
        File file = null;
        // The mode and the all-files filter are set on every call, so the chooser always opens in
        // directory mode.
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        fileChooser.setAcceptAllFileFilterUsed(false);

        File defaultFile;
        // A name of zero or one character keeps the chooser's current directory; a null name
        // throws NullPointerException.
        if (defaultName.length() > 1) {
            defaultFile = new File(defaultName);
            fileChooser.setCurrentDirectory(defaultFile);
        }
        int returnValue = fileChooser.showOpenDialog(base.getGuiComponent());
        // Both cancel and error return null.
        if (returnValue == JFileChooser.APPROVE_OPTION) {
            file = fileChooser.getSelectedFile();
        }
        return file;
    }
}
