/*
 * Provides the common frame for session management pages. Each page holds the session manager and
 * the page manager, builds a top-level page container with a centred title, and ends with either
 * an Accept and Cancel button pair or a single Done button. The buttons are wired to
 * AcceptController and CancelController, which call back into accept() and cancel() here.
 * Subclasses call createBaseComponents first, add their own rows to page, and finish with one of
 * the button builders. File browser controllers may ask nameGenerator() for a proposed path.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import javax.swing.SwingConstants;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.controllers.AcceptController;
import selravo.bookletEvaluation.baseComponents.controllers.CancelController;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUIVerticalContainer;

public abstract class SessionManagerPage {
	
	/**
	 * Title row height and its font cap, in pixels.
	 */
	protected static int TITLE_HEIGHT = 30;
	protected static int MAX_TITLE_FONT = 25;
	
	/**
	 * Size and gap in pixels of the buttons in the bottom row.
	 */
	protected static int BUTTON_HEIGHT = 30;
	protected static int BUTTON_WIDTH = 100;
	protected static int BUTTON_SPACE = 10;
	
	protected static String CANCEL_TITLE = "Cancel";
	protected static String ACCEPT_TITLE = "Accept";
	protected static String DONE_TITLE = "Done";
	
	
	/**
	 * Shared with subclasses, which use manager for the actual work and pageManager to switch the
	 * visible page.
	 */
	protected SessionManager manager;
	protected SetManagerGUI pageManager;
	
	protected GUIVerticalContainer page;
	protected GUIHorizontalContainer buttonBox;
	protected GUIPushButton cancelButton;
	protected GUIPushButton acceptButton;
	protected CancelController cancelController;
	protected AcceptController acceptController;
	
	public SessionManagerPage()
	{
	}

	public SessionManagerPage(SessionManager manager, SetManagerGUI pageManager)
	{
		this.manager = manager;
		this.pageManager = pageManager;
	}
	
	// creates base container components
	protected void createBaseComponents(String title, int pageWidth,int pageHeight)
	{
		// The page container has no parent, so it is the top-level component; its usable area is 5
		// pixels smaller than the page in each direction, for example 695 by 195 on a 700 by 200
		// page.
		page = new GUIVerticalContainer(null, pageWidth,pageHeight,GUIComponent.BORDERS.LOWEREDBEVEL);
		page.setUsableHeight(pageHeight-5);
		page.setUsableWidth(pageWidth-5);
		GUITextReadOnlyField titleField = new GUITextReadOnlyField(page,
				pageWidth,TITLE_HEIGHT,GUIComponent.BORDERS.RAISEDETCHED,MAX_TITLE_FONT,title.length(),title);

		titleField.setHorizontalAlignment(SwingConstants.CENTER);	
	}
	
	protected void createStandardButtons()
	{
		// Builds the bottom row; the leading spacer takes all width except two buttons and one
		// gap, so with a usable width of 690 it is 480 pixels wide and the buttons sit at the
		// right.
		buttonBox = new GUIHorizontalContainer(page,page.getUsableWidth(),BUTTON_HEIGHT,GUIComponent.BORDERS.EMPTY);
		int usableHeight = buttonBox.getUsableHeight();
		int spacerWidth = buttonBox.getUsableWidth() - (BUTTON_SPACE + 2 * BUTTON_WIDTH);
		GUIFiller filler = new GUIFiller(buttonBox, spacerWidth, usableHeight);
		acceptButton = new GUIPushButton(buttonBox, BUTTON_WIDTH,usableHeight,
										GUIComponent.BORDERS.RAISEDBEVEL, ACCEPT_TITLE.length(),ACCEPT_TITLE);
		acceptController = new AcceptController(acceptButton,this);
		
		filler = new GUIFiller(buttonBox,BUTTON_SPACE, usableHeight);
		cancelButton = new GUIPushButton(buttonBox, BUTTON_WIDTH, usableHeight, 
				GUIComponent.BORDERS.RAISEDBEVEL, CANCEL_TITLE.length(),CANCEL_TITLE);		
		cancelController = new CancelController(cancelButton,this);
	}

	protected void createStandardButtons(String acceptToolTip, String cancelToolTip)
	{
		// The buttons must exist before tooltips can be set on them, so the row is built first.
		createStandardButtons();
		acceptButton.setToolTip(acceptToolTip);
		cancelButton.setToolTip(cancelToolTip);
	}

	
	protected void createDoneButton()
	{
		// A single Done button is placed at the right after a spacer of the usable width minus one
		// button and one gap; cancelButton and cancelController stay unset on such pages.
		buttonBox = new GUIHorizontalContainer(page,page.getUsableWidth(),BUTTON_HEIGHT,GUIComponent.BORDERS.EMPTY);
		int usableHeight = buttonBox.getUsableHeight();
		int spacerWidth = buttonBox.getUsableWidth() - (BUTTON_SPACE + BUTTON_WIDTH);
		new GUIFiller(buttonBox, spacerWidth, usableHeight);
		acceptButton = new GUIPushButton(buttonBox, BUTTON_WIDTH,usableHeight,
										GUIComponent.BORDERS.RAISEDBEVEL, DONE_TITLE.length(),DONE_TITLE);
		acceptController = new AcceptController(acceptButton,this);
	}

	protected void createDoneButton(String toolTipText)
	{
		createDoneButton();
		acceptButton.setToolTip(toolTipText);
	}

	
	// called from Cancel Controller
	public void cancel()
	{
		// Clears the session manager's current button and then deactivates all of its buttons.
		manager.cancelCurrentButton();
		manager.deactivateAllButtons();
	}
	
	// called by AcceptController
	public abstract void accept();
	
	// called by file browser controllers to propose a file name
	public String nameGenerator()
	{
		// The base version proposes an empty name; the save pages override it to build a directory
		// and file name.
		return "";
	}

	// getters and setters
	
	public SessionManager getManager() 
	{
		return manager;
	}

	public void setManager(SessionManager manager) 
	{
		this.manager = manager;
	}

	public SetManagerGUI getPageManager() 
	{
		return pageManager;
	}

	public void setPageManager(SetManagerGUI pageManager) 
	{
		this.pageManager = pageManager;
	}

	public GUIVerticalContainer getPage() 
	{
		return page;
	}

	public void setPage(GUIVerticalContainer page) 
	{
		this.page = page;
	}

	public GUIPushButton getCancelButton() 
	{
		// Returns null on a page built with createDoneButton, since only createStandardButtons
		// creates a cancel button.
		return cancelButton;
	}

	public void setCancelButton(GUIPushButton cancelButton) 
	{
		this.cancelButton = cancelButton;
	}

	public GUIPushButton getAcceptButton() 
	{
		return acceptButton;
	}

	public void setAcceptButton(GUIPushButton acceptButton) 
	{
		this.acceptButton = acceptButton;
	}
	
}
