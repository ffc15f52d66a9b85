/*
 * Ties a zoom pulldown to the session display: choosing an entry turns its percent label into a
 * scale factor and resizes the session window and every booklet in the current set. The pulldown
 * gets its four choices at construction, and setValue returns early when the chosen scale equals
 * the current one.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.bookletEvaluation.guiComponents.SessionGUIFramework;
import selravo.fpsutils.gui.GUIGlobals;
import selravo.fpsutils.gui.GUIPulldownField;
import selravo.fpsutils.reporter.EnumeratedChoiceField;

public class ZoomLevel extends EnumeratedChoiceField {
    
    /**
     * Index of "100" in choicesArray, scale 1.0, which matches the initial zoom, so picking it
     * first causes no resize.
     */
    public static int DEFAULT_ZOOM_INDEX = 2;
    private SessionManager manager = null;
    private float zoom = 1;
    private String[] choicesArray = new String[] {"150", "125", "100", "67"};
    GUIPulldownField pulldown;

    private int zoomIndex;
    
    public ZoomLevel() {        
    }

    public ZoomLevel(SessionManager manager, int zoomIndex, GUIPulldownField pulldown) {
        this.manager = manager;
        this.zoomIndex = zoomIndex;
        this.pulldown = pulldown;
        this.guiComponent = pulldown;
        setupPulldown(choicesArray, zoomIndex);
    }
        
    @Override
    public void createStaticFields() {
        // nothing defined here
    }

    @Override
    public void createGUIComponent() {
        // nothing defined here
    }

    @Override
    public void createReporters() {
        // nothing defined here
    }

    @Override
    public void createDisplayFields() {
        // nothing defined here
    }

    @Override
    public void customize() {
        // nothing defined here
    }

    @Override
    public void setValue(String value) {
        // nothing defined here
    }

    @Override
    public void setValue(int value) {
        zoomIndex = value;
        // An index outside 0 to 3 throws; index 1 gives "125" and so a scale of 1.25.
        String zoomString = choicesArray[value];
        float newZoom = Integer.parseInt(zoomString) / 100f;
        if(newZoom == zoom) {
            return;
        }
        // newZoomLevel is set before any resizing, while zoomLevel is set only after all booklets
        // are done, so the two differ during the resize.
        GUIGlobals.newZoomLevel = newZoom;
        SessionGUIFramework sessionGUI = manager.getParent().getSessionFramework();
        sessionGUI.resize(newZoom);
        zoom = newZoom;
        SetManager sets = manager.getBookletSet();
        for(EvaluationBooklet booklet : sets.getBooklets()) {
            booklet.resize(newZoom);
        }
        GUIGlobals.zoomLevel = newZoom;
    }

    public int getZoomIndex() {
        return zoomIndex;
    }

    @Override
    public int getCategory() {
        return 0;
    }
}
