package app.ui;

/**
 * One property of one element: the element and the property's key.
 */
public class BoundProperty {

    private final ModelElement2 element;

    private final String key;

    public BoundProperty(ModelElement2 element, String key) {
        this.element = element;
        this.key = key;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public String getKey() {
        return key;
    }

    /** The property's value, or null where the element has no such property or it is not set. */
    public Object getValue() {
        ModelProperty property = element.getModelPropertyByName(key);
        // Null both where the key is missing and where the property holds null; the caller cannot
        // tell these apart.
        return property == null ? null : property.getValue();
    }
}
