package app.ui;

/**
 * A mutable holder with no validation. Int fields default to 0 and the other fields to null until
 * they are set.
 */
public class ElementInfoBean {
    /**
     * Nothing here keeps order or count positive or consistent with each other.
     */
    private int order;
    private String label;
    private String description;
    private int count;
    /**
     * Only the reference is held; setting it does not add this bean to the parent node.
     */
    private ParentNode parentNode;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ParentNode getParentNode() {
        return parentNode;
    }

    public void setParentNode(ParentNode parentNode) {
        this.parentNode = parentNode;
    }
}
