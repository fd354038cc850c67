package app.ui;

/**
 * @util holds a kind together with its items and extra items.
 */
public class NodeGroup
{
	/**
	 * Kind is fixed at construction; items and extras are stored by reference and stay null until
	 * set.
	 */
	private int kind; 
	private GroupItem[] items; 
	private GroupItem[] extras; 

    GroupItem[] getItems()
    {
        return items;
    }

    GroupItem[] getExtras()
    {
        return extras;
    }

	public int getKind() 
	{ 
		return kind; 
	} 

	public void setItems(GroupItem[] items) 
	{ 
		this.items = items; 
	} 

    public void setExtras(GroupItem[] extras) 
    { 
        this.extras = extras; 
    } 

    NodeGroup(int i)
    {
        this.kind = i;
    }
}
