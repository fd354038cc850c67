/*
 * Defines the diagram type named "CRCCardDiagram". Its three model overrides only delegate to
 * Diagram2, so model creation, population and update behave as in the superclass.
 */
package app.ui;

import java.io.IOException;

public abstract class CrcCardDiagramBase extends Diagram2
{

    @Override
    protected ModelNode createModel(PersistenceFormat initialFormat)
        throws IOException
    {
        return super.createModel(initialFormat);
    }

    @Override
    protected void populateModel(ModelNode model, DiagramProfile profile)
        throws IOException, LoadException
    {
        super.populateModel(model, profile);
    }

    @Override
    protected void updateModel(ModelNode model, DiagramProfile profile)
        throws IOException, LoadException
    {
        super.updateModel(model, profile);
    }

    public CrcCardDiagramBase()
    {
        // Passes the type name, no arguments and false as the last flag, whose meaning lies in
        // Diagram2.
        super("CRCCardDiagram", EMPTY_ARGS, false);
    }

    /**
     * A single static empty array that every instance passes to the superclass.
     */
    private static final String[] EMPTY_ARGS = new String[0];
}
