/*
 * Switches Swing to the cross-platform look and feel. If that fails, the error goes to the shared
 * named log when a logger is passed, and otherwise to standard output.
 */
package selravo.fpsutils.base;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class LookAndFeelControl
{

	public static void setLookAndFeel(FPSLogger logger)
	{
		try
		{
			UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
		}
		catch (UnsupportedLookAndFeelException e)
		{
			if(logger != null)
			{
				// The logger argument serves only as a null check; messages go to the Logger named
				// by FPSLogger.getLogName().
				Logger useLogger = Logger.getLogger(FPSLogger.getLogName());
				useLogger.log(Level.WARNING, "Problem setting look and feel",e);
			}
			else
				System.out.println("Could not load look and feel\n"+e);
		}
		catch (Exception e)
		{
			if(logger != null)
			{
				Logger useLogger = Logger.getLogger(FPSLogger.getLogName());
				useLogger.log(Level.WARNING, "Initialization error",e);
			}
			else
				System.out.println("Initialization error\n"+e);
		}
	}

}
