package app.ui;

import java.io.IOException;

/**
 * Passes every call straight to MessageNode and adds no behavior of its own.
 */
public class ModelPropertyWriter extends MessageNode
{

    public ModelPropertyWriter(ElementType2 type)
    {
        super(type);
    }

    public ModelProperty getModelPropertyByName(String s)
    {
        return super.getModelPropertyByName(s);
    }

    protected ModelNode loadElement(PersistenceFormat format)
        throws IOException
    {
        return super.loadElement(format);
    }

    protected void loadElementInto(ModelNode node, ModelContainer container, LoadOptions options)
        throws IOException, LoadException
    {
        super.loadElementInto(node, container, options);
    }

    /**
     * Saving is fully delegated; any IOException or LoadException comes from the superclass.
     */
    protected void saveElementFrom(ModelNode node, ModelContainer container, LoadOptions options)
        throws IOException, LoadException
    {
        super.saveElementFrom(node, container, options);
    }
}
