package app.ui;

/**
 * A constraint in a constraint panel's list: the constraint element and the label it shows.
 */
public class ConstraintListItem {

    private final ModelElement2 element;
    private String label;

    public ConstraintListItem(ModelElement2 element, String label) {
        this.element = element;
        this.label = label;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public String getLabel() {
        return label;
    }

    /**
     * A new label does not re-sort the list; insertSorted placed the item by the label it had
     * then.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public String toString() {
        // The text that a JList shows for the item.
        return label;
    }
}
