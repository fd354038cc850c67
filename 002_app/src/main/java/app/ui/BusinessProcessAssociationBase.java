/*
 * Abstract BPConnectorBase subtype named "BPAssociation" by default that reports
 * "BusinessProcessDiagram" as its diagram type. Its read and write overrides pass straight to the
 * superclass, so persistence is unchanged from BPConnectorBase.
 */
package app.ui;

import java.io.IOException;

public abstract class BusinessProcessAssociationBase extends BPConnectorBase
{
	public BusinessProcessAssociationBase() 
	{
		super("BPAssociation");
	}
	
	/**
	 * Lets concrete subclasses register under their own name instead.
	 */
	protected BusinessProcessAssociationBase(String name) 
	{
		super(name);
	}

	@Override
	public String getDiagramType() 
	{
		return "BusinessProcessDiagram";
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
