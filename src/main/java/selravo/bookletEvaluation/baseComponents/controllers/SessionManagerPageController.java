/*
 * Abstract base for button controllers that act on a session manager page: subclasses must
 * implement activate and deactivate and reach the page through the protected field. Only the
 * two-argument constructor and setManagerPage set that field, so it stays null otherwise until the
 * setter is called.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.managementPage.SessionManagerPage;
import selravo.fpsutils.base.Controller;
import selravo.fpsutils.gui.GUIPushButton;

public abstract class SessionManagerPageController extends Controller {

	protected SessionManagerPage managerPage;

	public SessionManagerPageController() {
		super();
	}

	public SessionManagerPageController(GUIPushButton button) {
		super(button);
	}

	public SessionManagerPageController(GUIPushButton button,
			SessionManagerPage parent) {
		super(button);
		this.managerPage = parent;
	}

	/**
	 * Called when the controller is activated
	 */	
	@Override
	public abstract void activate() ;

	
	/**
	 * Called when the controller is deactivated
	 */
	@Override
	public abstract void deactivate() ;

	
	public SessionManagerPage getManagerPage() {
		return managerPage;
	}

	/**
	 * Replaces the page subclasses act on; activations after this call use the new one.
	 */
	public void setManagerPage(SessionManagerPage managerPage) {
		this.managerPage = managerPage;
	}
}
