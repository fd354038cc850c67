package app.ui;

/**
 * An entry of a model list (ModelListPanel): the stored item it shows.
 */
public class ModelItem2 {

    private final ItemInfo itemInfo;

    public ModelItem2(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    /**
     * The text the list falls back on; ModelItemCellRenderer draws the panel's display name
     * instead.
     */
    public String toString() {
        return itemInfo.getName();
    }
}
