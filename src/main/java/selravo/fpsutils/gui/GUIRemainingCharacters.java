/*
 * Shows a title next to a count of the characters left, colored green, yellow or red by how much
 * of maxCharacters is used. The constructors that take a title call finish, which builds a
 * horizontal row with a right-aligned title field and an indicator field. The indicator's Swing
 * text field is kept as statusLabel. update(int used) then recomputes the count and the colors, so
 * maxCharacters must be set before the first update.
 */
package selravo.fpsutils.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class GUIRemainingCharacters extends GUIComponent {
	
	/**
	 * Upper font size for both the title and the indicator unless setMaxFontSize replaces it.
	 */
	private static int MAX_INDICATOR_FONT_SIZE = 70;
	
	private GUITextReadOnlyField titleArea;
	private JTextField statusLabel;
	private String title;
	private GUIHorizontalContainer hbox;
	private GUITextReadOnlyField indicatorArea;
	/**
	 * Width of the title area; the indicator gets the rest of the row's usable width.
	 */
	private int titleWidth;
	
	//color 1 (many characters left)
	private Color muchRoomColor = Color.green;
	
	//color 2 (some characters left)
	private Color littleRoomColor = Color.yellow;
	
	//color 3 (no characters left)
	private Color noRoomColor = Color.red;
	
	//text color 1 (many characters left)
	private Color textMuchRoomColor = Color.black;
	
	//text color 2 (some characters left)
	private Color textLittleRoomColor = Color.black;
	
	//text color 3 (no characters left)
	private Color textNoRoomColor = Color.white;
	/**
	 * Derived as maxCharacters minus used on each update; it goes negative when used exceeds the
	 * maximum.
	 */
	private int remainingCharacters;
	private int maxCharacters;
	
	public GUIRemainingCharacters()
	{
	}
	
	public GUIRemainingCharacters(Component container)
	{
		super (container);  
	}
	
	public GUIRemainingCharacters (GUIComponent parent, int width, int height, BORDERS border)
	{
		super (parent, width, height, border);
	}
	
	public GUIRemainingCharacters(GUIComponent parent, int width, int height)
	{
		super (parent, width, height);
	}
	
	public GUIRemainingCharacters(GUIComponent parent)
	{
		super (parent);
	}
	
	public GUIRemainingCharacters (GUIComponent parent, int width, int height, BORDERS border, String title, int titleWidth)
	{
		super (parent, width, height, border);
		this.title = title;
		this.titleWidth = titleWidth;
		// title must be non-null here, because finish reads its length.
		finish();
	}
	
	public GUIRemainingCharacters (GUIComponent parent, int width, int height, BORDERS border, String title, int titleWidth, int maxFontSize)
	{
		super (parent, width, height, border);
		this.title = title;
		this.titleWidth = titleWidth;
		finish (); 
		// Must follow finish, because setMaxFontSize writes to the fields that finish creates.
		setMaxFontSize (maxFontSize);
	}

	@Override
	public void create() {
		this.guiComponent = new JPanel();
	}
	
	public void finish ()
	{
		// The row fills the usable area of this component, which create backs with a plain JPanel.
		hbox = new GUIHorizontalContainer(this, usableWidth, usableHeight, GUIComponent.BORDERS.NONE);
		titleArea = new GUITextReadOnlyField(hbox, titleWidth, hbox.getUsableHeight(), GUIComponent.BORDERS.NONE, title.length(), title);
		titleArea.setMaxFontSize(MAX_INDICATOR_FONT_SIZE);
		titleArea.setHorizontalAlignment(JTextField.RIGHT);
		// Expects up to 5 characters of text, and starts with the current remainingCharacters,
		// which is 0 unless set earlier.
		indicatorArea = new GUITextReadOnlyField(hbox, hbox.getUsableWidth() - titleWidth, hbox.getUsableHeight(), GUIComponent.BORDERS.NONE, 5, String.valueOf(remainingCharacters));
		// Kept so update can set the text and colors on the Swing field directly.
		statusLabel = (JTextField)indicatorArea.getGuiComponent();
		indicatorArea.setMaxFontSize(MAX_INDICATOR_FONT_SIZE);
		// Opaque is needed for the background color to be painted.
		statusLabel.setOpaque(true);
	}
	
	@Override
	public void update(int used) 
	{
		// Example: with maxCharacters 200 and used 160, remaining is 40 and the fraction is 0.8,
		// which is yellow; with used 250, remaining is -50 and the display is red.
		remainingCharacters = maxCharacters - used;
		//share of the maximum that is already used
		double fraction = (used * 1.0) / (maxCharacters * 1.0);
		// Before finish, only remainingCharacters changes.
		if (statusLabel != null)
		{
			statusLabel.setText(String.valueOf(remainingCharacters));
			// Below 75% used the display is green; from 75% up to just under 100% it is yellow.
			if (fraction < 0.75) 
			{
				statusLabel.setBackground(muchRoomColor);
				statusLabel.setForeground(textMuchRoomColor);
			}
			else if (fraction < 0.99999) 
			{
				statusLabel.setBackground(littleRoomColor);
				statusLabel.setForeground(textLittleRoomColor);
			}
			else
			{
				// This covers a fraction at or above 0.99999; with maxCharacters 0 the division
				// gives infinity, or NaN when used is also 0, both comparisons fail, and the
				// display is red.
				statusLabel.setBackground(noRoomColor);
				statusLabel.setForeground(textNoRoomColor);
			}
		}
	}
	
	@Override
	public void update(String value) {
		
	}

	public String getTitle() {
		return title;
	}

	public int getRemainingCharacters() {
		return remainingCharacters;
	}

	public void setRemainingCharacters(int remainingCharacters) {
		// Only stores the number; the display changes on the next update(int), which also
		// recomputes this value.
		this.remainingCharacters = remainingCharacters;
	}

	public int getMaxCharacters() {
		return maxCharacters;
	}

	public void setMaxCharacters(int maxCharacters) {
		this.maxCharacters = maxCharacters;
	}
	
	public void setMaxFontSize (int maxFontSize)
	{
		// Both fields exist only after finish, so this needs a constructor that takes a title or
		// an explicit finish call first.
		titleArea.setMaxFontSize(maxFontSize);
		indicatorArea.setMaxFontSize(maxFontSize);
	}

}
