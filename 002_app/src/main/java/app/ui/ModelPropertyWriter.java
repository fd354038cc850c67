/*
 * AbstractModelElement subclass built from an ElementType2. It redeclares the property lookup and
 * the hooks for writing content and reading content and PM properties, keeping their IOException
 * and LoadException signatures.
 */
package app.ui;

import java.io.IOException;

/**
 * Passes every call straight to AbstractModelElement and adds no behavior of its own.
 */
public class ModelPropertyWriter extends AbstractModelElement
{

    /**
     * The element type is passed unchanged to the superclass constructor.
     */
    public ModelPropertyWriter(ElementType2 type)
    {
        super(type);
    }

    public ModelProperty getModelPropertyByName(String s)
    {
        return super.getModelPropertyByName(s);
    }

    protected ModelNode writeContent(PersistenceFormat format)
        throws IOException
    {
        return super.writeContent(format);
    }

    /**
     * Any IOException or LoadException from the superclass reaches the caller unchanged.
     */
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
