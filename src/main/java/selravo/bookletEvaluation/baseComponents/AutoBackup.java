/*
 * Timed task of the session: writes the current results to the backup file, once there is a
 * booklet to save. The backup is no save of the user's, so the unsaved state stays as it was.
 */
package selravo.bookletEvaluation.baseComponents;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AutoBackup implements ActionListener {

	private SessionManager manager;

	public AutoBackup(SessionManager manager) {
		this.manager = manager;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (!manager.getBookletSet().getBooklets().isEmpty()) {
			boolean unsaved = manager.getBookletSet().isUnsavedChanges();
			manager.writeResultsFile(manager.getAutoBackupFileName());
			manager.getBookletSet().setUnsavedChanges(unsaved);
		}
	}

}
