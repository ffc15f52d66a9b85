/*
 * Button controller that steps the welcome page's help browser back one page: activation calls
 * loadPreviousPage on the help page's hyperlink listener, and the other controller hooks do
 * nothing.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.managementPage.WelcomePage;
import selravo.fpsutils.base.Controller;
import selravo.fpsutils.gui.GUIPushButton;

public class BackArrowButtonController extends Controller
{
	/**
	 * Set only by the two-argument constructor, and dereferenced by activate.
	 */
	private WelcomePage page;
	
	public BackArrowButtonController()
	{
		super();
	}
	public BackArrowButtonController(GUIPushButton button)
	{
		super(button);
	}
	public BackArrowButtonController(GUIPushButton button, WelcomePage page)
	{
		super(button);
		this.page=page;
	}

	@Override
	public void activate()
	{
		page.getHelpPage().getHyperlinkListener().loadPreviousPage();
	}

	@Override
	public void deactivate()
	{

	}

	@Override
	public void update(String value)
	{

	}

	@Override
	public void update(int value)
	{

	}

}
