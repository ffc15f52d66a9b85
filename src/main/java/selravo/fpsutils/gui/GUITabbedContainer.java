/*
 * Wraps a JTabbedPane, titles its tabs in order and colors each tab gray or green to show whether
 * its page is complete. tabCount starts at -1 and setTabTitle advances it before use, so
 * successive calls title tabs 0, 1, 2 and so on. The returned index is what setTabIcon and
 * updateComplete expect. resize scales the tab font from the font captured in create.
 */
package selravo.fpsutils.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;

public class GUITabbedContainer extends GUIComponent {
	
	
	protected static Color UNFINISHED_BACKGROUND_COLOR = Color.lightGray;
	protected static Color UNFINISHED_FOREGROUND_COLOR = Color.black;
	protected static Color FINISHED_BACKGROUND_COLOR = Color.green;
	protected static Color FINISHED_FOREGROUND_COLOR = Color.black;

	protected JTabbedPane tabbedPane;
	protected ResizableFont font;
	/**
	 * Index of the last titled tab, not the number of tabs; after three setTabTitle calls it is 2.
	 */
	protected int tabCount = -1;
	
	public GUITabbedContainer()
	{
		
	}
	
	public GUITabbedContainer(GUIComponent parent)
	{
		super (parent); 
	}
	
	public GUITabbedContainer(int width, int height)
	{
		super (width, height);
	}
	
	public GUITabbedContainer(GUIComponent parent, int width, int height)
	{
		super (parent, width, height);  
	}
	
	public GUITabbedContainer (GUIComponent parent, int width, int height, BORDERS border)
	{
		super (parent, width, height, border);	
	}
	
	public GUITabbedContainer(Component container)
	{
		super (container);
	}

	@Override
	public void update(int value) {
		
	}
	
	@Override
	public void update(String value) {
		
	}

	@Override
	public void create() {
		tabbedPane = new JTabbedPane ();
		this.guiComponent = tabbedPane;
		// Captured once as the base, so repeated resizes scale from the original size rather than
		// compounding.
		font = new ResizableFont(tabbedPane.getFont());
	}
	
	public int setTabTitle (String pageName)
	{
		// JTabbedPane.setTitleAt throws IndexOutOfBoundsException when no tab exists at that
		// index, so pages must be added to the pane before their titles are set.
		tabCount++;
		tabbedPane.setTitleAt (tabCount, pageName);
		tabbedPane.setBackgroundAt (tabCount, UNFINISHED_BACKGROUND_COLOR);
		tabbedPane.setForegroundAt (tabCount, UNFINISHED_FOREGROUND_COLOR);
		tabbedPane.setToolTipTextAt(tabCount, "Show " + pageName);
		return tabCount;
	}
	
	public void setTabIcon (ImageIcon icon, int index)
	{
		tabbedPane.setIconAt(index, icon);
	}

	
	/**
	 * tabIndex should be the value returned by setTabTitle; an index with no tab throws, as above.
	 */
	public void updateComplete (boolean complete, int tabIndex)
	{
		if (complete)
		{
			tabbedPane.setBackgroundAt (tabIndex, FINISHED_BACKGROUND_COLOR);
			tabbedPane.setForegroundAt (tabIndex, FINISHED_FOREGROUND_COLOR);
		}
		else
		{
			tabbedPane.setBackgroundAt (tabIndex, UNFINISHED_BACKGROUND_COLOR);
			tabbedPane.setForegroundAt (tabIndex, UNFINISHED_FOREGROUND_COLOR);
		}
	}

	public JTabbedPane getTabbedPane() {
		return tabbedPane;
	}

	public int getTabCount() {
		return tabCount;
	}
	
	public int getSelectedIndex ()
	{
		return tabbedPane.getSelectedIndex();
	}
	
	@Override
	public void resize(float zoom) {
		super.resize(zoom);
		// font is null before create, so resizing before then changes only the base component.
		if (font != null)
		{
			Font useFont = font.resizeFont(zoom);
			tabbedPane.setFont(useFont);
		}

	}
	
}
