/*
 * Holds ListItems in a list that exists only while it has items: addItem creates it on first use,
 * and removeItem drops it back to null after removing the last item. Readers call getItems(false)
 * and treat a missing list as empty, so getCount gives 0 and containsItem gives false.
 */
package app.ui;

import java.util.ArrayList;

public class ItemList2 {

    private ArrayList items;
    
    // ------------------------------------------------------------------
    // construction
    // ------------------------------------------------------------------
    
    public ItemList2() {
    }
    
    // ------------------------------------------------------------------
    // setItems
    // ------------------------------------------------------------------
    
    protected void setItems(ArrayList list) {
        items = list;
    }
    
    // ------------------------------------------------------------------
    // getItems
    // ------------------------------------------------------------------
    
    protected ArrayList getItems(boolean create) {
        // With create false a missing list stays null; callers that only read pass false, so no
        // empty list is allocated.
        if (items == null && create) {
            setItems(new ArrayList());
        }
        return items;
    }
    
    // ------------------------------------------------------------------
    // addItem
    // ------------------------------------------------------------------
    
    protected void addItem(ListItem item) {
        // Null items are ignored.
        if (item != null) {
            ArrayList list = getItems(true);
            // Uses equals, so an item equal to one already held is not added again.
            if (!list.contains(item)) list.add(item);
        }
    }
    
    // ------------------------------------------------------------------
    // getItem
    // ------------------------------------------------------------------
    
    public ListItem getItem(int index) {
        ArrayList list = getItems(false);
        // Returns null for any index when there is no list; with a list, an index outside 0 to
        // size minus one throws IndexOutOfBoundsException.
        return list != null ? (ListItem)list.get(index) : null;
    }
    
    // ------------------------------------------------------------------
    // removeItem
    // ------------------------------------------------------------------
    
    protected boolean removeItem(ListItem item) {
        if (item != null) {
            ArrayList list = getItems(false);
            if (list != null && list.remove(item)) {
                if (list.isEmpty()) {
                    // Releases the emptied list, so the next addItem starts a new one.
                    setItems((ArrayList)null);
                }
                return true;
            }
        }
        return false;
    }
    
    // ------------------------------------------------------------------
    // containsItem
    // ------------------------------------------------------------------
    
    public boolean containsItem(ListItem item) {
        if (item != null) {
            ArrayList list = getItems(false);
            if (list != null) return list.contains(item);
        }
        return false;
    }
    
    // ------------------------------------------------------------------
    // getCount
    // ------------------------------------------------------------------
    
    public int getCount() {
        ArrayList list = getItems(false);
        return list != null ? list.size() : 0;
    }
}
