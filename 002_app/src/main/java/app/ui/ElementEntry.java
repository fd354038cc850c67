package app.ui;

/**
 * A row of an element list: the name it shows and the model element it stands for (none until
 * the element is made).
 */
public class ElementEntry {

    private String name;
    private ModelElement2 element;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public void setElement(ModelElement2 element) {
        this.element = element;
    }

    /** The text the entry is known by: its name, else its element's name. */
    public String getLabel() {
        // A set name wins over the element's, even an empty one.
        if (name != null) {
            return name;
        }
        return element == null ? null : element.getName();
    }

    public String toString() {
        String label = getLabel();
        // Never null, so a list showing the entry always has text, if only an empty one.
        return label == null ? "" : label;
    }
}
