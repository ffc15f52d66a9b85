/*
 * Instantiates a ReportingUnit by reflection from a fully qualified class name, or returns null
 * after an error popup and a severe log entry.
 */
package selravo.fpsutils.reporter;

import java.awt.Component;
import java.util.logging.Level;

import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.MessagePopup;

public class ReportingUnitFactory {

	public static ReportingUnit create(String className) {
		ReportingUnit reporter = null;
		Class<?> savedClass;
		try {
			savedClass = Class.forName(className);
			// Needs an accessible no-argument constructor, and a class that isn't a ReportingUnit
			// fails the cast here and lands in the same handler.
			reporter = (ReportingUnit) savedClass.newInstance();
		} catch (Exception e) {
			MessagePopup.showMessage((Component) null,
					"Error creating class " + className, "Internal Error",
					MessagePopup.MessageType.ERROR);
			FPSLogger.getLogger().log(Level.SEVERE,
					"Error creating class " + className, e);
		}
		return reporter;
	}
}
