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

}
