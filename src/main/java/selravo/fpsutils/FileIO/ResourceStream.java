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
		return cl.getResourceAsStream(file);
	}

	static DataInputStream getResourceDataInputStream(Object object, String file)
	{
		ClassLoader cl = object.getClass().getClassLoader();
		return new DataInputStream(cl.getResourceAsStream(file));
	}
}
