/*
 * Reports the class path root directory and the operating system name.
 */
package selravo.fpsutils.base;

public class Installer
{

	public static String getJarDirectory()
	{
		return ClassLoader.getSystemClassLoader().getResource(".").getPath().toString();
	}

	public static String getOS()
	{
		return System.getProperty("os.name");
	}
}
