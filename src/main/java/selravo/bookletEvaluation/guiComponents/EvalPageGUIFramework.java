package selravo.bookletEvaluation.guiComponents;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.logging.Level;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import publicCode.ScreenImage;

import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIPage;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUIVerticalContainer;
import selravo.fpsutils.gui.MessagePopup;

/**
 * EvalPageGUIFramework
 *
 * Main GUI Frame for each step of review of an individual answer.
 */
public class EvalPageGUIFramework extends Container implements ActionListener {

	private static final long serialVersionUID = 1L;
	// Sizing Variables
	public static int HELPER_BUTTON_WIDTH = 100;
	public static int HELPER_BUTTON_HEIGHT = 40;
	public static int PAGE_WIDTH = 1100;
	public static int PAGE_HEIGHT = 1000;

	// Layout Variables
	private int splitLocation=120;
	private JSplitPane fullPane=null;
	private JScrollPane infoPane;
	private GUIHorizontalContainer infoPanel;
	private JScrollPane evalPane;
	private JPanel evalPanel;

	private JDialog helperDialog;

	// GUI Elements
	private GUIPushButton helperButton;
	private GUIHorizontalContainer statusArea;
	private GUIPage evalPageGUI=null;
	private EvalPageStatusGUI statusGUI=null;
	private EvalPageHelper helper=null;
	private GUIComponent parent=null;
	private GUITextReadOnlyField teamTitle=null;
	private Color background=null;
	private float currentZoom=1.0f;

	/**
	 * default constructor
	 */
	public EvalPageGUIFramework(){

	}


	/**
	 * GUI Framework with no Helper information
	 * @param parent GUIComponent
	 * @param evalPageGUI Main fill-in form for this page
	 * @param statusGUI Info displayed for this page
	 */
	public EvalPageGUIFramework(GUIComponent parent, GUIPage evalPageGUI, EvalPageStatusGUI statusGUI){
		this.parent=parent;
		this.evalPageGUI=evalPageGUI;
		this.statusGUI=statusGUI;
		create();
	}

	/**
	 * GUI Framework with Helper information
	 * @param parent GUIComponent
	 * @param evalPageGUI Evaluation Page
	 * @param statusGUI Status display for page
	 * @param helper Helpful Information for this page
	 */
	public EvalPageGUIFramework(GUIComponent parent, GUIPage evalPageGUI, EvalPageStatusGUI statusGUI, EvalPageHelper helper){
		this.parent=parent;
		this.evalPageGUI=evalPageGUI;
		this.statusGUI=statusGUI;
		this.helper=helper;
		create();
	}

	/**
	 * Main GUI construction factory
	 */
	public void create(){

		String buttonTitle = "Helpers";
		String teamName="";
		// Place header info in title area
		infoPanel=new GUIHorizontalContainer(new JPanel(),EvalPageStatusGUI.getBOX_WIDTH()+2*HELPER_BUTTON_WIDTH+15,EvalPageStatusGUI.getBOX_HEIGHT());
		if(statusGUI != null){
			teamName = statusGUI.getTeam();
			background = statusGUI.getColor();
		}
		if(helper != null ) {
			// place helper button in info area
			GUIVerticalContainer buttonArea = new GUIVerticalContainer(infoPanel, HELPER_BUTTON_WIDTH+10, EvalPageStatusGUI.getBOX_HEIGHT(), GUIComponent.BORDERS.NONE);
			teamTitle = new GUITextReadOnlyField(buttonArea, HELPER_BUTTON_WIDTH, HELPER_BUTTON_HEIGHT, GUIComponent.BORDERS.NONE, teamName.length(), teamName);
			teamTitle.setMaxFontSize(50);
			teamTitle.setHorizontalAlignment(JLabel.CENTER);
			if (background != null) {
				teamTitle.setBackgroundColor(background);
				buttonArea.setBackgroundColor(background);
			} //if
			helperButton = new GUIPushButton(buttonArea, HELPER_BUTTON_WIDTH, HELPER_BUTTON_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL, 13, buttonTitle.length(), buttonTitle);
			helperButton.setToolTip("Open popup with helpful information");
			JButton button = (JButton)(helperButton.getGuiComponent());
			button.addActionListener(this);
			button.setText(buttonTitle);
		}
		if(statusGUI != null) {
			// place status Area in info area
			int useWidth = EvalPageStatusGUI.getBOX_WIDTH();
			int useHeight = EvalPageStatusGUI.getBOX_HEIGHT();
			statusArea=new GUIHorizontalContainer(infoPanel, useWidth, useHeight, GUIComponent.BORDERS.NONE);
			Color background = statusGUI.getColor();
			if (background != null) {
				statusArea.setBackgroundColor(background);
				infoPanel.setBackgroundColor(background);
			} // if
			statusArea.addComponent(statusGUI.getFrame());
			infoPanel.getGuiComponent().repaint();
			infoPanel.getGuiComponent().revalidate();
		}
				
		infoPane=new JScrollPane(infoPanel.getGuiComponent());

		// Place evaluation page in evaluation area
		evalPanel=new JPanel(new FlowLayout(FlowLayout.LEFT));
		Component evalGUI=evalPageGUI.getGuiComponent();
		evalPanel.setAlignmentX(JPanel.LEFT_ALIGNMENT);
		evalPanel.add(evalGUI);
		evalGUI.repaint();
		evalGUI.revalidate();
		evalPanel.setPreferredSize(new Dimension(GUIPage.PAGE_WIDTH+50, GUIPage.PAGE_HEIGHT));
        
        evalPane=new JScrollPane(evalPanel);
        evalPane.setAlignmentX(JScrollPane.LEFT_ALIGNMENT);
        evalPanel.revalidate();

		fullPane=new JSplitPane(JSplitPane.VERTICAL_SPLIT, 
			infoPane, evalPane);
		fullPane.setPreferredSize(new Dimension(PAGE_WIDTH, PAGE_HEIGHT));
		fullPane.setDividerLocation(splitLocation);

		Container container=(Container)parent.getGuiComponent();
		container.add(fullPane);

    }

	/**
	 * @return info panel for this page
	 */
	public GUIHorizontalContainer getInfoPanel(){
		return infoPanel;
    }
    
	/**
	 * For page with a helper, show the evaluation helper dialog
	 */
	public void showDialog(){

		if(helper != null) {
			if(helperDialog != null) {
				helperDialog.dispose();
			}
			helperDialog = new JDialog();
			helperDialog.setContentPane(helper);
			helperDialog.setTitle(helper.getDialogTitle());
			helperDialog.pack();
			helperDialog.setVisible(true);
		}

    }
	
	/**
	 * @return If this page is complete
	 */
	public boolean pageComplete(){
		return statusGUI.pageComplete();
	}
	
	/**
	 * Create printable buffer for this page
	 * @return BufferedImage created
	 */
	public BufferedImage createPrintableBuffer() {
		BufferedImage buffer=null;
		try {
			Component contents=this.evalPageGUI.getGuiComponent();
			buffer = ScreenImage.createImage(contents);
		} catch (AWTException ex) {
			MessagePopup.showMessage(evalPageGUI.getGuiComponent(), "Error rendering printable file " + evalPageGUI.getPageName(),"Render results error",MessagePopup.MessageType.ERROR);
			FPSLogger.getLogger().log(Level.SEVERE, "Error rendering printable file " + evalPageGUI.getPageName(),ex);
		} // try
		return buffer;
	}

	@Override
	public void actionPerformed(ActionEvent event){
		// Helper button has been hit, show the helper  dialog
		showDialog();
	}


	/**
	 * Resize elements in the page
	 * @param zoom Scale factor to apply
	 */
	public void resize(float zoom) {
		// Rescale the split pane divider location
		int scaledSplitLocation = Math.round(zoom*(this.splitLocation / currentZoom));
		if(evalPageGUI != null){
			evalPageGUI.resize(zoom);
		}
		if(infoPanel != null){
			infoPanel.resize(zoom);
		}
		if(helper != null){
			helper.resize(zoom);
		}
		setSplitLocation(scaledSplitLocation);
		currentZoom=zoom;
	}


	public int getSplitLocation() {
		return splitLocation;
	}


	public void setSplitLocation(int splitLocation) {
		this.splitLocation = splitLocation;
		if(fullPane != null) {
			fullPane.setDividerLocation(splitLocation);
		}
	}


	public GUIPage getEvalPageGUI() {
		return evalPageGUI;
	}


	public void setEvalPageGUI(GUIPage evalPageGUI) {
		this.evalPageGUI = evalPageGUI;
	}


	public EvalPageStatusGUI getStatusGUI() {
		return statusGUI;
	}


	public void setStatusGUI(EvalPageStatusGUI statusGUI) {
		this.statusGUI = statusGUI;
	}


	public EvalPageHelper getHelper() {
		return helper;
	}


	public void setHelper(EvalPageHelper helper) {
		this.helper = helper;
	}
  
}
