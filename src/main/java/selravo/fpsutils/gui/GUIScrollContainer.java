/*
 * Wraps a JScrollPane whose viewport shows one piece of content, and forwards int and string
 * updates to the parent. Each add replaces the viewport view but also keeps the content in a child
 * list. Because of this, resize reaches every component ever added, not only the one currently
 * shown.
 */
package selravo.fpsutils.gui;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;

import javax.swing.JScrollPane;

public class GUIScrollContainer extends GUIComponent {
	
	private JScrollPane panel;
	private ArrayList<GUIComponent> guiChildren = new ArrayList<GUIComponent>();
	private ArrayList<Component> swingChildren = new ArrayList<Component>();
	
	public GUIScrollContainer()
	{
		
	}
	
	public GUIScrollContainer(GUIComponent parent)
	{
		super (parent); 
	}
	
	public GUIScrollContainer(int width, int height)
	{
		super (width, height);
	}
		
	public GUIScrollContainer (GUIComponent parent, int width, int height, BORDERS borderType)
	{
		super (parent, width, height, borderType);	
	}
	
	public GUIScrollContainer(Container container)
	{
		super (container);
	}

	@Override
	public void update(int value) {
		// parent must be non-null for forwarding to work.
		parent.update(value);
	}
	
	@Override
	public void update(String value) {
		parent.update(value);
	}

	@Override
	public void create() {
		panel = new JScrollPane();
		this.guiComponent = panel;
		this.guiComponent.setBackground(GUIPage.READ_ONLY_COLOR);
	}
	
	public void add (Component content)
	{
		// A second add replaces the view shown; the earlier content stays in swingChildren.
		panel.setViewportView(content);
		swingChildren.add(content);
	}
	
	public void add (GUIComponent content)
	{
		panel.setViewportView(content.getGuiComponent());
		guiChildren.add(content);
	}
	
	@Override
	public void resize(float zoom) {
		super.resize(zoom);
		for (Component comp : swingChildren) 
		{
			try
			{
				// Rebuilds each plain Swing child's font from its current font; any exception is
				// discarded so that one child cannot stop the loop.
				ResizableFont baseFont = new ResizableFont (comp.getFont());
				baseFont.applyFont (comp);
			}
			catch (Exception e)
			{
			}
			
		}
		for (GUIComponent gComp : guiChildren)
		{
			// GUIComponent children resize themselves with the same zoom.
			gComp.resize(zoom);
		}
	}

	
}
