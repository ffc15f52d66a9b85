/*
 * One selectable cell with a label that is drawn white on black with a raised bevel when selected,
 * and black on the read-only color with no border otherwise. Selection is decided by comparing an
 * int with index, comparing a string with labelText, or passing a boolean directly. Every path
 * ends in performUpdate, which has no effect until create has built the label and its surrounding
 * area.
 */
package selravo.fpsutils.gui;

import java.awt.Color;

import javax.swing.JTextField;

public class GUIReadOnlyChoiceUnit extends GUIComponent {
	
	protected String labelText = "";
	/**
	 * Compared against the int passed to update(int); an equal value selects this unit.
	 */
	protected int index;
	protected GUITextReadOnlyField label;
	protected GUIHorizontalContainer buttonArea;
	protected boolean selected = false;

	public GUIReadOnlyChoiceUnit()
	{
	}
	
	public GUIReadOnlyChoiceUnit(GUIComponent parent)
	{
		super (parent); 
	}
	
	public GUIReadOnlyChoiceUnit(GUIComponent parent, int width, int height)
	{
		super (parent, width, height); 
	}
	
	public GUIReadOnlyChoiceUnit(GUIComponent parent, int width, int height, String labelText)
	{
		super (parent, width, height);
		setLabelText(labelText);
	}
	
	public GUIReadOnlyChoiceUnit(GUIComponent parent, int width, int height, String labelText, int index) 
	{
		super (parent, width, height);
		setLabelText(labelText);
		update (index);
		this.index = index;
	}

	@Override
	public void update(int value) {
		if (value == index)
		{
			performUpdate (true);
		}
		else
			performUpdate (false);
	}
	
	public void update (boolean value)
	{
		performUpdate (value);
	}
	
	@Override
	public void update(String value) {
		// value must not be null, because equals is called on it.
		if (value.equals(labelText))
		{
			performUpdate (true);
		}
		else
			performUpdate (false);
	}
	
	private void performUpdate (boolean selected)
	{
		// Before create, label is null, so neither the selected flag nor the colors change and
		// isSelected keeps returning false.
		if (label != null)
		{
			this.selected = selected;
			if (selected)
			{
				label.setForeground(Color.white);
				label.setBackground(Color.black);
				buttonArea.setBorder(BORDERS.RAISEDBEVEL);
			}
			else
			{
				label.setForeground(Color.black);
				label.setBackground(GUIPage.READ_ONLY_COLOR);
				buttonArea.setBorder(BORDERS.NONE);
			}
		}
	}

	@Override
	public void create() {
		// buttonArea carries the border that marks selection, while label carries the colors.
		buttonArea = new GUIHorizontalContainer(parent, width, height, GUIComponent.BORDERS.NONE);
		this.guiComponent = buttonArea.getGuiComponent();
		// The label fills the usable area of buttonArea, so its size follows the width and height
		// given to this unit.
		label = new GUITextReadOnlyField (this, buttonArea.getUsableWidth(), buttonArea.getUsableHeight(), GUIComponent.BORDERS.NONE);
		label.setOpaque(true);
		label.setHorizontalAlignment(JTextField.CENTER);
	}

	public String getLabelText() {
		return labelText;
	}

	public void setLabelText(String labelText) {
		this.labelText = labelText;
		// Before create, the text is only stored.
		if (label != null) label.update(labelText);
	}
	
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		// Goes through the same path as update(boolean), so it is also ignored before create.
		update (selected);
	}
	
}
