/*
 * Base for text-like fields that hold a string value and shrink their font to fit the usable area.
 * updateFontSize lazily builds a ResizableFont and a TextFieldFontCalculator from the wrapped
 * component, asks for the largest fitting size, caps it at maxFontSize and reapplies the font.
 * resize reapplies the current font after GUIComponent has resized. updateListeners pushes a
 * string to each Field listener and then up through the parent's parentNotification.
 */
package selravo.fpsutils.gui;

import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JComponent;

import selravo.fpsutils.reporter.Field;

public abstract class GUIField extends GUIComponent {

    /**
     * The string value this field carries. This allows a class to store data conveniently.
     */
    protected String value;
    /**
     * Expected length of the content.
     */
    protected int expectedLength;

    protected ResizableFont font;
    protected int fontSize;
    protected int maxFontSize = 12;
    protected TextFieldFontCalculator calculator = null;
    protected ArrayList<Field> listeners = new ArrayList<Field>();
    protected boolean forceFontUpdate = false;

    /**
     * Create an empty field without a parent.
     */
    public GUIField() {
        super();
    }

    /**
     * Create a field with a parent.
     *
     * @param parent
     */
    public GUIField(GUIComponent parent) {
        super(parent);
    }

    /**
     * Create a field without a parent.
     *
     * @param width  Width of the elements in pixels.
     * @param height Height of the elements in pixels.
     */
    public GUIField(int width, int height) {
        super(width, height);
    }

    public GUIField(GUIComponent parent, int width, int height, BORDERS borderType) {
        super(parent, width, height, borderType);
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
     * Notify the listeners about changes.
     *
     * @param value
     */
    protected void updateListeners(String value) {
        // Does not store value itself; callers set the field separately.
        for (Field listener : listeners) {
            listener.setValue(value);
        }
        parent.parentNotification(value);
    }

    /**
     * Update the font to occupy the maximum size on the available space.
     *
     * @param testString
     */
    protected void updateFontSize(String testString) {
        // The calculator is created once, with the usable width and height at that moment, and
        // only when a component exists; until then the call does nothing.
        if (calculator == null) {
            // need to create one
            if (guiComponent != null) {
                if (font == null) {  // a font given through setFont is kept
                    font = new ResizableFont(guiComponent.getFont());
                }
                calculator = new TextFieldFontCalculator(guiComponent, this.usableWidth, this.usableHeight);
            }
        }

        if (calculator != null) {
            calculator.setMaxFontSize(maxFontSize);

            int newFontSize = calculator.getMaxFittingFontSize(font.getBaseFont(), testString);
            // The result is capped at maxFontSize, so a fit of 15 with a maximum of 12 gives 12.
            // The font is rebuilt only when the fitted size differs from the stored one.
            if (newFontSize != this.fontSize) {
                // need to change the size of the font
                if (newFontSize < maxFontSize) {
                    this.fontSize = newFontSize;
                } else {
                    this.fontSize = maxFontSize;
                }
                applyNewFontSize();
            }
        }
    }

    /**
     * Apply the new font size to the label.
     */
    protected void applyNewFontSize() {
        // Derives from the current font, so font must be non-null; setFontSize before any font is
        // set throws NullPointerException.
        Font newFont = font.getBaseFont().deriveFont((float) fontSize);
        font = new ResizableFont(newFont);
        font.applyFont(guiComponent);
    }

    /**
     * Quick tool tip generator.
     *
     * @param text
     */
    public void setToolTip(String text) {
        // guiComponent must be a JComponent.
        JComponent field = (JComponent) guiComponent;
        field.setToolTipText(text);
    }

    public int getExpectedLength() {
        return expectedLength;
    }

    public void setExpectedLength(int expectedLength) {
        this.expectedLength = expectedLength;
    }

    @Override
    public void resize(float zoom) {
        super.resize(zoom);
        // The font size is unchanged; the font is only reapplied after the component has its new
        // dimensions.
        if (font != null) {
            font.applyFont(guiComponent);
        }
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        // Only stores the value; listeners and the font size are not updated.
        this.value = value;

    }

    public void setFont(Font font) {
        this.font = new ResizableFont(font);
        updateFontSize(this.value);
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        applyNewFontSize();
    }

    public int getMaxFontSize() {
        return maxFontSize;
    }

    public void setMaxFontSize(int maxFontSize) {
        this.maxFontSize = maxFontSize;
        this.forceFontUpdate = true;
        // Without a value there is nothing to measure, so the new cap takes effect on the next
        // updateFontSize.
        if (value != null) {
            updateFontSize(this.value);
        }
    }

    public void addListener(Field listener) {
        // Duplicates are ignored, so each listener receives a value once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Field listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public ArrayList<Field> getListeners() {
        return listeners;
    }

    public void setListeners(ArrayList<Field> listeners) {
        this.listeners = listeners;
    }


}
