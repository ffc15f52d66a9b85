/*
 * Groups reporters without holding a value of its own: both setValue overloads ignore their
 * argument and only recompute completion, which ANDs the reporters' completion and pushes the
 * result to reportTo targets.
 */
package selravo.fpsutils.reporter;

import java.awt.Container;
import java.util.ArrayList;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIVerticalContainer;

public class ReportingContainer extends ReportingUnit
{	
	public ReportingContainer ()
	// standard empty container
	{
		super();
	}
	
	public ReportingContainer (ReportingUnit reportTo)
	{
		super(reportTo);
	}
	
	public ReportingContainer (ReportingUnit reportTo, String teamName)
	{
		super(reportTo, teamName);
	}
	
	public ReportingContainer (String teamName)
	{
		super(teamName);
	}
	
	public ReportingContainer (GUIComponent guiComponent, String teamName)
	{
		super(guiComponent, teamName);
	}

	public ReportingContainer(Container container) 
	// standard container
	{
		super();
		// Wraps the given AWT container in a GUIVerticalContainer that becomes this unit's
		// component.
		guiComponent = new GUIVerticalContainer(container);
	}	
	
	@Override
	public void createStaticFields() {}	
	@Override
	public void createGUIComponent() {}
	@Override
	public void createReporters() {}
	@Override
	public void createDisplayFields() {}
	@Override
	public void customize() {}
	
	@Override
	public void setValue(String value) 
	{
		 // update hierarchy:
		ArrayList <ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		// Completion starts as true and turns false if any reporter not yet visited is incomplete,
		// unless alwaysComplete is set; listing this unit first keeps cycles from coming back to
		// it.
		updateComplete(beenThereToo);
	}
	
	@Override
	public void setValue(int value) 
	// To set value programmatically
	{
		// update hierarchy:
		ArrayList <ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		updateComplete(beenThereToo);
	}
}
