package selravo.bookletEvaluation.guiComponents;

/**
 * Step4Helper
 *
 * Helpful Information popup for Steps 4 and 5 (criteria and their application)
 */
public class Step4Helper extends EvalPageHelper {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * @param teamName Team the page belongs to
	 */
	public Step4Helper(String teamName) {
		createInitialComponents("Steps 4 and 5 Helpers - "+teamName, MAIN_BOX_WIDTH, MAIN_BOX_WITH_REMINDERS_HEIGHT);
		createStep2Reminders();
		createClipboard("Step4Clipboard.txt");
	}
}
