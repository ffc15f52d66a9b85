package selravo.fpsutils.reporter;

/**
 * Can be used together with a ReportingStructure that serves for checking something in case the structure updates. 
 */

public abstract class LogicFunction
{
	protected ReportingUnit independentField = null;
	protected ReportingUnit dependentField = null;
	
	public LogicFunction()
	{}
	
	public LogicFunction(ReportingUnit independentField, ReportingUnit dependentField)
	// assign independent and dependent field
	{
		this.independentField = independentField;
		this.dependentField = dependentField;
	}
	
	public abstract void check();
}
