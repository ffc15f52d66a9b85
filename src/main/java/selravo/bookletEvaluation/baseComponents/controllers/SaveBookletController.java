/*
 * Button controller whose activate, deactivate and update overrides have empty bodies; its
 * constructors only pass the optional button and reporting unit to Controller, so pressing the
 * button triggers nothing here.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.fpsutils.base.Controller;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.reporter.ReportingUnit;

public class SaveBookletController extends Controller {

	public SaveBookletController() {
	}

	public SaveBookletController(GUIPushButton button) {
		super(button);
	}

	public SaveBookletController(GUIPushButton button, ReportingUnit parent) {
		super(button, parent);
	}

	@Override
	public void activate() {
	}

	@Override
	public void deactivate() {
	}

	@Override
	public void update(String value) {
	}

	@Override
	public void update(int value) {
	}

}
