/*
 * Zoom levels shared by all widgets: zoomLevel is the one new components are created with,
 * newZoomLevel the one fonts are applied with while a resize is in progress.
 */
package selravo.fpsutils.gui;

public class GUIGlobals {

	public static float zoomLevel = 1f;

	public static float newZoomLevel = 1f;

}
