/*
 * Upgrades saved file text by renaming reporter field class names from the bookletEvaluation
 * reporters package to the fpsutils reporter package.
 */
package selravo.fpsutils.FileIO;

public class VersionConverter
{

	/**
	 * Paired by index with newString, so both arrays must keep the same length and order.
	 */
	private static String[] oldString = {"selravo.bookletEvaluation.baseComponents.reporters.IntAccumulatorField", "selravo.bookletEvaluation.baseComponents.reporters.IntValueField", "selravo.bookletEvaluation.baseComponents.reporters.SelectedChoiceField", "selravo.bookletEvaluation.baseComponents.reporters.TextField", "selravo.bookletEvaluation.baseComponents.reporters.ValueCombinerField", "selravo.bookletEvaluation.baseComponents.reporters.YesChoiceField", "selravo.bookletEvaluation.baseComponents.reporters.YesNoChoiceField"};
	private static String[] newString = {"selravo.fpsutils.reporter.IntAccumulatorField", "selravo.fpsutils.reporter.IntValueField", "selravo.fpsutils.reporter.SelectedChoiceField", "selravo.fpsutils.reporter.TextField", "selravo.fpsutils.reporter.ValueCombinerField", "selravo.fpsutils.reporter.YesChoiceField", "selravo.fpsutils.reporter.YesNoChoiceField"};

	public static String updateToV1_1(String fileContents)
	{
		String newContents = fileContents;

		// Text that already contains fpsutils anywhere is returned unchanged; since every
		// replacement introduces fpsutils, a second call on converted text changes nothing.
		if(fileContents.indexOf("fpsutils") == -1)
		{
			for(int i = 0; i < oldString.length; i++)
			{
				// For example, selravo.bookletEvaluation.baseComponents.reporters.TextField becomes
				// selravo.fpsutils.reporter.TextField.
				newContents = newContents.replace(oldString[i], newString[i]);
			}
			return newContents;
		}
		return newContents;
	}

}
