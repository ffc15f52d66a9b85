package selravo.bookletEvaluation.guiComponents;

/**
 * DispositionHelper
 *
 * Helpful Information popup for the disposition page
 */
public class DispositionHelper extends EvalPageHelper {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * @param teamName Team the page belongs to
	 */
	public DispositionHelper(String teamName) {
		createInitialComponents("Disposition Helpers - "+teamName, MAIN_BOX_WIDTH, MAIN_BOX_WITH_REMINDERS_HEIGHT);
		createStep2Reminders();
		createClipboard("DispositionClipboard.txt");
	}
}
