/*
 * A single selectable choice: a right-aligned label beside a radio button with round icons, inside
 * a horizontal container. Its button joins a ButtonGroup through addToGroup. When it is selected,
 * by the user or through performUpdate, it raises its border and passes its index to the owning
 * GUIChoiceArray through update. resize switches between the unscaled, scaled and small icon sets
 * depending on whether the zoom is one, above one or below one.
 */
package selravo.fpsutils.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

public class GUIChoiceUnit extends GUIReadOnlyChoiceUnit implements ActionListener {

	private JRadioButton button;
	
	private ButtonGroup buttonGroup;

	private GUIChoiceArray choiceGroup;

	private ResizableIcon selectedIcon;

	private ResizableIcon unselectedIcon;

	private ResizableIcon smallSelectedIcon;

	private ResizableIcon smallUnselectedIcon;


	public GUIChoiceUnit() {
		super();
	}

	public GUIChoiceUnit(GUIComponent parent, int width, int height,
			String labelText, int index) {
		super(parent, width, height, labelText, index);
	}
	
	public GUIChoiceUnit(GUIComponent parent, int width, int height,
			String labelText, int index, ButtonGroup buttonGroup) {
		super(parent, width, height, labelText, index);	
		this.buttonGroup=buttonGroup;
	}

	public GUIChoiceUnit(GUIComponent parent, int width, int height, int left, int top,
			String labelText) {
		super(parent, width, height, labelText);
	}

	public GUIChoiceUnit(GUIComponent parent, int width, int height) {
		super(parent, width, height);
	}

	public GUIChoiceUnit(GUIComponent parent) {
		super(parent);
	}

	@Override
	public void create() {

		// Builds the parts only once, so a second call leaves the existing button and label in
		// place.
		if (button == null) {

			buttonArea = new GUIHorizontalContainer(parent, width, height,
					BORDERS.NONE);
			guiComponent = buttonArea.getGuiComponent();
			buttonArea.setBackgroundColor(GUIPage.WRITABLE_COLOR);

			// The label takes half of the container's usable width and all of its height.
			label = new GUITextReadOnlyField(this, buttonArea.getUsableWidth() / 2, buttonArea
					.getUsableHeight(), BORDERS.NONE);
			label.setHorizontalAlignment(SwingConstants.RIGHT);
			label.setOpaque(true);
			label.setBackground(GUIPage.WRITABLE_COLOR);
			

			JPanel panel = (JPanel) guiComponent;
			
			button = new JRadioButton();
			
			unselectedIcon=new ResizableIcon(GuiIcons.getUncheckedRoundIcon());
			selectedIcon=new ResizableIcon(GuiIcons.getCheckedRoundIcon());
			smallUnselectedIcon=new ResizableIcon(GuiIcons.getSmallUncheckedRoundIcon());
			smallSelectedIcon=new ResizableIcon(GuiIcons.getSmallCheckedRoundIcon());

			// Icons are three quarters of the usable height, e.g. 30 pixels for a height of 40.
			int useIconSize = (3 * buttonArea.getUsableHeight()) / 4;
			Icon useSelectedIcon = selectedIcon.resize(useIconSize,useIconSize);
			button.setSelectedIcon(useSelectedIcon);
			Icon useUnselectedIcon = unselectedIcon.resize(useIconSize, useIconSize);
			button.setIcon(useUnselectedIcon);
			button.addActionListener(this);
			button.setSelected(false);
			button.setToolTipText("Click to select");
			button.setBackground(GUIPage.WRITABLE_COLOR);
			button.setIconTextGap(0);

			panel.add(button);

		}

	}

	@Override
	public void actionPerformed(ActionEvent event) {

		selected = button.isSelected();

		performUpdate(selected);

	}

	/**
	 * Does nothing before create() has made the label. A selection needs choiceGroup to be set,
	 * which GUIChoiceArray.addChoiceUnit does, because the index is reported to it. The button is
	 * only changed when it differs from the requested state, and both paths reset the label
	 * colours.
	 */
	public void performUpdate(boolean selected) {
		if (label != null) {

			this.selected = selected;
			if (selected) {

				buttonArea.setBorder(BORDERS.RAISEDBEVEL);
				if (!button.isSelected()) {
					button.setSelected(true);
				}
				
				
				choiceGroup.update(index);
				

			} else {

				buttonArea.setBorder(BORDERS.NONE);

				if (button.isSelected()) {
					button.setSelected(false);
				}

			}

			label.setForeground(Color.black);
			label.setBackground(GUIPage.READ_ONLY_COLOR);

		}

	}


    @Override
    public void resize(float zoom ) {

    	super.resize(zoom);
    	
    	// Above one, the full icons are scaled by the zoom. Below one, the fixed small icons are
    	// used with no margin, and the maximum size is 3 pixels wider and 2 higher than the
    	// preferred size. At exactly one, the unscaled full icons come back.
    	if (zoom>1) {
    		
    		Icon unselected=unselectedIcon.resize(zoom);
    		button.setIcon(unselected);
    		Icon selected=selectedIcon.resize(zoom);
    		button.setSelectedIcon(selected);
    		
    		
    	} else
    		
    	if (zoom<1) {
    		
    		Icon unselected=smallUnselectedIcon.getIcon();
    		button.setIcon(unselected);
    		Icon selected=smallSelectedIcon.getIcon();
    		button.setSelectedIcon(selected);
    		button.setMargin(new Insets(0,0,0,0));
    		
    		Dimension currentSize=button.getPreferredSize();
    		int currentWidth=currentSize.width+3;
    		int currentHeight=currentSize.height+2;
    		Dimension newSize=new Dimension(currentWidth,currentHeight);
    		
    		button.setMaximumSize(newSize);
	    		
    	} else {

    		Icon unselected=unselectedIcon.getIcon();
    		button.setIcon(unselected);
    		Icon selected=selectedIcon.getIcon();
    		button.setSelectedIcon(selected);
    	}
	
    }


	/**
	 * Uses the group given to the constructor; with the other constructors that group is unset.
	 */
	public void addToGroup() {
		addToGroup(buttonGroup);
	}

	public void addToGroup(ButtonGroup group) {

		group.add(button);

	}

	public void disable() {
		enable(false);
	}

	public void enable() {
		enable(true);
	}

	public void enable(boolean enabled) {

		button.setEnabled(enabled);
	}

	/**
	 * Sets the button in code, which fires no action event, so the border and the choice array are
	 * not updated as they are in performUpdate.
	 */
	public void setSelected() {

		button.setSelected(true);

		label.setForeground(Color.black);
		label.setBackground(GUIPage.READ_ONLY_COLOR);
		
	}

	public void setUnSelected() {

		button.setSelected(false);

		label.setForeground(Color.black);
		label.setBackground(GUIPage.READ_ONLY_COLOR);

	}

	public GUIChoiceArray getChoiceGroup() {
		return choiceGroup;
	}

	public void setChoiceGroup(GUIChoiceArray choiceGroup) {
		this.choiceGroup = choiceGroup;
	}

}
