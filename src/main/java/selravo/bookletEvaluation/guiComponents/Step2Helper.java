package selravo.bookletEvaluation.guiComponents;

/**
 * Step2Helper
 *
 * Helpful Information popup for Step 2 (underlying problem)
 */
public class Step2Helper extends EvalPageHelper {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * @param teamName Team the page belongs to
	 */
	public Step2Helper(String teamName) {
		createInitialComponents("Step 2 Helpers - "+teamName, MAIN_BOX_WIDTH, MAIN_BOX_NO_REMINDERS_HEIGHT);
		createClipboard("Step2Clipboard.txt");
	}
}
