package app.ui;

/**
 * A tree of the projects and the categories of their items (ProjectTreeCellRenderer draws its
 * rows); its root is the label ROOT_LABEL.
 */
public class ProjectTreeModel {

    /** The root of the tree: a label, drawn with the project icon. */
    public static final String ROOT_LABEL = "Projects";

    /** The model types whose items get a check box in the tree (TreeNodeCellEditor). */
    final java.util.Set<String> visibleTypes = new java.util.HashSet<String>();

    /** The items ticked. */
    private final java.util.Set<ModelItem> checked = new java.util.HashSet<ModelItem>();

    /** The text of an item's row: its element's name. */
    String labelFor(ModelItem item) {
        ModelElement2 element = item.getElement();
        // A missing element or name gives an empty row rather than the text "null".
        return element == null || element.getName() == null ? "" : element.getName();
    }

    boolean isChecked(ModelItem item) {
        return checked.contains(item);
    }

    void setChecked(ModelItem item, boolean value) {
        // Ticks are kept by the item's equals and hashCode. Ticking an item twice keeps it once,
        // and unticking an item that is not ticked changes nothing.
        if (value) {
            checked.add(item);
        } else {
            checked.remove(item);
        }
    }
}
