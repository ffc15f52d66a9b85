/*
 * Starts the booklet evaluation application: sets up logging and the look and feel, builds the
 * main evaluation object and its file-click handling, then optionally opens a file named as the
 * first argument.
 */
package selravo.bookletEvaluation.baseComponents;

import java.util.logging.Level;
import java.util.logging.Logger;

import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.base.LookAndFeelControl;
import selravo.fpsutils.gui.MessagePopup;

public class ZipEval
{
	public static void main(String[] args)
	{
		// Stays null if the logger cannot be created; startup goes on without it.
		FPSLogger logger = null; 
		try{
			logger = new FPSLogger("ZipEval");
		} catch (Exception e)
		{
			System.out.println("Could not initialize logger");
		}

		LookAndFeelControl.setLookAndFeel(logger);
		BookletEvaluation bookletEvaluation = new BookletEvaluation();
		bookletEvaluation.bookletEvaluation();
		new FileClickSetup(bookletEvaluation.getSessionManager());
		
		if (args.length > 0)
		{
			String startupFile = args[0];
			SessionManager manager = bookletEvaluation.getSessionManager();
			
			try
			{
				// The file type is chosen only by suffix: assignment files are read, results files
				// are reloaded, and any other name produces a warning popup and a log entry.
				if (startupFile.endsWith(GlobalValues.AssignmentsSuffix))
				{
					manager.readAssignmentFile(startupFile);
				}
				else if (startupFile.endsWith(GlobalValues.ResultsSuffix))
				{
					manager.reloadResultsFile(startupFile);
				}
				else
				{
					MessagePopup.showMessage(manager.getSessionGUI(),  "Unrecognized file type " + startupFile, "Start File Error", MessagePopup.MessageType.WARNING);
					Logger useLogger = Logger.getLogger(FPSLogger.getLogName());
					useLogger.log(Level.WARNING, "Unrecognized file type" + startupFile);
				}
			}
			catch (Exception e)
			{
				MessagePopup.showMessage(manager.getSessionGUI(),  "Error loading file " + startupFile, "Start File Error", MessagePopup.MessageType.WARNING);
				Logger useLogger = Logger.getLogger(FPSLogger.getLogName());
				useLogger.log(Level.WARNING, "Error loading file " + startupFile, e);
			}
		}
	}
}
