package app.ui;

import java.io.IOException;

/**
 * Passes every call straight to MessageNode; it adds no behavior and exists so these members can
 * be overridden or called here.
 */
public class ModelPropertyReader extends MessageNode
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

    protected void saveElementFrom(ModelNode node, ModelContainer container, LoadOptions options)
        throws IOException, LoadException
    {
        super.saveElementFrom(node, container, options);
    }
}
