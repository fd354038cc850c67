package app.ui;

/**
 * Gives the text a NamedItem is shown by (NameWrapper's toString).
 */
class ItemLabelProvider {

    /** The display text of the item: its name ("" for an item without one). */
    static String getLabel(NamedItem item) {
        String name = item.getName();
        // A null name becomes "", so the label is never null.
        return name == null ? "" : name;
    }
}
