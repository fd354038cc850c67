package app.ui;

/**
 * A feature of a classifier as its figure lists it: an attribute or operation, shown by its name.
 */
public class Feature {
    private final ModelElement2 element;

    public Feature(ModelElement2 element) {
        this.element = element;
    }

    public ModelElement2 getElement() {
        return element;
    }

    /** The text the feature is listed with: its element's name, or nothing. */
    public String getText() {
        // A nameless element is listed as an empty string rather than "null".
        String name = element.getName();
        return name == null ? "" : name;
    }
}
