/*
 * Holds program-wide counts and file extensions as public static fields that are not final. Any
 * class can read them, and an assignment anywhere changes them for every later reader.
 */
package selravo.bookletEvaluation.baseComponents;

/**
 * GlobalValues.java is used for centralized access to configurable
 * global program values.
 *
 * IndividualChallenges specifies how many individual challenges are
 * present.  TeamChallenges specifies how many team challenges are
 * present.  NUM_CRITERIA sets the number of criteria that are
 * evaluated.
 *
 * The strings AssignmentsSuffix and ResultsSuffix specify the
 * extension of assignment and result files.
 *
 */
public class GlobalValues {
    public static int IndividualChallenges = 8;
    public static int TeamChallenges = 16;
    public static int NUM_CRITERIA = 5; 
    /**
     * The extensions carry no leading dot. The sample files and the Linux MIME globs written
     * during desktop setup use the same azej and rzej.
     */
    public static String AssignmentsSuffix = "azej";
    public static String ResultsSuffix = "rzej";
}
