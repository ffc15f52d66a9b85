package selravo.bookletEvaluation.guiComponents;

/**
 * OverallHelper
 *
 * Helpful Information popup for the overall page
 */
public class OverallHelper extends EvalPageHelper {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * @param teamName Team the page belongs to
	 */
	public OverallHelper(String teamName) {
		createInitialComponents("Overall Helpers - "+teamName, MAIN_BOX_WIDTH, MAIN_BOX_WITH_REMINDERS_HEIGHT);
		createStep2Reminders();
		createClipboard("OverallClipboard.txt");
	}
}
