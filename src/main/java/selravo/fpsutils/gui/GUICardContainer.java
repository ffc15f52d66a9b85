/*
 * Holds named pages in a CardLayout panel so only one shows at a time, keeping a name-to-component
 * map and the children list in step. create() must have run before pages are added, since it
 * builds the panel, the layout and the map.
 */
package selravo.fpsutils.gui;

import java.awt.CardLayout;
import java.awt.Component;
import java.util.HashMap;

import javax.swing.JPanel;

public class GUICardContainer extends GUIComponent {

	protected CardLayout layout;
	
    protected JPanel panel;

    protected HashMap<String, GUIComponent> nameMap;
    
    public GUICardContainer() {
		super();
	}

	public GUICardContainer(GUIComponent parent) {
		super(parent);
	}
	
	public GUICardContainer(int width, int height) {
		super(width, height);
	}

	public GUICardContainer(GUIComponent parent, int width, int height) {
		super(parent, width, height);
	}

	public GUICardContainer(GUIComponent parent, int width, int height,
			BORDERS border) {
		super(parent, width, height, border);
	}

	public GUICardContainer(Component container) {
		super(container);
	}

	@Override
	public void update(int value) {
		
	}

	@Override
	public void update(String value) {
		
	}

	@Override
	public void create() {
		
		panel = new JPanel();
		guiComponent = panel;
		
		layout = new CardLayout(); 
	    panel.setLayout(layout);
	    nameMap = new HashMap<String, GUIComponent>();
		
	}
	
    /**
     * Each added page becomes the visible one. Reusing a name replaces the map entry, so
     * getTabCount does not grow.
     */
    public void addItem(String pageName, GUIComponent item) {
    	panel.add(pageName, item.getGuiComponent());
    	nameMap.put(pageName, item);
    	showItem(pageName);
    	children.add(item);
    }
    
    /**
     * pageName must have been added before, since the component is found through the map.
     */
    public void deleteItem(String pageName) {
       GUIComponent item = nameMap.remove(pageName);
       layout.removeLayoutComponent(item.getGuiComponent());
       panel.remove(item.getGuiComponent());
       children.remove(item);
    }
    
    public void showItem(String pageName) {
        layout.show(panel, pageName);
    }
    
    public int getTabCount() {
        return nameMap.size();
    }
}
