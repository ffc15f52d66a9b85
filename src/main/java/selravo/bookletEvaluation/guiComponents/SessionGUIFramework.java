/*
 * Opens the main window as a horizontal split pane, with the manager GUI scrolled on the left and
 * the set GUI scrolled on the right. It rescales both sides on zoom and checks for unsaved results
 * before closing. The three-argument constructor builds and shows the window at once. The
 * no-argument one leaves every field null, so create cannot run until managerGUI and setGUI exist.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import selravo.bookletEvaluation.baseComponents.BookletEvaluation;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIVerticalContainer;
import selravo.fpsutils.gui.VerifyPopup;

public class SessionGUIFramework implements WindowListener{
	
	public static int 	PAGE_WIDTH = 1250,
						PAGE_HEIGHT = 1000;

	
	private int splitLocation = 250;
	
	private JSplitPane fullPane = null;
	private JScrollPane managerPane; 
	private JPanel managerPanel;
	
	private JScrollPane setPane; 
	private JPanel setPanel;
	
	private GUIVerticalContainer managerGUI = null;
	private GUIComponent setGUI = null;
	
	private JFrame top = null;
	
	private BookletEvaluation parent;
	
	/**
	 * zoom is the requested factor and currentZoom is the factor the layout was last built at;
	 * resize scales the divider by their ratio before updating currentZoom.
	 */
	private float zoom = 1, currentZoom = zoom;
	
	public SessionGUIFramework()
	{
		
	}
	
	public SessionGUIFramework(GUIVerticalContainer managerGUI, GUIComponent setGUI, BookletEvaluation parent)
	{
		this.managerGUI = managerGUI;
		this.setGUI = setGUI;
		this.parent = parent;
		
		create();
	}

	public void create()
	{
		top = new JFrame();
		top.addWindowListener(this);
		// closing is handled in windowClosing
		top.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		
		
		managerPanel = new JPanel();
		managerPanel.add(managerGUI.getGuiComponent());

		managerPane = new JScrollPane(managerPanel);

		setPanel = new JPanel();
		setPanel.add(setGUI.getGuiComponent());

		setPane = new JScrollPane(setPanel);
		
		fullPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, managerPane, setPane); 


		fullPane.setPreferredSize(new Dimension(PAGE_WIDTH, PAGE_HEIGHT));

		fullPane.setDividerLocation(splitLocation);
		
		top.add(fullPane);
		
		top.pack();

		
		top.setVisible(true);
	}
	
	/**
	 * For example, with the divider at 250 at zoom 1, resize(1.5) moves it to round(250*1.5/1) =
	 * 375 and sets the pane to ceil(1250*1.5) = 1875 by ceil(1000*1.5) = 1500. The divider is read
	 * before the new size is set, so a position the user dragged to is kept.
	 */
	public void resize(float zoom)
	{
		this.zoom = zoom;
		
		// keep the divider at the same relative position
		int dividerPosition = fullPane.getDividerLocation();
		splitLocation = Math.round(dividerPosition * zoom / currentZoom);
		
        int useWidth = (int)Math.ceil(PAGE_WIDTH * zoom), 
        	useHeight = (int)Math.ceil(PAGE_HEIGHT * zoom);
        
       
        Dimension useDimension = new Dimension(useWidth, useHeight);
        
		fullPane.setPreferredSize(useDimension);
		
		fullPane.setDividerLocation(splitLocation);
		
		managerGUI.resize(zoom);
		setGUI.resize(zoom);
		top.revalidate();
		
		top.pack();
		
		// This is updated last so that the next call scales the divider from this zoom rather than
		// from 1.
		currentZoom = zoom;
		
	}

	public int getSplitLocation() {
		return splitLocation;
	}

	public void setSplitLocation(int splitLocation) {
		this.splitLocation = splitLocation;
		// The guard lets splitLocation be set before create has built the pane; create then
		// applies the stored value.
		if (fullPane != null)
			fullPane.setDividerLocation(splitLocation);
	}

	@Override
	public void windowActivated(WindowEvent event) {
		
	}

	@Override
	public void windowClosed(WindowEvent event) {
		
	}

	@Override
	public void windowClosing(WindowEvent  event) 
	{
		// With DO_NOTHING_ON_CLOSE the window stays open unless System.exit runs. With no unsaved
		// changes it exits at once; otherwise it exits only if the user confirms, and declining
		// just returns.
		boolean unsaved = parent.getSetManager().isUnsavedChanges();
		
		
		boolean exitNow = !unsaved;
		if (unsaved) {
			exitNow = VerifyPopup.ask(setPanel, "You have unsaved results, your work will be lost.\n Exit now?", "Exit confirmation");
			
		}

		if (exitNow) {
			System.exit(0);
			
		}
	}

	@Override
	public void windowDeactivated(WindowEvent event) {
		
	}

	@Override
	public void windowDeiconified(WindowEvent event) {
		
	}

	@Override
	public void windowIconified(WindowEvent event){
		
	}

	@Override
	public void windowOpened(WindowEvent e) {
		
	}

	public JFrame getTop() {
		return top;
	}
	
	

}
