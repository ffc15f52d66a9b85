/*
 * Shows a title beside the number of characters left, and colours that number green, yellow or red
 * as the allowed characters are used up. finish lays out a horizontal container holding a
 * right-aligned read-only title field and an indicator field that fills the remaining width. It
 * keeps the indicator's text field so it can be recoloured. update(int) then sets the shown count
 * and colours from the share of maxCharacters already used. Before finish runs, update(int) only
 * stores the count.
 */
package selravo.fpsutils.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class RemainingCharacters extends GUIComponent {

	private static int MAX_INDICATOR_FONT_SIZE = 70;
	private GUITextReadOnlyField titleArea;
	private JTextField statusLabel;
	private String title;
	private GUIHorizontalContainer hbox;
	private GUITextReadOnlyField indicatorArea;
	private int titleWidth;
	
	
	private Color muchRoomColor = Color.green;
	private Color littleRoomColor = Color.yellow;
	private Color noRoomColor = Color.red;
	private Color textMuchRoomColor = Color.black;
	private Color textLittleRoomColor = Color.black;
	private Color textNoRoomColor = Color.white;
	/**
	 * Both start at the text area's default limit, so the indicator text built in finish shows 300
	 * unless it is changed first.
	 */
	private int remainingCharacters = GUIAdjustableFontNoCopyTextArea.DEFAULT_MAX_CHARACTERS;
	private int maxCharacters = GUIAdjustableFontNoCopyTextArea.DEFAULT_MAX_CHARACTERS;
	
	public RemainingCharacters() {
		super();
	}

	public RemainingCharacters(Component container) {
		super(container);
	}

	public RemainingCharacters(GUIComponent parent, int width, int height,
			BORDERS border) {
		super(parent, width, height, border);
	}

	public RemainingCharacters(GUIComponent parent, int width, int height) {
		super(parent, width, height);
	}

	public RemainingCharacters(GUIComponent parent) {
		super(parent);
	}

	

	public RemainingCharacters(GUIComponent parent, int width, int height, BORDERS border, 
			String  title, int titleWidth) {
		super(parent, width, height, border);
		this.title = title;
		this.titleWidth = titleWidth;
		// finish reads title and titleWidth, so they must be set before it runs, and title must
		// not be null because its length sizes the title field.
		finish();
	}
	
	
	public RemainingCharacters(GUIComponent parent, int width, int height, BORDERS border, 
			String  title, int titleWidth, int maxFontSize) {
		super(parent, width, height, border);
		this.title = title;
		this.titleWidth = titleWidth;
		finish();
		// Comes after finish because it sets fonts on the two fields that finish creates; calling
		// it earlier would reach null fields.
		setMaxFontSize(maxFontSize);
	}
	
	@Override
	public void create() {
		guiComponent = new JPanel();		
	}
	
	public void finish() {
		hbox = new GUIHorizontalContainer(this, usableWidth, usableHeight, BORDERS.NONE);
		titleArea = new GUITextReadOnlyField (hbox, titleWidth, hbox.getUsableHeight(), BORDERS.NONE, title.length(), title);
		titleArea.setMaxFontSize (MAX_INDICATOR_FONT_SIZE);
		titleArea.setHorizontalAlignment(SwingConstants.RIGHT);
		// The indicator gets whatever width the container has left after the title, e.g. 200
		// usable minus an 80-wide title gives 120, and it is sized for five characters.
		indicatorArea = new GUITextReadOnlyField(hbox, hbox.getUsableWidth() - titleWidth, hbox.getUsableHeight(),  BORDERS.NONE, 5, String.valueOf(remainingCharacters));
		statusLabel = (JTextField)indicatorArea.getGuiComponent();
		indicatorArea.setMaxFontSize(MAX_INDICATOR_FONT_SIZE);
		// Opaque is needed so the background colour set in update is actually painted.
		statusLabel.setOpaque(true);
	}
	
	
	@Override
	public void update(String value) {
	}
	
	public void update (int charactersRemaining) {
		remainingCharacters = charactersRemaining;
		// fraction of the allowed characters already used
		double fraction = (maxCharacters - charactersRemaining) * 1.0 / (maxCharacters * 1.0);
		if (statusLabel != null) {
			statusLabel.setText(String.valueOf(remainingCharacters));
			// With 300 allowed and 60 remaining, fraction is 240/300 = 0.8, which falls in the
			// yellow band. With 100 remaining it is about 0.67, which is green, and with 0
			// remaining it is 1.0, which is red.
			if (fraction < 0.75) {
				statusLabel.setBackground(muchRoomColor);
				statusLabel.setForeground(textMuchRoomColor);
			}
			else if (fraction < 0.99999) {
				statusLabel.setBackground(littleRoomColor);
				statusLabel.setForeground(textLittleRoomColor);
			}
			else {
				statusLabel.setBackground(noRoomColor);
				statusLabel.setForeground(textNoRoomColor);
			}
		}
		
	}

	public String getTitle() {
		return title;
	}

	public int getRemainingCharacters() {
		return remainingCharacters;
	}

	public void setRemainingCharacters(int remainingCharacters) {
		this.remainingCharacters = remainingCharacters;
	}

	public int getMaxCharacters() {
		return maxCharacters;
	}

	public void setMaxCharacters(int maxCharacters) {
		this.maxCharacters = maxCharacters;
	}

	public void setMaxFontSize(int maxFontSize) {
		titleArea.setMaxFontSize (maxFontSize);
		indicatorArea.setMaxFontSize(maxFontSize);
	}

	
}
