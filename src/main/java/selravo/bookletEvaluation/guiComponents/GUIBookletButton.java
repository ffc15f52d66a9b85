package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;

import javax.swing.ImageIcon;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUILatchedPushButton;

/**
 * GUIBookletButton
 *
 * Extension of GUILatchedPushButton specifically for use in Booklet Evaluation Application
 */
public class GUIBookletButton extends GUILatchedPushButton {

	private static int EXPECTED_TEXT_LENGTH=15; // number of characters expected in string
	private static int MAXIMUM_FONT_SIZE=25;
	private int teamScore;
	private int teamRank;
	private String teamName;
	private ImageIcon icon;
	
	/**
	 * Empty button
	 */
	public GUIBookletButton() {
		super();
	}

	/**
	 * Button with specified size, border type and no text
	 * @param parent
	 * @param width
	 * @param height
	 * @param borderType
	 */
	public GUIBookletButton(GUIComponent parent, int width, int height, BORDERS borderType) {
		super(parent,width,height,borderType);
	}

	public GUIBookletButton(GUIComponent parent) {
		super(parent);
	}

	public GUIBookletButton(int width, int height) {
		super(width,height);
	}

	/**
	 * Team-specific button with specified size, border type and text, along with associated image and color
	 * @param parent GUIComponent
	 * @param width Button width
	 * @param height Button height
	 * @param borderType Requested button border type
	 * @param teamName Team name for button
	 * @param icon Associated image for button
	 * @param thisColor Associated color for button
	 */
	public GUIBookletButton(GUIComponent parent, int width, int height, BORDERS borderType, String teamName, ImageIcon icon, Color thisColor) {
		super(parent, width, height, borderType, EXPECTED_TEXT_LENGTH,teamName);
		this.setMaxFontSize(MAXIMUM_FONT_SIZE);
		this.teamName=teamName;
		this.icon=icon;
		teamScore=0;
		teamRank=0;
		this.setColor(thisColor);
		updateButtonContents();
	}

	private void updateButtonContents() {
		updateButtonIcon();
		updateButtonText();
	}

	private void updateButtonIcon() {
		button.setIcon(icon);
	}

	/**
	 * Update the button text
	 */
	public void updateButtonText() {
		StringBuffer sb=new StringBuffer(teamName);
		sb.append(" S = ");
		sb.append(Integer.toString(teamScore));
		if(teamRank > 0){
		sb.append(" R = ");
		sb.append(Integer.toString(teamRank));
		}
		this.update(sb.toString());	
	}
	
	/**
	 * For buttons not initially created with scanned values
	 * @param score Overall score for this team
	 * @param rank Current overall rank for this team
	 */
	public void updateTeamStatus(int score, int rank) {
		this.teamScore=score;
		this.teamRank=rank;
		updateButtonText();
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
		updateButtonText();
	}

	public void setTeamScore(int teamScore) {
		this.teamScore = teamScore;
		updateButtonText();
	}

	public void setTeamRank(int teamRank) {
		this.teamRank = teamRank;
		updateButtonText();
	}

	public void setIcon(ImageIcon icon) {
		this.icon = icon;
		updateButtonIcon();
	}
	
	
}
