package app.ui;

import java.util.ArrayList;

/**
 * Use this class to hold items. The collection isn't instantiated until an
 * item is added.
 */
public class ItemCollection2 {
	private ArrayList items;
	
	protected void setItems(ArrayList value) {
		this.items = value;
	}
	
	/**
	 *Returns a reference to the underlying collection
	*@because this reference can be modified, be sure to check
	*that is it != null before adding items
	*/
	protected ArrayList getItems(boolean addIfNotExists) {
		// Read-only callers pass false, so a lookup never allocates a list.
		if ((items == null) && addIfNotExists) {
			// simply by calling this, the collection is created
			setItems(new ArrayList());
		}
		
		return items;
	}
	
	protected void addItem(CollectionItem value) {
		if (value != null) {
			// simply by calling this, the collection is created
			ArrayList list = getItems(true);
			
			// Adding the same item twice is ignored.
			if (!list.contains(value)) {
				list.add(value);
			}
		}
	}
	
	/**
	 *Returns null when there are not any items
	 */
	public CollectionItem getItem(int index) {
		ArrayList l = getItems(false);
		
		if (l != null) {
			// A bad index throws from ArrayList.get even when items exist.
			return (CollectionItem) l.get(index);
		}
		
		return null;
	}
	
	protected boolean removeItem(CollectionItem value) {
		if (value != null) {
			ArrayList l = getItems(false);
			
			if ((l != null) && l.remove(value)) {
				// Emptying the list drops it, so getItems(false) returns null again.
				if (l.isEmpty()) {
					// clean up, set items to null, :. list will be cleared by GC
					setItems((ArrayList) null);
				}
				
				return true;
			}
		}
		
		return false;
	}
	
	public boolean containsItem(CollectionItem value) {
		if (value != null) {
			ArrayList l = getItems(false);
			
			if (l != null) {
				return l.contains(value);
			}
		}
		
		return false;
	}
	
	public int getItemCount() {
		ArrayList l = getItems(false);
		
		return (l != null) ? l.size() : 0;
	}
}
