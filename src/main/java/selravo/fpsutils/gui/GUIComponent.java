/*
 * Wraps an AWT component in a tree of nodes that size it from a base width and height times a zoom
 * factor, optionally inside a bordered panel, and can render it as a grayscale image fitted onto a
 * printed page. A parent takes a child through addComponent, which puts the child's border panel
 * (or its bare component) into the parent's own AWT container and sizes both. resize walks the
 * same tree, children first, and rescales everything for a new zoom. Constructors that take a size
 * run setBorder, then the subclass's create, then register with the parent, because addComponent
 * needs the border panel and the component to exist. Value changes travel upward through update
 * and parentNotification.
 */
package selravo.fpsutils.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import selravo.fpsutils.base.FPSLogger;

/**
 * <p> GUI component base class that adds printing, borders, and scaling on top of {@link Printable}. </p>
 * <p> In a hierarchy of components, the instance at the top is the parent node. </p>
 */
public abstract class GUIComponent implements Printable {
    /**
     * Resolution.
     */
    public static float PRINT_DPI = 72;

    protected static Color PRINT_BACKGROUND = Color.white;
    /**
     * Parent element.
     */
    protected GUIComponent parent = null;
    /**
     * The wrapped AWT/Swing component.
     */
    protected Component guiComponent = null;
    /**
     * Panel that paints the border.
     */
    protected JPanel borderPanel = null;
    /**
     * Type of border to paint.
     */
    protected BORDERS useBorder = BORDERS.NONE;
    /**
     * Height of this object.
     */
    protected int height;
    /**
     * Width of this object.
     */
    protected int width;
    /**
     * Usable height inside a potential border.
     */
    protected int usableHeight;
    /**
     * Usable width inside a potential border.
     */
    protected int usableWidth;
    /**
     * True if this component has been added to a parent.
     */
    protected boolean assigned = false;
    /**
     * Only stored by setBackgroundColor, which also pushes the colour to the wrapped component.
     */
    protected Color backgroundColor;
    /**
     * Child components.
     */
    protected ArrayList<GUIComponent> children = new ArrayList<GUIComponent>();
    /**
     * Scaling factor used currently.
     */
    protected float zoom = 1f;
    /**
     * Visibility of this component.
     */
    protected boolean visible = true;

    /**
     * Hash map that allows to override the scaled height. The key of the map is the scaling factor and the value is the height to be used instead of the default scaling operation.
     */
    protected HashMap<Float, Integer> resizeHeightOverrides = new HashMap<Float, Integer>();

    /**
     * Hash map that allows to override the scaled width. The key of the map is the scaling factor and the value is the width to be used instead of the default scaling operation.
     */
    protected HashMap<Float, Integer> resizeWidthOverrides = new HashMap<Float, Integer>();
    /**
     * Override of height value for usable area.
     */
    protected HashMap<Float, Integer> resizeUsableHeightOverrides = new HashMap<Float, Integer>();
    /**
     * Override of width value for usable area.
     */
    protected HashMap<Float, Integer> resizeUsableWidthOverrides = new HashMap<Float, Integer>();
    /**
     * True means that notifications about elements are pushed to parent.
     */
    protected boolean notifyParent = false;

    /**
     * Create new instance assigned to the default Zoom level but has no parent.
     */
    public GUIComponent() {
        // Sets neither size nor component: width and height stay 0 and create() is not called.
        zoom = GUIGlobals.zoomLevel;
    }

    /**
     * Create new instance assigned to the default Zoom level.
     *
     * @param parent
     */
    public GUIComponent(GUIComponent parent) {
        // The parent is only recorded; this constructor does not call parent.addComponent, so the
        // instance is not placed in the parent's container.
        this.parent = parent;
        zoom = GUIGlobals.zoomLevel;
    }

    /**
     * Create a new instance assigned to the default Zoom level out of any parent.
     *
     * @param width  Width of the component in pixels without printing DPI handling.
     * @param height Height of the component in pixels without printing DPI handling.
     */
    public GUIComponent(int width, int height) {
        // No create() call and no parent, so guiComponent stays null until a subclass or
        // setGuiComponent supplies one; useBorder is still NONE here, so setBorder creates no
        // panel.
        this.width = width;
        this.height = height;
        setBorder(useBorder);
        zoom = GUIGlobals.zoomLevel;
    }

    /**
     * Create a new instance assigned to the default Zoom level. Adds itself to the parent automatically if not null.
     *
     * @param parent
     * @param width  Width of the component in pixels without printing DPI handling.
     * @param height Height of the component in pixels without printing DPI handling.
     */
    public GUIComponent(GUIComponent parent, int width, int height) {
        this.parent = parent;
        this.width = width;
        this.height = height;
        setBorder(useBorder);
        zoom = GUIGlobals.zoomLevel;
        // create() runs inside the superclass constructor, before any subclass field initializers,
        // so those fields still hold default values in create(). It must run before addComponent,
        // which reads this instance's gui component and border panel.
        create();
        if (parent != null) {
            parent.addComponent(this);
        }
    }

    /**
     * Create new instance assigned to the default Zoom level.
     *
     * @param parent
     * @param width  Width of the component in pixels without printing DPI handling.
     * @param height Height of the component in pixels without printing DPI handling.
     * @param border Border to use. Can be disabled by choosing {@link BORDERS}.NONE.
     */
    public GUIComponent(GUIComponent parent, int width, int height, BORDERS border) {
        super();
        this.parent = parent;
        this.width = width;
        this.height = height;
        zoom = GUIGlobals.zoomLevel;
        // The border is set before create(), so create() can already see borderPanel when a border
        // type other than NONE was given.
        setBorder(border);
        create();
        if (parent != null) {
            parent.addComponent(this);
        }
    }

    /**
     * Wraps an existing component with no size, no border and no create() call; parent stays null
     * here.
     */
    public GUIComponent(Component container) {
        this.guiComponent = container;
        zoom = GUIGlobals.zoomLevel;
    }

    /**
     * Resize the components so that the new zoom leve is applied.
     *
     * @param zoom
     */
    public void resize(float zoom) {
        // if there is a zoom level difference
        ArrayList<Component> visited = new ArrayList<>();
        // Nothing happens when the new zoom equals the current one, so setZoom(z) followed by
        // resize(z) leaves all sizes untouched.
        if (this.zoom != zoom) {
            // Children resize first. Their component and border panel are recorded so that the
            // pass over raw AWT children below does not rescale them a second time from their
            // already updated size.
            for (GUIComponent child : children) {
                child.resize(zoom);
                visited.add(child.getGuiComponent());

                JPanel childBorder = child.getBorderPanel();
                if (childBorder != null) {
                    visited.add(childBorder);

                }
            }
            // The outer size is the full zoomed box; with a border the panel takes it and the
            // inner component gets the zoomed usable size instead. Example: width 100 at zoom 1.5
            // with no override gives 150.
            int useHeight = getZoomedHeight(zoom);
            int useWidth = getZoomedWidth(zoom);
            if (borderPanel != null) {
                // there is a border around that takes some pixels
                Dimension borderSizeWanted = new Dimension(useWidth, useHeight);
                borderPanel.setPreferredSize(borderSizeWanted);
                borderPanel.setMaximumSize(borderSizeWanted);
                borderPanel.setMinimumSize(borderSizeWanted);

                // assign size to gui component
                useWidth = getZoomedUsableWidth(zoom);
                useHeight = getZoomedUsableHeight(zoom);
            }

            if (guiComponent != null) {
                Dimension sizeWanted = new Dimension(useWidth, useHeight);
                guiComponent.setPreferredSize(sizeWanted);
                guiComponent.setMaximumSize(sizeWanted);
                guiComponent.setMinimumSize(sizeWanted);
                try {
                    // check if the component has sub-components to update
                    Container container = (Container) guiComponent();
                    for (Component component : container.getComponents()) {
                        if (!visited.contains(component)) {
                            int width = component.getWidth();
                            int height = component.getHeight();
                            float baseWidth = width / this.zoom;
                            float baseHeight = height / this.zoom;
                            useWidth = Math.round(baseWidth * zoom);
                            useHeight = Math.round(baseHeight * zoom);
                            Dimension subSizeWanted = new Dimension(useWidth, useHeight);
                            component.setPreferredSize(subSizeWanted);
                            component.setMaximumSize(subSizeWanted);
                            component.setMinimumSize(subSizeWanted);
                            component.setSize(subSizeWanted);
                        }
                    }
                } catch (Exception e) {
                    System.out.println("Could not resize");
                }
            }

            // Stored last because the sub-component pass above divides by the old zoom.
            this.zoom = zoom;
        }
    }

    /**
     * Get the height entry with scaling respect.
     *
     * @param zoom
     * @return
     */
    protected int getZoomedHeight(float zoom) {
        int useHeight;
        // An override stored for exactly this zoom wins. The lookup boxes zoom to Float and
        // matches bit-equal values only, so 1.5f finds an entry stored for 1.5f, while a computed
        // value one rounding step away does not. Otherwise height 40 at zoom 1.25 gives 50.
        if (resizeHeightOverrides.containsKey(zoom)) {
            useHeight = resizeHeightOverrides.get(zoom);
        } else {
            float zoomedHeight = height * zoom;
            useHeight = Math.round(zoomedHeight);
        }
        return useHeight;
    }

    /**
     * Get the width entry with scaling respect.
     *
     * @param zoom
     * @return
     */
    protected int getZoomedWidth(float zoom) {
        int useWidth;
        // Same rule as getZoomedHeight, applied to width and resizeWidthOverrides.
        if (resizeWidthOverrides.containsKey(zoom)) {
            useWidth = resizeWidthOverrides.get(zoom);
        } else {
            float zoomedWidth = width * zoom;
            useWidth = Math.round(zoomedWidth);
        }
        return useWidth;
    }

    /**
     * Get the usable height with zoom.
     *
     * @param zoom
     * @return
     */
    protected int getZoomedUsableHeight(float zoom) {
        int useHeight;
        // Falls back to usableHeight, which is set only by computeUsableWidth or setUsableHeight
        // and is 0 before either runs.
        if (resizeUsableHeightOverrides.containsKey(zoom)) {
            useHeight = resizeUsableHeightOverrides.get(zoom);
        } else {
            float zoomedHeight = usableHeight * zoom;
            useHeight = Math.round(zoomedHeight);
        }
        return useHeight;
    }

    /**
     * Get the usable width with zoom.
     *
     * @param zoom
     * @return
     */
    protected int getZoomedUsableWidth(float zoom) {
        int useWidth;
        if (resizeUsableWidthOverrides.containsKey(zoom)) {
            useWidth = resizeUsableWidthOverrides.get(zoom);
        } else {
            float zoomedWidth = usableWidth * zoom;
            useWidth = Math.round(zoomedWidth);
        }
        return useWidth;
    }

    /**
     * Propagate the notification about a change in value to the parent.
     *
     * @param value Integer to propagate.
     */
    public abstract void update(int value);

    /**
     * Propagate the notification about a change in value to the parent.
     *
     * @param value String to propagate.
     */
    public abstract void update(String value);

    /**
     * Create the actual swing component.
     */
    public abstract void create();

    /**
     * Add a component to the children list.
     *
     * @param addComponent
     */
    public void addComponent(GUIComponent addComponent) {
        // A child already marked assigned is ignored, so adding the same child twice places it
        // only once.
        if (!addComponent.isAssigned()) {
            try {
                children.add(addComponent);
                // This node's guiComponent must be a Container; a ClassCastException, or a
                // NullPointerException from a missing component, is caught and logged below.
                Container container = (Container) guiComponent;
                Container borderP = addComponent.getBorderPanel();
                // The outer size comes from the child's base size and its own zoom, without the
                // override maps: 80x30 at zoom 1.5 gives 120x45.
                Dimension sizeWanted = new Dimension(Math.round(addComponent.getWidth() * addComponent.getZoom()), Math.round(addComponent.getHeight() * addComponent.getZoom()));
                // With a border, the child's panel goes into this container and the child's
                // component goes into that panel, sized to the zoomed usable area so the border
                // insets fill the difference.
                if (borderP != null) {
                    borderP.setPreferredSize(sizeWanted);
                    borderP.setMaximumSize(sizeWanted);
                    borderP.setMinimumSize(sizeWanted);
                    container.add(borderP);
                    // Computed here, on the child, because its usable size depends on the insets
                    // of its border panel.
                    addComponent.computeUsableWidth();
                    Dimension innerSize = new Dimension(Math.round(addComponent.getUsableWidth() * addComponent.getZoom()), Math.round(addComponent.getUsableHeight() * addComponent.getZoom()));
                    Component innerComponent = addComponent.getGuiComponent();
                    innerComponent.setPreferredSize(innerSize);
                    innerComponent.setMaximumSize(innerSize);
                    innerComponent.setMinimumSize(innerSize);
                    borderP.add(innerComponent);
                } else {
                    addComponent.computeUsableWidth();
                    Component innerComponent = addComponent.getGuiComponent();
                    innerComponent.setPreferredSize(sizeWanted);
                    innerComponent.setMaximumSize(sizeWanted);
                    innerComponent.setMinimumSize(sizeWanted);
                    container.add(innerComponent);
                }
                addComponent.setAssigned(true);

            } catch (Exception e) {
                FPSLogger.getLogger().log(Level.WARNING, "Unable add to component type", e);
            }
        }
    }

    /**
     * Compute the usable width inside the border.
     */
    protected void computeUsableWidth() {
        if (borderPanel != null) {
            // has border
            Insets insets = borderPanel.getInsets();
            // Only the left and top insets are read, and each is doubled. With the EMPTY border
            // (1, 2, 1, 2), a 100x40 component gets 96x38; without a border one pixel comes off
            // each dimension, so 100x40 gives 99x39. Despite the method name, height is set as
            // well.
            usableWidth = width - 2 * insets.left;
            usableHeight = height - 2 * insets.top;
        } else {
            // no border present
            usableWidth = width - 1;
            usableHeight = height - 1;
        }
    }

    /**
     * Get an image to print.
     *
     * @return
     */
    public BufferedImage getPrintImage() {
        Graphics g = null;
        // Rendered at the unzoomed width and height into an 8-bit grayscale image on a white
        // background, so colours print as gray levels; a width or height of 0 makes the
        // BufferedImage constructor throw IllegalArgumentException, and guiComponent must be set.
        BufferedImage fullImage = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
        g = fullImage.getGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);
        guiComponent.paint(g);
        g.dispose();
        return fullImage;
    }

    /**
     * Remove a GUI component from the list of assigned components.
     *
     * @param child
     */
    public void removeComponent(GUIComponent child) {
        Component removeIt = null;
        // Removes the outermost AWT node that addComponent inserted, which is the border panel
        // when one exists. The child's assigned flag stays true, so adding it again through
        // addComponent does nothing unless setAssigned(false) is called first.
        if (child.getBorderPanel() != null) {
            removeIt = child.getBorderPanel();
        } else {
            removeIt = child.getGuiComponent();

        }
        removeComponent(removeIt);
        children.remove(child);

    }

    /**
     * Remove a {@link Component} from the list of assigned components.
     *
     * @param component
     */
    public void removeComponent(Component component) {
        // guiComponent must be a JPanel here, otherwise the cast throws ClassCastException.
        JPanel panel = (JPanel) guiComponent;
        panel.remove(component);
    }

    /**
     * Print component with graphics.
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
        int status;

        // Negative page indices answer NO_SUCH_PAGE.
        if (pageIndex >= 0) {
            Graphics2D g2d = (Graphics2D) g;
            double minX = pageFormat.getImageableX();
            double minY = pageFormat.getImageableY();

            double width = pageFormat.getImageableWidth();
            double height = pageFormat.getImageableHeight();

            BufferedImage pageImage = getPrintImage();

            AffineTransform transform = new AffineTransform();
            // The translate comes before the scale, so the image's origin lands on the imageable
            // corner in page units.
            transform.translate(minX, minY);
            double scale1 = (width / pageImage.getWidth());
            double scale2 = (height / pageImage.getHeight());
            // The smaller ratio fits the whole image onto the imageable area and keeps its aspect
            // ratio: a 200x100 image on a 468x648 area gives 2.34 and 6.48, so 2.34 is used.
            double scale = scale1 < scale2 ? scale1 : scale2;
            transform.scale(scale, scale);
            g2d.drawImage(pageImage, transform, null);

            status = Printable.PAGE_EXISTS;
        } else {
            status = Printable.NO_SUCH_PAGE;
        }

        return status;
    }

    /**
     * Apply one of the available borders.
     *
     * @param borderType
     */
    public void setBorder(BORDERS borderType) {
        useBorder = borderType;
        // The panel is created only once, on the first type other than NONE. Switching later to
        // NONE keeps the panel but clears its border, so getBorderPanel stays non-null and
        // addComponent and resize still treat the component as bordered.
        if (borderPanel == null) {
            if (borderType != BORDERS.NONE) {
                borderPanel = new JPanel();
                // The horizontal BoxLayout lays out the inner component along the x axis within
                // the border's insets.
                borderPanel.setLayout(new BoxLayout(borderPanel, BoxLayout.X_AXIS));
            }
        }
        Border border = null;
        switch (borderType) {
            case LINE:
                border = BorderFactory.createLineBorder(Color.black);
                break;
            case RAISEDETCHED:
                border = BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
                break;
            case LOWEREDETCHED:
                border = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
                break;
            case RAISEDBEVEL:
                border = BorderFactory.createRaisedBevelBorder();
                break;
            case LOWEREDBEVEL:
                border = BorderFactory.createLoweredBevelBorder();
                break;
            case EMPTY:
                // Reserves 1 px at top and bottom and 2 px at left and right without painting
                // anything.
                border = BorderFactory.createEmptyBorder(1, 2, 1, 2);
                break;
            case NONE:
                break;
        }
        if (borderPanel != null) {
            borderPanel.setBorder(border);
        }
    }

    /**
     * Helper that forwards a string parameter backwards to the parent.
     *
     * @param value
     */
    public void parentNotification(String value) {
        // Gated by this node's own flag and sent to its parent; with notifyParent true and no
        // parent, this throws NullPointerException.
        if (notifyParent) {
            parent.update(value);
        }
    }

    /**
     * Helper that forwards an integer parameter backwards to the parent.
     *
     * @param value
     */
    public void parentNotification(int value) {
        if (notifyParent) {
            // Integers are forwarded as strings, so the parent receives them through
            // update(String), never through update(int).
            parent.update(String.valueOf(value));
        }
    }

    /**
     * Get the parent of this component.
     *
     * @return
     */
    public GUIComponent getParent() {
        return parent;
    }

    /**
     * Set the parent of this component.
     *
     * @param parent
     */
    public void setParent(GUIComponent parent) {
        this.parent = parent;
    }

    /**
     * Get the assigned swing component.
     *
     * @return
     */
    public Component guiComponent() {
        // Returns the same field as getGuiComponent.
        return guiComponent;
    }

    /**
     * Set the GUI component for this holder.
     *
     * @param guiComponent
     */
    public void setGuiComponent(Component guiComponent) {
        this.guiComponent = guiComponent;
    }

    /**
     * Get the width.
     *
     * @return
     */
    public int getWidth() {
        return width;
    }

    /**
     * Set the width.
     *
     * @param width
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Get the height.
     *
     * @return
     */
    public int getHeight() {
        return height;
    }

    /**
     * Set the height.
     *
     * @param height
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Get the gui component.
     *
     * @return
     */
    public Component getGuiComponent() {
        return guiComponent;
    }

    /**
     * Get the usable width (excluding a border, if present).
     *
     * @return
     */
    public int getUsableWidth() {
        return usableWidth;
    }

    /**
     * Get the usable height (excluding a border, if present).
     *
     * @return
     */
    public int getUsableHeight() {
        return usableHeight;
    }

    /**
     * Assign a new border panel.
     *
     * @param borderPanel
     */
    public void setBorderPanel(JPanel borderPanel) {
        this.borderPanel = borderPanel;
    }

    /**
     * Get the information which type of border is used.
     *
     * @return
     */
    public BORDERS getUseBorder() {
        return useBorder;
    }

    /**
     * Use a new border for painting.
     *
     * @param useBorder
     */
    public void setUseBorder(BORDERS useBorder) {
        this.useBorder = useBorder;
        // setBorder assigns useBorder again; an existing panel is kept and only its border is
        // replaced.
        setBorder(this.useBorder);
    }

    public JPanel getBorderPanel() {
        return borderPanel;
    }

    public void setUsableWidth(int usableWidth) {
        this.usableWidth = usableWidth;
    }

    public void setUsableHeight(int usableHeight) {
        this.usableHeight = usableHeight;
    }

    public boolean isAssigned() {
        return assigned;
    }

    public void setAssigned(boolean assigned) {
        this.assigned = assigned;
    }

    public Dimension getZoomedSize() {
        // Uses the current zoom and ignores the override maps, so it can differ from the size that
        // resize applied.
        int useWidth = Math.round(width * zoom);
        int useHeight = Math.round(height * zoom);
        return new Dimension(useWidth, useHeight);
    }

    public Dimension getPreferredSize(){
        // Base size without zoom.
        return  new Dimension(width,height);
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
        // guiComponent must be set before this call.
        guiComponent.setBackground(backgroundColor);
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        // Only records the factor and resizes nothing; a later resize with the same value is then
        // skipped.
        this.zoom = zoom;
    }

    public void setVisible(boolean visible) {
        if (borderPanel != null) {
            // The border panel is hidden too, so that no empty border is left on screen.
            borderPanel.setVisible(visible);
        }
        guiComponent.setVisible(visible);
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setResizeHeightOverride(Float zoom, Integer size) {
        // Keys are matched as exact Float values by the getZoomed lookups.
        this.resizeHeightOverrides.put(zoom, size);
    }

    public void setResizeUsableHeightOverride(Float zoom, Integer size) {
        this.resizeUsableHeightOverrides.put(zoom, size);
    }

    public void setResizeWidthOverride(Float zoom, Integer size) {
        this.resizeWidthOverrides.put(zoom, size);
    }

    public void setResizeUsableWidthOverride(Float zoom, Integer size) {
        this.resizeUsableWidthOverrides.put(zoom, size);
    }

    public int getResizeHeightOverride(float zoom) {
        // Unboxes the stored Integer, so asking for a zoom with no entry throws
        // NullPointerException.
        return resizeHeightOverrides.get(zoom);
    }

    public int getResizeUsableHeightOverride(float zoom) {
        return resizeUsableHeightOverrides.get(zoom);
    }

    public int getResizeWidthOverride(float zoom) {
        return resizeWidthOverrides.get(zoom);
    }

    public int getResizeUsableWidthOverride(float zoom) {
        return resizeUsableWidthOverrides.get(zoom);
    }

    public boolean isNotifyParent() {
        return notifyParent;
    }

    public void setNotifyParent(boolean notifyParent) {
        // When true, parentNotification passes values on to the parent's update methods.
        this.notifyParent = notifyParent;
    }

    /**
     * Type of borders available.
     */
    public enum BORDERS {
        /**
         * EMPTY pads without drawing; NONE creates no panel at all.
         */
        LINE, RAISEDETCHED, LOWEREDETCHED, RAISEDBEVEL, LOWEREDBEVEL, EMPTY, NONE
    }

}
