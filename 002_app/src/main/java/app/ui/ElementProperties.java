package app.ui;

/**
 * The text properties of one model element by key: whether one is set, and setting one.
 */
public class ElementProperties {

    private final ModelElement2 element;

    public ElementProperties(ModelElement2 element) {
        this.element = element;
    }

    /** Whether the property has a value. */
    public boolean has(String key) {
        return element.getModelPropertyAsString(key) != null;
    }

    public void set(String key, String value) {
        element.setModelPropertyAsString(key, value);
    }
}
