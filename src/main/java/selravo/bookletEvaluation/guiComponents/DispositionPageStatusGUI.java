/*
 * Status header for the disposition page. The base constructor builds the colored frame, then
 * create adds a lowered-bevel row with one "Disposition" completion indicator. The page counts as
 * complete exactly when that indicator reports complete.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;

import selravo.fpsutils.gui.CompletionIndicator;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIHorizontalContainer;

/**
 * Header for disposition page
 */
public class DispositionPageStatusGUI extends EvalPageStatusGUI {

	private static final long serialVersionUID = 1L;
	/**
	 * Hides the superclass BOX_HEIGHT of 90, so only this class's row uses 70, while static calls
	 * to getBOX_HEIGHT still return 90.
	 */
	private static int BOX_HEIGHT=70;
	private static int LARGE_INDICATOR_MAX_FONT_SIZE=18;
	private static int LARGE_INDICATOR_HEIGHT=40;
	private static int LARGE_INDICATOR_WIDTH=200;


	/**
	 * 
	 * @param thisColor Assigned background color for page
	 * @param team Assigned team name for page
	 */
	public DispositionPageStatusGUI(Color thisColor, String team) {
		super(thisColor, team);
		// Must follow super, because create places its row inside the frame the base constructor
		// builds.
		create();
	}

	private void create() {
		GUIHorizontalContainer hBox=new GUIHorizontalContainer(frame,BOX_WIDTH,BOX_HEIGHT, GUIComponent.BORDERS.LOWEREDBEVEL);
		// GUI Components for overall Status
		String title="Disposition";
		// The label gets three quarters of the indicator width, 3*200/4 = 150.
		dispositionComplete=new CompletionIndicator(hBox,LARGE_INDICATOR_WIDTH,LARGE_INDICATOR_HEIGHT,GUIComponent.BORDERS.NONE,title,3*LARGE_INDICATOR_WIDTH/4,LARGE_INDICATOR_MAX_FONT_SIZE);
	}

	@Override
	public boolean pageComplete() {
		// This relies on dispositionComplete being non-null, which create ensures unless the
		// setter later replaces it.
		boolean allComplete = dispositionComplete.isComplete();
		return allComplete;
	}

	// Overall Components
	CompletionIndicator dispositionComplete=null;

	public CompletionIndicator getDispositionComplete() {
		return dispositionComplete;
	}

	public void setDispositionComplete(CompletionIndicator dispositionComplete) {
		this.dispositionComplete = dispositionComplete;
	}
    
 
}
