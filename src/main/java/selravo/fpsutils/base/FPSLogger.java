/*
 * Sets up one shared java.util.logging logger that writes rotating files into a ZipEvalLogs folder
 * under the class path root. All fields are static, so constructors and setters affect every
 * caller, and getLogger initializes lazily with whatever logName holds.
 */
package selravo.fpsutils.base;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FPSLogger
{
	private static String logName;
	private static Logger logger=null;
	/**
	 * Each file grows to 500000 bytes before rotation, across 10 files; changed values apply only
	 * at the next initializeLog.
	 */
	private static int maxSize = 500000;
	private static int maxCount = 10;

	public FPSLogger()
	{
	}

	public FPSLogger(String jobLogName) throws SecurityException, IOException
	{
		logName = jobLogName;
		initializeLog();
	}

	public static void initializeLog(String jobLogName) throws SecurityException, IOException
	{
		logName = jobLogName;
		initializeLog();
	}

	public static void initializeLog() throws SecurityException, IOException
	{

		logger = Logger.getLogger(logName);

		String jarDir = Installer.getJarDirectory();
		File jarDirFile = new File(jarDir, "ZipEvalLogs");
		jarDirFile.mkdirs();

		// %u and %g become a unique number and the rotation generation, giving app00.log for a
		// logName of app.
		String pattern = jarDirFile.getAbsolutePath()+"/"+logName+"%u%g.log";
		for (Handler oldHandler : logger.getHandlers())
		{	// a repeated initialization replaces the earlier file handler
			logger.removeHandler(oldHandler);
			oldHandler.close();
		}
		Handler fileHandler = new FileHandler(pattern, maxSize, maxCount, false);
		logger.addHandler(fileHandler);

		logger.setLevel(Level.ALL);
	}

	public static String getLogName()					{	return logName;		}
	public static void setLogName(String input)		{	logName = input;		}

	public int getMaxSize()					{	return maxSize;		}
	public void setMaxSize(int input)		{	maxSize = input;		}

	public int getMaxCount()				{	return maxCount;		}
	public void setMaxCount(int input)		{	maxCount = input;		}




	public static Logger getLogger()
	{
		if (logger == null)
			try
			{
				// If this fails after logger was assigned, that logger is returned without a file
				// handler and not retried; an earlier failure leaves null.
				initializeLog();
			}
			catch (Exception e)
			{
				System.out.println("Could not initialize logger");
			}
		return logger;
	}

}
