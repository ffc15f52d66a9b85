/*
 * Base for components that hold one integer choice. Subclasses report a selection through notify,
 * which stores it, passes it to each registered ReportingUnit and then calls the parent's
 * parentNotification. Because that call is gated by the parent's notifyParent flag and goes on to
 * the parent's own parent, the value climbs two levels only when the parent enables it. setValue
 * routes through the subclass's update(int) instead of storing the value directly.
 */
package selravo.fpsutils.gui;

import java.awt.Component;
import java.util.ArrayList;

import selravo.fpsutils.reporter.ReportingUnit;

public abstract class GUIEnumeratedChoice extends GUIComponent{
    protected int value;
    protected ArrayList<ReportingUnit> listeners = new ArrayList<ReportingUnit>();

    public GUIEnumeratedChoice() {
    }

    public GUIEnumeratedChoice(GUIComponent parent) {
        super(parent);
    }

    public GUIEnumeratedChoice(int width, int height) {
        super(width, height);
    }

    public GUIEnumeratedChoice(GUIComponent parent, int width, int height) {
        super(parent, width, height);
    }

    public GUIEnumeratedChoice(GUIComponent parent, int width, int height, BORDERS borderType) {
        super(parent, width, height, borderType);
    }

    public GUIEnumeratedChoice(Component container) {
        super(container);
    }

    @Override
    public abstract void update(int value);

    @Override
    public abstract void update(String value);

    @Override
    public abstract void create();

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // Nothing is stored here; the subclass's update decides whether value changes.
        update(value);
    }

    /**
     * Propagate a value to all registered listeners.
     *
     * @param value
     */
    protected void notify(int value) {
        this.value = value;
        // The null check covers setListeners(null); parent itself must be non-null.
        if (listeners != null) {
            for (ReportingUnit listener:listeners) {
                listener.setValue(value);
            }
        }
        parent.parentNotification(value);
    }

    public void addListener(ReportingUnit listener) {
        listeners.add(listener);
    }

    public void removeListener(ReportingUnit listener) {
        listeners.remove(listener);
    }

    public ArrayList<ReportingUnit> getListeners() {
        return listeners;
    }

    public void setListeners(ArrayList<ReportingUnit> listeners) {
        this.listeners = listeners;
    }
}
