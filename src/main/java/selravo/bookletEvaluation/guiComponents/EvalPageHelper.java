/*
 * Base for the scrollable helper popups of the evaluation pages. The constructor makes a panel the
 * viewport view and wraps it in a vertical container. Subclasses call createInitialComponents
 * first, which builds mainBox with a title and a notes area. They may then add the step 2 reminder
 * rows and a copy-paste clipboard read from a classpath resource. resize and getZoomedSize scale
 * the popup from its component sizes plus a fixed pad.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIScrollContainer;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontArea;
import selravo.fpsutils.gui.GUIVerticalContainer;
import selravo.fpsutils.reporter.TextReporterField;

/**
 * EvaluationPageHelper
 *
 * Superclass for helper popup for each evaluation page 
 */
public abstract class EvalPageHelper extends JScrollPane {

	// Basic Sizing Constants
	protected static int ZOOM_PAD=20;
	protected static int TITLE_WIDTH = 200;
	protected static int TITLE_HEIGHT = 30;
	protected static int REMINDER_HEIGHT = 20;
	protected static int REMINDER_TITLE_WIDTH = 100;
	protected static int VARIABLE_TEXT_WIDTH = 800;
	/**
	 * 100 + 800 = 900, so one reminder row fits a title cell and a text cell side by side.
	 */
	protected static int REMINDER_WIDTH=REMINDER_TITLE_WIDTH+VARIABLE_TEXT_WIDTH;
	protected static int CLIPBOARD_WIDTH=400;
	protected static int CLIPBOARD_HEIGHT = 150;
	protected static int CLIPBOARD_TITLE_HEIGHT = 20;
	protected static int NOTES_HEIGHT=40;

	// Overall GUI Sizes
	protected static int MAIN_BOX_WIDTH=CLIPBOARD_WIDTH+100;

	/**
	 * 50+30+40+150+20+2*20 = 330, the same total as the no-reminders height below.
	 */
	protected static int MAIN_BOX_WITH_REMINDERS_HEIGHT= 50+TITLE_HEIGHT + NOTES_HEIGHT +CLIPBOARD_HEIGHT+CLIPBOARD_TITLE_HEIGHT+2*REMINDER_HEIGHT;
	/**
	 * 90+30+40+150+20 = 330, so the extra padding makes up for the two missing reminder rows.
	 */
	protected static int MAIN_BOX_NO_REMINDERS_HEIGHT= 90+TITLE_HEIGHT + NOTES_HEIGHT +CLIPBOARD_HEIGHT+CLIPBOARD_TITLE_HEIGHT;

	// Basic GUI Components
	protected JPanel top;
	protected GUIComponent guiComponent;
	protected String dialogTitle="Helpful Information";

	private static final long serialVersionUID = 1L;

	// Shared page components
	protected GUIVerticalContainer mainBox;
	protected TextReporterField KVPReminder=null;
	protected TextReporterField purposeReminder=null;
	protected GUITextSelfAdjustingFontArea notes;
	protected GUIScrollContainer textScroll;

	/**
	 * Constructor
	 */
	public EvalPageHelper() {
		// top is both the scroll pane's view and the panel inside guiComponent, so anything added
		// to guiComponent scrolls inside this pane.
		top=new JPanel();
		this.setViewportView(top);
		guiComponent=new GUIVerticalContainer(top);
	}

	/**
	 * Scale page contents to magnification
	 * @param zoom Scale factor for page
	 */
	public void resize(float zoom) {
		// The child components are rescaled first; the outer size then comes from guiComponent's
		// width and height times zoom, rounded up, plus a 20-pixel pad. For example, width 500 at
		// zoom 1.5 gives 20 + 750 = 770.
		guiComponent.resize(zoom);
		int useWidth=ZOOM_PAD+ (int)Math.ceil((guiComponent.getWidth()*zoom));
		int useHeight=ZOOM_PAD+ (int)Math.ceil((guiComponent.getHeight()*zoom));
		Dimension useDimension=new Dimension(useWidth, useHeight);
		top.setPreferredSize(useDimension);
		this.setSize(useDimension);
		this.setPreferredSize(useDimension);
		
		// A new preferred size takes effect only after revalidation asks the container to lay out
		// again.
		revalidate();
	}
	
	public GUIComponent getGuiComponent() {
		return guiComponent;
	}

	public String getDialogTitle() {
		return dialogTitle;
	}

	public void setDialogTitle(String dialogTitle) {
		this.dialogTitle = dialogTitle;
	}
	
	// Create initial boxes from top of GUI
	protected void createInitialComponents (String title, int width, int height) {
		// Call this before the reminder and clipboard builders, because they add to mainBox, which
		// exists only after this runs.
		guiComponent.setWidth(width);
		guiComponent.setHeight(height);
		setDialogTitle(title);
		
		mainBox=new GUIVerticalContainer(guiComponent, width, height, GUIComponent.BORDERS.NONE);
		new GUITextReadOnlyField(mainBox, TITLE_WIDTH, TITLE_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL, title.length(), title);
		// Create notes area
		String notesTitle="Notes";
		GUITextReadOnlyField notesTitleField=new GUITextReadOnlyField(mainBox, CLIPBOARD_WIDTH, TITLE_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL, notesTitle.length(), notesTitle);
		notesTitleField.setHorizontalAlignment(JLabel.CENTER);
		notes=new GUITextSelfAdjustingFontArea(mainBox, CLIPBOARD_WIDTH, NOTES_HEIGHT,GUIComponent.BORDERS.NONE,80);		
	}
	
	// Create GUI for step 2 Reminders
	protected void createStep2Reminders () {
		// The scroll area is three rows high (60), enough for the two 20-high reminder rows below.
		GUIScrollContainer step2Scroll=new GUIScrollContainer(mainBox, REMINDER_WIDTH, 3*REMINDER_HEIGHT,GUIComponent.BORDERS.NONE);
		GUIVerticalContainer step2Box=new GUIVerticalContainer(step2Scroll,REMINDER_WIDTH, 3*REMINDER_HEIGHT,GUIComponent.BORDERS.NONE);
		// The box is also added explicitly so the scroll container shows it as its content.
		step2Scroll.add(step2Box);

		GUIHorizontalContainer KVPBox=new GUIHorizontalContainer(step2Box, REMINDER_WIDTH, REMINDER_HEIGHT, GUIComponent.BORDERS.LINE);
		String titleString="KVP";
		new GUITextReadOnlyField(KVPBox,REMINDER_TITLE_WIDTH, KVPBox.getUsableHeight(),GUIComponent.BORDERS.EMPTY,titleString.length(),titleString);
		GUITextReadOnlyField KVPGUI=new GUITextReadOnlyField(KVPBox,VARIABLE_TEXT_WIDTH, KVPBox.getUsableHeight(), GUIComponent.BORDERS.EMPTY, 80,"");
		// The reporter wraps the empty text cell so later code can fill in the reminder text.
		KVPReminder=new TextReporterField(KVPGUI,"Any","Any");

		GUIHorizontalContainer purposeBox=new GUIHorizontalContainer(step2Box, REMINDER_WIDTH, REMINDER_HEIGHT, GUIComponent.BORDERS.LINE);
		titleString="Purpose";
		new GUITextReadOnlyField(purposeBox,REMINDER_TITLE_WIDTH, purposeBox.getUsableHeight(),GUIComponent.BORDERS.EMPTY,titleString.length(),titleString);
		GUITextReadOnlyField purposeGUI=new GUITextReadOnlyField(purposeBox,VARIABLE_TEXT_WIDTH, KVPBox.getUsableHeight(), GUIComponent.BORDERS.EMPTY, 80, "");
		purposeReminder=new TextReporterField(purposeGUI,"Any","Any");		
	}
	
	// Create the GUI for a copy-paste clipboard
	protected void createClipboard(String fileName) {
		// Read Clipboard
		String title = "Standard Responses to Copy and Paste";
		GUITextReadOnlyField titleField=new GUITextReadOnlyField(mainBox, CLIPBOARD_WIDTH,CLIPBOARD_TITLE_HEIGHT,GUIComponent.BORDERS.LINE,title.length(),title);
		titleField.setHorizontalAlignment(JLabel.CENTER);
		textScroll = new GUIScrollContainer(mainBox, CLIPBOARD_WIDTH, CLIPBOARD_HEIGHT,GUIComponent.BORDERS.NONE);
		try {
			// The resource is read twice. The first pass counts lines and finds the longest line,
			// and a second stream then loads the text into a text area of that size.
			InputStream in = this.getClass().getClassLoader().getResourceAsStream(fileName);
			BufferedReader clipReader=new BufferedReader(new InputStreamReader(in));			
			String thisLine;
			int count=0;
			int longest=0;
			// For example, a 12-line file whose longest line has 60 characters yields a text area
			// of 12 rows by 60 columns.
			while((thisLine=clipReader.readLine()) != null){
				count++;
				int length=thisLine.length();
				if(length>longest) {
					longest=length;
				}
			}
			clipReader.close();
			
			in = this.getClass().getClassLoader().getResourceAsStream(fileName);
			clipReader=new BufferedReader(new InputStreamReader(in));			
			// JTextArea sizes itself from rows and columns, so the text area shows the whole file
			// without wrapping.
			JTextArea clipBoard=new JTextArea(count,longest);
			// JTextArea.read replaces the area's text with the stream's contents, decoded with the
			// platform default charset.
			clipBoard.read(clipReader, null);
			clipReader.close();
			textScroll.add(clipBoard);
		} catch (Exception e) {
			FPSLogger.getLogger().log(Level.WARNING, "Could not open clipboard file "+fileName,e);
		}	
	}
	

	// Generic components available to all pages
	public TextReporterField getKVPReminder() {
		return KVPReminder;
	}

	public TextReporterField getPurposeReminder() {
		return purposeReminder;
	}

	public GUITextSelfAdjustingFontArea getNotes() {
		return notes;
	}



	/**
	 * Allow for adjustment around actual size of elements with current zoom factor
	 * @return Maximum zoomed size of pop-up page
	 */
	public Dimension getZoomedSize() {

		// Uses mainBox, so it needs createInitialComponents to have run. For example, width 500 at
		// zoom 1.2 gives 20 + 600 = 620.
		int useWidth = ZOOM_PAD+Math.round(mainBox.getWidth()*mainBox.getZoom());
		int useHeight = ZOOM_PAD+Math.round(mainBox.getHeight()*mainBox.getZoom());
		return new Dimension(useWidth, useHeight);		
	}
	
}
