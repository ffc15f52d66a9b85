/*
 * Copies a classpath resource into a file one byte at a time; the output stream opened by the
 * constructor stays open until close is called.
 */
package selravo.fpsutils.FileIO;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Level;

import selravo.fpsutils.base.FPSLogger;

public class BinaryFileWriter
{
	private FileOutputStream fos;

	public BinaryFileWriter(File file) throws IOException
	{
		// Creates the file if it is absent; opening the stream truncates an existing file.
		file.createNewFile();
		fos = new FileOutputStream(file.getAbsoluteFile());
	}

	public void copyFromJarResource(String file) throws IOException
	{
		DataInputStream is =  ResourceStream.getResourceDataInputStream(this, file);
		try
		{
			// The loop leaves only when readByte throws EOFException at the end of the resource.
			while(true)
			{
				byte c = is.readByte();
				fos.write(c);
			}
		}
		catch(EOFException e)
		{
			FPSLogger.getLogger().log(Level.SEVERE, "Could not copy resource file "+file, e);
			is.close();
			return;
		}
	}

	public void close() throws IOException
	{
		fos.close();
	}
}
