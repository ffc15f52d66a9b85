/*
 * Button controller that sends the welcome page's help browser to its home page: activation calls
 * loadHomePage on the help page's hyperlink listener, and deactivation and updates do nothing.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.managementPage.WelcomePage;
import selravo.fpsutils.base.Controller;
import selravo.fpsutils.gui.GUIPushButton;

public class HomeButtonController extends Controller
{
	/**
	 * Set only by the two-argument constructor, and read by activate.
	 */
	private WelcomePage page;
	
	public HomeButtonController()
	{
		super();
	}
	public HomeButtonController(GUIPushButton button)
	{
		super(button);
	}
	public HomeButtonController(GUIPushButton button, WelcomePage page)
	{
		super(button);
		this.page=page;
	}

	@Override
	public void activate()
	{
		page.getHelpPage().getHyperlinkListener().loadHomePage();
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
