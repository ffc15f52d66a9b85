/*
 * Timed task of the session: writes the current results to the backup file, once there is a
 * booklet to save.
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
			manager.writeResultsFile(manager.getAutoBackupFileName());
		}
	}

}
