package selravo.fpsutils.reporter;

import java.util.ArrayList;

import selravo.fpsutils.gui.GUIIntReadOnlyField;

/**
 * Serves to accumulate any number of ReportingUnits, combining them into a single integer.
 */

public class IntAccumulatorField extends IntField
{
	private ValueCombinerField combiner = new ValueCombinerField();
	
	public IntAccumulatorField(ArrayList <ReportingUnit> contributors)
	{
		super();
		setReporters(contributors);
		this.combiner.addReportTo(this);
	}
	
	public IntAccumulatorField()
	{
		super();
	}
	
	public IntAccumulatorField(int value, GUIIntReadOnlyField guiComponent, String teamName, String nameBase)
	{
		super(value, guiComponent, teamName, nameBase);
		this.combiner.addReportTo(this);
		this.combiner.setFieldName(teamName, nameBase + "Combiner");
	}
	
	public IntAccumulatorField(GUIIntReadOnlyField guiComponent, String teamName, String nameBase)
	{
		super(guiComponent, teamName, nameBase);
		this.combiner.addReportTo(this);
		this.combiner.setFieldName(teamName, nameBase + "Combiner");
	}
	
	public IntAccumulatorField(ArrayList <ReportingUnit> contributors, int value, GUIIntReadOnlyField guiComponent, String teamName, String nameBase)
	{
		super(value, guiComponent, teamName, nameBase);
		setReporters(contributors);
		this.combiner.addReportTo(this);
		this.combiner.setFieldName(teamName, nameBase + "Combiner");
	}
	
	public IntAccumulatorField(int value)
	{
		super(value);
	}
	
	@Override
	public void addReporter(ReportingUnit reporter)
	// add a reporter to be counted on combiner
	// should be called before adding anything to controller
	{
		reporters.add(reporter);
		reporter.deleteReportTo(this);
		combiner.addReporter(reporter);
	}
	
	@Override
	public void setValue(int value) 
	// calls method update()
	{
		update(value);
	}
	
	public void update(int value)
	// called from combiner, updates number of incomplete reporters 
	{
		intValue = value;
		
		// update hierarchy:
		ArrayList <ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
		beenThereToo.add(this);
		boolean complete = (value >= 0);
		
		updateComplete(complete, beenThereToo);

		// Reporting to ProjectBooklet		
		reportTo(value);
		
		// GUI functions
		if (getGuiComponent() != null)
			getGuiComponent().update(value);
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
	public void setReporters(ArrayList<ReportingUnit> reporters)
	// adds each reporter via addReporter()
	// to be called before customize(), since it adds listeners
	{
		for (ReportingUnit thisReporter : reporters)
		{
			addReporter(thisReporter);
		}
	}
}
