/*
 * Reports the class path root directory (the jar's folder when started from a jar) and the operating system name.
 */
package selravo.fpsutils.base;

public class Installer
{

	public static String getJarDirectory()
	{
		java.net.URL root = ClassLoader.getSystemClassLoader().getResource(".");
		if (root == null) {	// started from a jar: the folder that holds it
			String jar = Installer.class.getProtectionDomain().getCodeSource().getLocation().getPath();
			return jar.substring(0, jar.lastIndexOf('/') + 1);
		}
		return root.getPath();
	}

	public static String getOS()
	{
		return System.getProperty("os.name");
	}
}
