package app.ui;

/**
 * Holds an array of flow elements
 */
public class ItemsHolder extends ItemsBase
{
    private FlowElement[] items;

    public void setItems(FlowElement[] items)
    {
        // Stores the caller's array itself, so later changes to it show through.
        this.items = items;
    }

    public FlowElement[] getItems()
    {
        return items;
    }
}
