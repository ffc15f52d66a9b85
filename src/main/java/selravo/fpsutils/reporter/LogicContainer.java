package selravo.fpsutils.reporter;

import java.awt.Container;

import selravo.fpsutils.gui.GUIComponent;

/**
 * ReportingContainer whose purpose is to check a certain LogicFunction on every setValue call.
 * This is something that e.g. can be done to check, whether the Completion Circle has to be triggered.
 * While this could be done as well in SwingGUI, keeping things within ReportingStructures might be
 * a cleaner solution.
 * This can be used to react with actions to external changes to ReportingFields, e.g. the complete status.
 */

public class LogicContainer extends ReportingContainer
{
	private LogicFunction logic; 

	public LogicContainer() 
	{
		super();
	}
	
	public LogicContainer(LogicFunction logic) 
	{
		super();
		this.logic = logic;
	}
	
	public LogicContainer (ReportingUnit reportTo)
	{
		super(reportTo);
	}
	
	public LogicContainer (ReportingUnit reportTo, String teamName)
	{
		super(reportTo, teamName);
	}
	
	public LogicContainer (String teamName)
	{
		super(teamName);
	}
	
	public LogicContainer (GUIComponent guiComponent, String teamName)
	{
		super(guiComponent, teamName);
	}

	public LogicContainer(Container container) 
	// standard container
	{
		super(container);
	}	
	
	@Override
	public void setValue(int value) 
	{
		if (logic != null)
			logic.check();
	}
	
	@Override
	public void setValue(String value) 
	{
		if (logic != null)
			logic.check();
	}
}
