package app.ui;

/**
 * The value of one property of an element, read when asked for.
 */
public class ModelPropertyValue {

    private final ModelElement2 element;

    private final String propertyName;

    public ModelPropertyValue(ModelElement2 element, String propertyName) {
        this.element = element;
        this.propertyName = propertyName;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public String getPropertyName() {
        return propertyName;
    }

    /** The property's value now, or null where the element has no such property. */
    public Object getValue() {
        // Looked up on every call and never kept, so the value follows later changes to the
        // element.
        ModelProperty property = element.getModelPropertyByName(propertyName);
        return property == null ? null : property.getValue();
    }
}
