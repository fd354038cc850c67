package app.ui;

/**
 * A value an editor shows of an element: the element, the property (its name) and the row the
 * editor shows it in.
 */
public class ChildNode {

    private final ModelElement2 element;
    private final String property;
    private final int row;

    /**
     * Fixed once made; another row or property needs a new node.
     */
    public ChildNode(ModelElement2 element, String property, int row) {
        this.element = element;
        this.property = property;
        this.row = row;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public String getProperty() {
        return property;
    }

    public int getRow() {
        return row;
    }
}
