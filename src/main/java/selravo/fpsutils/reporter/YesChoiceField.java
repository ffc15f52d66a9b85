/*
 * Two-entry drop-down, blank then "Yes", whose category is simply its stored value and which
 * always counts as valid.
 */
package selravo.fpsutils.reporter;

import selravo.fpsutils.gui.GUIComponent;

public class YesChoiceField extends EnumeratedChoiceField {

	private String[] myChoices = {" ", "Yes"};

	public YesChoiceField() {
	}

	public YesChoiceField(GUIComponent guiComponent, String teamName,
			String nameBase) {
		super(guiComponent, teamName, nameBase);
		// myChoices is initialized once super returns, so it is ready here.
		setupPulldown(myChoices, 0);
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public int getCategory() {
		return intValue;
	}

	@Override
	public void customize() {
	}

}
