package selravo.bookletEvaluation.guiComponents;

/**
 * Step3Helper
 *
 * Helpful Information popup for Step 3 (solution ideas)
 */
public class Step3Helper extends EvalPageHelper {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * @param teamName Team the page belongs to
	 */
	public Step3Helper(String teamName) {
		createInitialComponents("Step 3 Helpers - "+teamName, MAIN_BOX_WIDTH, MAIN_BOX_WITH_REMINDERS_HEIGHT);
		createStep2Reminders();
		createClipboard("Step3Clipboard.txt");
	}
}
