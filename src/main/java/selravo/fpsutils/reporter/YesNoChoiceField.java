package selravo.fpsutils.reporter;

import selravo.fpsutils.gui.GUIComponent;

/**
 * Drop-down choice field offering "No" and "Yes"; "No" maps to the rejected
 * category and "Yes" to the valid category.
 */
public class YesNoChoiceField extends EnumeratedChoiceField {

	/**
	 * The first response choice is tagged " ", which appears at the top of the
	 * drop-down menu and is selected as the default value. This generally does
	 * not correspond to any option.
	 */
	private String[] myChoices = {" ", "No", "Yes"};

	public YesNoChoiceField(GUIComponent guiComponent, String teamName,
			String nameBase) {
		super(guiComponent, teamName, nameBase);
		setupPulldown(myChoices, 0);
	}

	public YesNoChoiceField() {
	}

	@Override
	public void customize() {
		// nothing here
	}

	@Override
	public int getCategory() {
		int category;
		if (intValue < 1) {
			category = EnumeratedChoiceField.UNSET_CATEGORY;
		} else if (intValue == 1) {
			category = EnumeratedChoiceField.REJECTED_CATEGORY;
		} else {
			category = EnumeratedChoiceField.VALID_CATEGORY;
		}
		return category;
	}

}
