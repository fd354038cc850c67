package app.ui;

public class ModelHolder
{
    /**
     * Global and not synchronized; readers get whatever was last set, possibly null.
     */
    private static ModelHandle current; 

    public static void setCurrent(ModelHandle model)
    {
        current = model;
    }

    public static ModelHandle getCurrent()
    {
        return current;
    }

    /**
     * The model element a plug-in API wrapper holds (ModelAdapter, PluginModelAdapter: a plug-in
     * hands one back to add or set it); none for a plain holder.
     */
    public ModelElement2 getModel()
    {
        return null;
    }

}
