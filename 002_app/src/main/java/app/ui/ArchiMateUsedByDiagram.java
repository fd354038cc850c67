/*
 * Declares a ControlFlowEdge subtype named "ArchiMateUsedBy" by default that reports
 * "ArchiMateDiagram" as its diagram type. Its read and write overrides pass straight to the
 * superclass, so persistence behaves as in ControlFlowEdge.
 */
package app.ui;

import java.io.IOException;

public class ArchiMateUsedByDiagram extends ControlFlowEdge
{
	public ArchiMateUsedByDiagram() 
	{
		super("ArchiMateUsedBy");
	}
	
	/**
	 * Lets subclasses supply their own name instead of the default.
	 */
	protected ArchiMateUsedByDiagram(String name) 
	{
		super(name);
	}

	@Override
	public String getDiagramType() 
	{
		return "ArchiMateDiagram";
	}

	@Override
	protected ModelNode readElement(PersistenceFormat format) throws IOException 
	{
		return super.readElement(format);
	}

	@Override
	protected void writeElement(ModelNode value, OutputFormat format) throws IOException, LoadException 
	{
		super.writeElement(value, format);
	}

	@Override
	protected void writeElementWithContext(ModelNode value, OutputFormat format, WriteContext context) throws IOException, LoadException 
	{
		super.writeElementWithContext(value, format,	context);
	}
	
	
	
}
