/*
 * Shows a titled, bordered vertical list of check buttons, one per booklet, under a given parent
 * component. It keeps the matching SelectableBooklet objects in selections. addBooklet appends a
 * button and its pair. deleteBooklet removes the last pair whose team name matches and refreshes
 * the panel on screen. The title and container are created in the constructors that take a parent,
 * which must run before any booklet is added.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.util.ArrayList;

import javax.swing.JPanel;

import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.fpsutils.gui.GUICheckButton;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUIVerticalContainer;

/**
 * List of SelectableBooklet objects (Booklet plus boolean flag) represented
 * in a GUI container
 */
public class SelectableBookletList 
{
	private static int BOOKLET_BUTTON_HEIGHT = 25;
	private static int PROMPT_WIDTH = 180;
	private static int PROMPT_LINE_HEIGHT = 35;
	private static int MAX_FONT_SIZE = 20;
	/**
	 * The default list height is twelve button rows of 25 pixels, giving 300 pixels.
	 */
	private static int BOOKLETS_CONTAINER_HEIGHT = 12 * BOOKLET_BUTTON_HEIGHT;
	
	private GUIVerticalContainer bookletsContainer;	
	/**
	 * Entries are in the order they were added, which is also the top-to-bottom order of their
	 * buttons in the container.
	 */
	private ArrayList<SelectableBooklet> selections;
	
	private String title;
	
	private int width;
	private int height;
	private GUIComponent parent;
	
	/**
	 * This constructor creates no title or container, so bookletsContainer must be set before
	 * addBooklet is called.
	 */
	public SelectableBookletList() 
	{
		selections = new ArrayList<SelectableBooklet>();
	}

	/**
	 * Uses the default size of 180 by 300 pixels and builds the components at once.
	 */
	public SelectableBookletList(GUIComponent parent, String title) 
	{
		selections = new ArrayList<SelectableBooklet>();
		this.title = title;
		this.width = PROMPT_WIDTH;
		this.height = BOOKLETS_CONTAINER_HEIGHT; 
		this.parent = parent;
		create();		
	}

	public SelectableBookletList(GUIComponent parent, int width, int height, String title) 
	{
		selections = new ArrayList<SelectableBooklet>();
		this.title = title;
		this.width = width;
		this.height = height;
		this.parent = parent;
		create();		
	}
	
	private void create()
	{
		// The title field is added to the parent before the bordered container, so it sits ahead
		// of the list, and both share the list's width.
		GUITextReadOnlyField titleField = new GUITextReadOnlyField(parent,
				width,PROMPT_LINE_HEIGHT,GUIComponent.BORDERS.NONE,
				MAX_FONT_SIZE, title.length(),title);
		titleField.setMaxFontSize(MAX_FONT_SIZE);
		bookletsContainer = new GUIVerticalContainer(parent,
				width,height,GUIComponent.BORDERS.LINE);		
	}
	
	public void addBooklet(EvaluationBooklet booklet, boolean selected)
	{
		// Each button spans the container's usable width and is labelled with the booklet's team
		// name.
		GUICheckButton newButton = new GUICheckButton(bookletsContainer,
				bookletsContainer.getUsableWidth(),
				BOOKLET_BUTTON_HEIGHT,GUIComponent.BORDERS.LINE,booklet.getTeamName());
		newButton.setState(selected);
		newButton.setToolTip("Check to select booklet for "+booklet.getTeamName());
		SelectableBooklet newSelectable = new SelectableBooklet(newButton,booklet);
		selections.add(newSelectable);
	}

	/**
	 * attempt to delete booklet from selectable list
	 * @param teamName
	 */
	public void deleteBooklet(String teamName) 
	{
		// find the last booklet belonging to the team
		SelectableBooklet removeThis = null;
		// The whole list is scanned and every match overwrites the previous one, so with two
		// entries for team A the later-added one is removed; team names must match exactly.
		for(SelectableBooklet thisSelectable: selections)
		{
			if(thisSelectable.getBooklet().getTeamName().contentEquals(teamName))
			{
				removeThis = thisSelectable;
			}
		}
		if(removeThis!=null)
		{
			// The button is taken out of the container as well as out of the list, so the screen
			// and selections stay in step.
			bookletsContainer.removeComponent(removeThis.getCheckButton());
			selections.remove(removeThis);
			
			// update representation of bookletsContainer on screen
			
			JPanel panel = (JPanel)bookletsContainer.getGuiComponent();
			
			// Revalidate and repaint are needed so Swing lays out and redraws the container after
			// the button has gone; an unmatched name changes nothing.
			panel.revalidate();
			panel.repaint(); 
		}		
	}

	
	public GUIVerticalContainer getBookletsContainer() 
	{
		return bookletsContainer;
	}

	public void setBookletsContainer(GUIVerticalContainer bookletsContainer) 
	{
		this.bookletsContainer = bookletsContainer;
	}

	/**
	 * Returns the live list, so changes a caller makes to it show up in this object.
	 */
	public ArrayList<SelectableBooklet> getSelections() 
	{
		return selections;
	}

	public void setSelections(ArrayList<SelectableBooklet> selections) 
	{
		this.selections = selections;
	}

	public String getTitle() 
	{
		return title;
	}

	public void setTitle(String title) 
	{
		this.title = title;
	}

	public int getWidth() 
	{
		return width;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public int getHeight() 
	{
		return height;
	}

	public void setHeight(int height) 
	{
		this.height = height;
	}

	public GUIComponent getParent() 
	{
		return parent;
	}

	public void setParent(GUIComponent parent)
	{
		this.parent = parent;
	}
}
