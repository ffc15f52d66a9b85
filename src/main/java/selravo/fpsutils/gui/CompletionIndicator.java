/*
 * Shows a read-only title next to an indicator field that reads "TO DO" on red or "DONE " on
 * green, side by side in a horizontal container. Only the two constructors that take a title and
 * title width call finish(), which builds the child fields and starts in the incomplete state; the
 * other constructors build just the empty panel. Each setter stores its label or colour and then
 * calls update(complete), so the change shows at once with the current state.
 */
package selravo.fpsutils.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CompletionIndicator extends GUIComponent {

	/**
	 * Font size cap given to both fields in finish(); the seven-argument constructor replaces it
	 * afterwards with its own value.
	 */
	private static int MAX_INDICATOR_FONT_SIZE = 70;

	private GUITextReadOnlyField titleArea;

	private String title;

	private GUIHorizontalContainer hbox;

	private GUITextReadOnlyField indicatorArea;

	private boolean complete;

	/**
	 * Both default labels are five characters long, matching the width of 5 given to the indicator
	 * field in finish().
	 */
	private String done = "DONE ";

	private String todo = "TO DO";

	private int titleWidth;

	private Color doneColor = Color.green;

	private Color toDoColor = Color.red;

	private Color textDoneColor = Color.black;

	private Color textToDoColor = Color.white;

	public CompletionIndicator() {
		super();
	}

	public CompletionIndicator(Component container) {
		super(container);
	}

	public CompletionIndicator(GUIComponent parent, int width, int height,
			BORDERS border) {
		super(parent, width, height, border);

	}

	public CompletionIndicator(GUIComponent parent, int width, int height) {
		super(parent, width, height);
	}

	public CompletionIndicator(GUIComponent parent) {
		super(parent);
	}

	public CompletionIndicator(GUIComponent parent, int width, int height,
			BORDERS border, String title, int titleWidth) {
		super(parent, width, height, border);
		this.title = title;
		this.titleWidth = titleWidth;
		finish();
	}

	public CompletionIndicator(GUIComponent parent, int width, int height,
			BORDERS border, String title, int titleWidth,
			int maxFontSize) {
		super(parent, width, height, border);
		this.title = title;
		this.titleWidth = titleWidth;
		finish();
		// Must come after finish(), which creates both fields and applies the default cap; run
		// earlier, the fields would not yet exist and the cap would then be overwritten.
		this.setMaxFontSize(maxFontSize);
	}

	@Override
	public void create() {
		guiComponent = new JPanel();
	}

	/**
	 * Splits the usable area: the title takes titleWidth and the indicator the rest, e.g. a usable
	 * width of 300 with titleWidth 100 leaves 200. The title must be non-null, since its length
	 * sizes the title field.
	 */
	public void finish() {
		hbox = new GUIHorizontalContainer(this, usableWidth, usableHeight,
				BORDERS.NONE);

		titleArea = new GUITextReadOnlyField(hbox, titleWidth, hbox.usableHeight,
				BORDERS.NONE, title.length(), title);
		titleArea.setMaxFontSize(MAX_INDICATOR_FONT_SIZE);
		titleArea.setHorizontalAlignment(SwingConstants.RIGHT);

		indicatorArea = new GUITextReadOnlyField(hbox, hbox.usableWidth
				- titleWidth, hbox.usableHeight, BORDERS.NONE, 5, todo);
		indicatorArea.setMaxFontSize(MAX_INDICATOR_FONT_SIZE);
		// Made opaque so the state colour set in update(boolean) fills the indicator's background.
		indicatorArea.setOpaque(true);

		update(false);
	}

	/**
	 * Does nothing; the state is set with update(boolean).
	 */
	@Override
	public void update(int value) {
		
	}
	
	/**
	 * Does nothing; the state is set with update(boolean).
	 */
	@Override
	public void update(String value) {
		
	}
	
	public void update(boolean complete) {
		// Before finish() has created the indicator this does nothing, not even record the state,
		// so isComplete() keeps its earlier value.
		if (indicatorArea != null) {
			this.complete = complete;
			if (complete) {
				indicatorArea.update(done);
				indicatorArea.setBackground(doneColor);
				indicatorArea.setForeground(textDoneColor);
			} else {
				indicatorArea.update(todo);
				indicatorArea.setBackground(toDoColor);
				indicatorArea.setForeground(textToDoColor);
			}
		}
	}

	public String getTitle() {
		return title;
	}

	public boolean isComplete() {
		return complete;
	}

	public void setComplete(boolean complete) {
		update(complete);
	}

	public String getDone() {
		return done;
	}

	public void setDone(String done) {
		this.done = done;
		update(complete);
	}

	public String getTodo() {
		return todo;
	}

	public void setTodo(String todo) {
		this.todo = todo;
		update(complete);
	}

	public Color getDoneColor() {
		return doneColor;
	}

	public void setDoneColor(Color doneColor) {
		this.doneColor = doneColor;
		update(complete);
	}

	public Color getToDoColor() {
		return toDoColor;
	}

	public void setToDoColor(Color toDoColor) {
		this.toDoColor = toDoColor;
		update(complete);
	}

	public Color getTextDoneColor() {
		return textDoneColor;
	}

	public void setTextDoneColor(Color textDoneColor) {
		this.textDoneColor = textDoneColor;
		update(complete);
	}

	public Color getTextToDoColor() {
		return textToDoColor;
	}

	public void setTextToDoColor(Color textToDoColor) {
		this.textToDoColor = textToDoColor;
		update(complete);
	}

	public void setMaxFontSize(int maxFontSize) {
		titleArea.setMaxFontSize(maxFontSize);
		indicatorArea.setMaxFontSize(maxFontSize);
	}

}
