/*
 * Supplies an item's sort order by returning the item's own getOrder value.
 */
package app.ui;

class ItemOrderKey implements OrderKey {
    final private OrderedList owner;

    ItemOrderKey(OrderedList list) {
        owner = list;
    }
    public int orderOf(OrderedItem ele) {
        return ele.getOrder();
    }

}
