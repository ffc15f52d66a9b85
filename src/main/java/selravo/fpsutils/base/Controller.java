/*
 * Base for objects that react to a push button and may report to a ReportingUnit; subclasses
 * supply activate, deactivate and the two update hooks.
 */
package selravo.fpsutils.base;

import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

public abstract class Controller
{
	protected GUIPushButton button;
	protected ReportingUnit parent=null;

	public Controller()
	{
		// With this constructor the button stays null and no button is told about this controller.
		button=null;
	}

	public Controller(GUIPushButton buttonControlled)
	{
		button = buttonControlled;
		// Registers this controller with the button; setButton does not call addController.
		button.addController(this);
	}

	public Controller(GUIPushButton buttonControlled, ReportingUnit parentIn)
	{
		button = buttonControlled;
		parent = parentIn;
		button.addController(this);
	}

	public abstract void activate();
	public abstract void deactivate();
	public abstract void update(String newValue);
	public abstract void update(int newValue);


	public GUIPushButton getButton() {			return button;		}
	public void setButton(GUIPushButton input) {		button = input;		}

	public ReportingUnit getParent() {			return parent;		}
	public void setParent(ReportingUnit input) {		parent = input;		}

}
