package app.ui;

import java.io.IOException;

/**
 * Passes every call straight to AbstractModelElement; it adds no behavior and exists so these
 * members can be overridden or called here.
 */
public class ModelPropertyReader extends AbstractModelElement
{

    public ModelPropertyReader(ElementType2 type)
    {
        super(type);
    }

    public ModelProperty getModelPropertyByName(String s)
    {
        return super.getModelPropertyByName(s);
    }

    /**
     * Throws IOException when the superclass read fails.
     */
    protected ModelNode writeContent(PersistenceFormat format)
        throws IOException
    {
        return super.writeContent(format);
    }

    protected void readContent(ModelNode node, ReadFormat container, FeedbackMonitor options)
        throws IOException, LoadException
    {
        super.readContent(node, container, options);
    }

    protected void readPmProperties(ModelNode node, ReadFormat container, FeedbackMonitor options)
        throws IOException, LoadException
    {
        super.readPmProperties(node, container, options);
    }
}
