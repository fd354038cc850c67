/*
 * Control-flow edge tool for the "ObjectFlow" type. Its create and configure overrides pass their
 * arguments straight to ControlFlowEdge without changes.
 */
package app.ui;

import java.io.IOException;

public class ObjectFlowTool extends ControlFlowEdge
{
    public ObjectFlowTool()
    {
        super("ObjectFlow");
    }

    /**
     * Lets subclasses reuse the ObjectFlow behaviour under a different object type name.
     */
    protected ObjectFlowTool(String objectType)
    {
        super(objectType);
    }

    @Override
    protected ModelNode createElement(PersistenceFormat format)
            throws IOException
    {
        return super.createElement(format);
    }

    @Override
    protected void configureElement(ModelNode element, LoadContext context)
            throws IOException, LoadException
    {
        super.configureElement(element, context);
    }

    @Override
    protected void configureElementWith(ModelNode element,
            LoadContext format, PersistenceInfo persistenceInfo)
            throws IOException, LoadException {
        super.configureElementWith(element, format, persistenceInfo);
    }
}
