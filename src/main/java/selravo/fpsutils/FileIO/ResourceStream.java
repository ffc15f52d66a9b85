/*
 * Opens a named resource through the given object's class loader, either raw or wrapped in a
 * DataInputStream.
 */
package selravo.fpsutils.FileIO;

import java.io.DataInputStream;
import java.io.InputStream;

public class ResourceStream
{
	static InputStream getResourceInputStream(Object object, String file)
	{
		ClassLoader cl = object.getClass().getClassLoader();
		// getResourceAsStream returns null for a missing resource, and that null is passed on to
		// the caller.
		InputStream is = cl.getResourceAsStream(file);
		return is;
	}

	static DataInputStream getResourceDataInputStream(Object object, String file)
	{
		ClassLoader cl = object.getClass().getClassLoader();
		InputStream is = cl.getResourceAsStream(file);
		DataInputStream ds = new DataInputStream(is);
		return ds;
	}
}
