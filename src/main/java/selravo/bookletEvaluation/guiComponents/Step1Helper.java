package selravo.bookletEvaluation.guiComponents;

/**
 * Step1Helper
 *
 * Helpful Information popup for Step 1 (challenges)
 */
public class Step1Helper extends EvalPageHelper {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * @param teamName Team the page belongs to
	 */
	public Step1Helper(String teamName) {
		createInitialComponents("Step 1 Helpers - "+teamName, MAIN_BOX_WIDTH, MAIN_BOX_NO_REMINDERS_HEIGHT);
		createClipboard("Step1Clipboard.txt");
	}
}
