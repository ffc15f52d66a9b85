/*
 * Writes a text file through a buffer and can also fill it from a classpath resource, through the
 * same buffer so that the text keeps its order; callers write their lines and then call close to
 * flush the buffer.
 */
package selravo.fpsutils.FileIO;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SmallFileWriter
{
	private BufferedWriter bw;
	private FileWriter fw;

	public SmallFileWriter(File file) throws IOException
	{
		file.createNewFile();
		fw = new FileWriter(file.getAbsoluteFile());
		bw = new BufferedWriter(fw);
	}

	public void write(String line) throws IOException
	{
		bw.write(line);
	}

	public void writeln(String line) throws IOException
	{
		// Always ends the line with a single \n, whatever the platform.
		bw.write(line +"\n");
	}

	public void copyFromJarResource(String file) throws IOException
	{
		InputStream is =  ResourceStream.getResourceInputStream(this, file);
		// Decodes with the platform default charset and copies one character at a time until read
		// returns -1.
		InputStreamReader reader = new InputStreamReader(is);

		int i;
		while((i = reader.read()) != -1)
		{
			char c = (char)i;
			bw.write(c);
		}
		reader.close();
	}

	public void close() throws IOException
	{
		// Closing the BufferedWriter also closes the FileWriter beneath it.
		bw.close();
	}
}
