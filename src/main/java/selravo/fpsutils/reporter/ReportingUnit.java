package selravo.fpsutils.reporter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import selravo.fpsutils.base.Controller;
import selravo.fpsutils.gui.CompletionIndicator;
import selravo.fpsutils.gui.GUIComponent;

/**
 * Every ReportingUnit has an updating connection with one or several Controllers.
 * Values are passed on to reportTo targets, GUIListeners and Controllers; completion is propagated through the structure.
 */

public abstract class ReportingUnit 
{
	protected int defaultIndicatorFontSize = 12;
	
	@Expose protected String className;
	@Expose protected String teamName;
	@Expose protected ArrayList<ReportingUnit> reporters = new ArrayList<>(); // i.e. controllers, fields, containers
	@Expose protected String stringValue = "";
	@Expose protected int intValue = -1;
	protected String indicatorTitle = "";
	protected int indicatorFontSize = defaultIndicatorFontSize;
	
	protected ArrayList<ReportingUnit> reportTo = new ArrayList<>();
	protected ArrayList<GUIComponent> GUIListeners = new ArrayList<GUIComponent>();
	protected ArrayList<Controller> controllers = new ArrayList<Controller>();
	protected boolean complete = false;
	protected boolean alwaysComplete = false;
	
	protected CompletionIndicator indicator = null; 
	
	protected GUIComponent guiComponent = null; // the GUIComponent, i.e. a button, label, etc.
	
	@Expose protected String fieldName;
	
	protected boolean circular = false;
	
	public ReportingUnit()
	// standard constructor which creates nothing
	{
		className = this.getClass().getName();
	}
	
	public ReportingUnit (ReportingUnit reportTo)
	{
		className = this.getClass().getName();
		this.reportTo.add(reportTo);
	}
	
	public ReportingUnit (ReportingUnit reportTo, String teamName)
	{
		className = this.getClass().getName();
		this.reportTo.add(reportTo);
		this.teamName = teamName;
	}
	
	public ReportingUnit (String teamName)
	{
		className = this.getClass().getName();
		this.teamName = teamName;
	}
	
	public ReportingUnit (GUIComponent guiComponent, String teamName)
	{
		this.teamName = teamName;
		className = this.getClass().getName();
		this.guiComponent = guiComponent;
	}
	
	public void create(String nameBase, String indicatorTitle)
	// to be called in constructor right after instance has been created 
	{
		create(nameBase, indicatorTitle, defaultIndicatorFontSize);
	}
	
	public void create(String nameBase, String indicatorTitle, int indicatorFontSize)
	// to be called in constructor right after instance has been created 
	{
		createGUIComponent();
		createStaticFields();
		fieldName = createFieldName(nameBase);
		createReporters();
		createDisplayFields();
		customize();
		this.indicatorTitle = indicatorTitle;
		this.indicatorFontSize = indicatorFontSize;
	}
	
	public abstract void createStaticFields(); // fields of variables and counter that are preserved
		
	public abstract void createGUIComponent(); // abstract create method for GUI components, structures set by Displays 
	
	public abstract void createReporters();
	
	public abstract void createDisplayFields(); // shows current status of task
	
	public abstract void customize();
	
	public abstract void setValue(String value);
	
	public abstract void setValue(int value);
	
	public void reloadValue(int value) 
	// set a reloaded value, by default via setValue()
	{ 
		setValue(value); 
	}
	
	public void updateFromReload(ReportingUnit reloadFrom) 
	// restores values from a reloaded ReportingUnit with the same field name, including its reporters
	{
		if (fieldName.equals(reloadFrom.fieldName))
		{	
			if (reloadFrom.stringValue.length() > 0)
				setValue(reloadFrom.stringValue);
			else if (reloadFrom.intValue >= 0)
			{
				reloadValue(reloadFrom.intValue);
			}
			
			// handling reporters
			int count = 0;
			if (reloadFrom.reporters.size() > 0)
			{
				for (ReportingUnit thisUnit : reporters)
				{
					ReportingUnit thisReload = count < reloadFrom.reporters.size() ? reloadFrom.reporters.get(count) : null;
					if (thisReload != null)
						thisUnit.updateFromReload(thisReload);
					count++;
				}
			}
		}
	}
	
	public String createFieldName(String nameBase) 
	{
		return (teamName + "_" + nameBase); // e.g. patientOS_TimeRB
	}
	
	public ReportingUnit findByNameInBooklet(String baseName) 
	// function that works on leaf nodes to find reporting units within RU-structure based on deduced taskName
	{
		ReportingUnit result = null;
		// name of team and name of field should be extracted
		String useTeamName = teamName;
		String useName = createFieldName(baseName);
		
		// find reference to booklet by continuously going up the report structure
		
		ReportingUnit topUnit = this; // needed for the search
		if (!topUnit.reportTo.isEmpty() && topUnit.reportTo.get(0) != null) // only search this branch if there is a parent
		{
			while (useTeamName.equals(topUnit.getTeamName()) && !topUnit.reportTo.isEmpty() && topUnit.reportTo.get(0) != null)
				topUnit = topUnit.reportTo.get(0);
			result = topUnit.findByName(useName);
		}
		return result;
	}
	
	public ReportingUnit findByName(String useName)
	// recursive function that finds ReportingUnit with given name in own structure
	{
		ReportingUnit found = null;
		if (useName.equals(fieldName))
		{
			found = this;
		}
		else
		{
			int size = reporters.size();
			for (int i = 0; i < size && found == null; i++)
			{
				ReportingUnit thisUnit = reporters.get(i);
				found = thisUnit.findByName(useName);
			}
		}
		return found;
	}
	
	public void updateComplete(ArrayList <ReportingUnit> beenThere)
	// update all elements in Structure
	// should be called by setValue(), tick completion up to endNode
	{
		updateComplete (true, beenThere);
	}	
	
	public void updateComplete(boolean status, ArrayList <ReportingUnit> beenThere)
	// update all elements in Structure
	// should be called by setValue(), tick completion up to endNode
	{
		ArrayList <ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>(beenThere);
		beenThereToo.add(this);
		
		// update local complete with given complete... 
		// if not in alwaysComplete state:
		if (alwaysComplete)
			complete = true;
		else 
			complete = status;
		
		// then ask all reporters whether they are complete
		// and simply AND them. 

		for (ReportingUnit reporter : reporters)
		{
			if (beenThereToo.contains(reporter))
				continue;
			else
			{
				boolean reporterComplete = reporter.isComplete(beenThereToo);
				if (!reporterComplete)
				{
					if (alwaysComplete)
						complete = true;
					else 
						complete = reporterComplete;
				}
			}
		}
		
		// report to all reportTo targets
		for (ReportingUnit reportTo : this.reportTo)
		{
			if (beenThereToo.contains(reportTo))
				continue;
			else if (reportTo == null)
				continue;
			else 
				reportTo.updateComplete(this.complete, beenThereToo);
		}
		
		if (indicator != null)
			indicator.setComplete(complete);
	}
	
	public void reportTo(int value)
	// Report value to all reportTos and GUIListeners
	// report custom value, helpful e.g. for sending update signals or something 
	{
		// report the value on, e.g. ZeitReleased with a certain intValue
		for (ReportingUnit reportTo : this.reportTo)
		{
			if (reportTo != null)
				reportTo.setValue(value);
		}
		
		// report to all GUIListeners. 
		for (GUIComponent listener : GUIListeners)
		{		
			if (listener != null)
				listener.update(value);
		}
		
		// report to all Controllers
		for (Controller controller : controllers)
		{
			if (controller != null)		
				controller.update(value);
		}
	}
	
	public void reportTo(String value)
	// report custom String value, helpful e.g. for sending update signals or something 
	{
		// report the value on, e.g. ZeitReleased with a certain intValue
		for (ReportingUnit reportTo : this.reportTo)
			if (reportTo != null)
				reportTo.setValue(value);
		
		// report to all GUIListeners. 
		for (GUIComponent listener : GUIListeners)
			listener.update(value);
	}
	
	public ArrayList<ReportingUnit> getReportTo() 
	{
		return reportTo;
	}
	
	public String toJson()
	// this method serializes the object into JSON format
	{
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		String json = gson.toJson(this);
		return json;
	}
	
	public void setReportTo(ArrayList<ReportingUnit> reportTo) 
	{
		this.reportTo = reportTo;
	}
	
	public void addReportTo (ReportingUnit reportTo)
	// to set event reporting targets
	{
		this.reportTo.add(reportTo);
	}
	
	public void addController (Controller controller)
	// to add an experiment Controller
	{
		this.controllers.add(controller);
	}
	
	public boolean isComplete(ArrayList <ReportingUnit> beenThere) 
	// returns whether the ReportingUnit itself is complete
	{
		// beenThere is not used here
		if (alwaysComplete)
			complete = true;
		return complete;
	}
	
	public void setComplete () 
	// sets complete, and the whole tree below it 
	{ 	
		this.complete = true;
		
		for (ReportingUnit thisUnit : reporters)
		{
			thisUnit.setComplete();
		}
	}
	
	public ArrayList<ReportingUnit> getReporters() 
	{
		return reporters;
	}

	public void setReporters(ArrayList<ReportingUnit> reporters) 
	{
		this.reporters = reporters;
	}
	
	public void addReporter(ReportingUnit reporter)
	{
		this.reporters.add(reporter);
		reporter.addReportTo(this);
	}
	
	public void deleteReporter(ReportingUnit reporter)
	{
		this.reporters.remove(reporter);
	}
	
	public void deleteReportTo(ReportingUnit reporter)
	{
		this.reportTo.remove(reporter);
	}
	
	public void addGUIListener(GUIComponent listener)
	// add a GUIComponent as listener that returns feedback
	{
		GUIListeners.add(listener);
	}

	public ArrayList<GUIComponent> getGUIListeners() {
		return GUIListeners;
	}

	public void setGUIListeners(ArrayList<GUIComponent> gUIListeners) 
	{
		GUIListeners = gUIListeners;
	}

	public String getTeamName() 
	{
		return teamName;
	}

	public void setTeamName(String teamName) 
	{
		this.teamName = teamName;
	}

	public String getFieldName() 
	{
		return fieldName;
	}

	public void setFieldName(String fieldName) 
	{
		this.fieldName = fieldName;
	}
	
	public void setFieldName(String teamName, String basename)
	{
		this.teamName = teamName;
		this.fieldName = createFieldName(basename);
	}
	
	public CompletionIndicator getIndicator() {
		return indicator;
	}

	public void setIndicator(CompletionIndicator indicator) {
		this.indicator = indicator;
	}	

	public void setComplete(boolean complete) {
		this.complete = complete;
	}

	public GUIComponent getGuiComponent() {
		return guiComponent;
	}

	public void setGuiComponent(GUIComponent guiComponent) {
		this.guiComponent = guiComponent;
	}
	
	public String getIndicatorTitle() {
		return indicatorTitle;
	}

	public void setIndicatorTitle(String indicatorTitle) {
		this.indicatorTitle = indicatorTitle;
	}	
	
	public int getIndicatorFontSize() {
		return indicatorFontSize;
	}

	public void setIndicatorFontSize(int indicatorFontSize) {
		this.indicatorFontSize = indicatorFontSize;
	}
	
	public int getDefaultIndicatorFontSize()
	{
		return defaultIndicatorFontSize;
	}	

	public boolean isCircular() 
	// a unit met again while its own reporters are being checked closes a cycle
	{
		boolean returnValue = false;
		if (circular)
		{
			System.out.println(fieldName);
			return true;
		}
		circular = true;
		for (ReportingUnit thisReporter : reporters)
		{
			if (thisReporter != null)
			{
				if (!returnValue)
				{
					returnValue = thisReporter.isCircular();
					if (returnValue == true)
						System.out.println(fieldName);
				}
			}
		}
		
		circular = false;
		return returnValue;
	}

	public void storeValue(int intValue) 
	{
		this.intValue = intValue;
	}

	public void storeValue(String stringValue) 
	{
		this.stringValue = stringValue;
	}	
	
	public boolean isAlwaysComplete() 
	{
		return alwaysComplete;
	}

	public void setAlwaysComplete(boolean alwaysComplete) 
	{
		this.alwaysComplete = alwaysComplete;
	}
}
