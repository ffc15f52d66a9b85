package selravo.bookletEvaluation.guiComponents;

/**
 * Step6Helper
 *
 * Helpful Information popup for Step 6 (action plan)
 */
public class Step6Helper extends EvalPageHelper {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * @param teamName Team the page belongs to
	 */
	public Step6Helper(String teamName) {
		createInitialComponents("Step 6 Helpers - "+teamName, MAIN_BOX_WIDTH, MAIN_BOX_WITH_REMINDERS_HEIGHT);
		createStep2Reminders();
		createClipboard("Step6Clipboard.txt");
	}
}
