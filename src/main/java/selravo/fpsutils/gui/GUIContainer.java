/*
 * Gives container-style components the same six construction paths as GUIComponent, without adding
 * state or behaviour. Each constructor forwards its arguments unchanged, so the rules on when
 * create() runs and when the instance joins its parent all come from the superclass.
 */
package selravo.fpsutils.gui;

import java.awt.Component;

public abstract class GUIContainer extends GUIComponent {

    /**
     * No size, no create() call and no parent.
     */
    public GUIContainer() {
        super();
    }

    /**
     * Create new instance assigned to the default Zoom level.
     *
     * @param parent
     */
    public GUIContainer(GUIComponent parent) {
        super(parent);

    }

    /**
     * Create new instance assigned to the default Zoom level.
     *
     * @param width  Width of the component in pixels without printing DPI handling.
     * @param height Height of the component in pixels without printing DPI handling.
     */
    public GUIContainer(int width, int height) {
        // Sets the size only; create() is not called and nothing is added to a parent.
        super(width, height);
    }

    /**
     * Create new instance assigned to the default Zoom level. Adds itself to the parent automatically if not null.
     *
     * @param parent
     * @param width  Width of the component in pixels without printing DPI handling.
     * @param height Height of the component in pixels without printing DPI handling.
     */
    public GUIContainer(GUIComponent parent, int width, int height) {
        // Runs create() and then joins the parent when one is given.
        super(parent, width, height);
    }

    /**
     * Create new instance assigned to the default Zoom level.
     *
     * @param parent
     * @param width  Width of the component in pixels without printing DPI handling.
     * @param height Height of the component in pixels without printing DPI handling.
     * @param border Border to use. Can be disabled by choosing {@link BORDERS}.NONE.
     */
    public GUIContainer(GUIComponent parent, int width, int height, BORDERS border) {
        super(parent, width, height, border);
    }

    /**
     * Wrap an existing component that has no expected parent.
     *
     * @param container
     */
    public GUIContainer(Component container) {
        // No create() call; the given component becomes guiComponent directly.
        super(container);
    }
}
