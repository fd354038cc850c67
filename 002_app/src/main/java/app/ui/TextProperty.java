package app.ui;

/**
 * A property of a diagram or shape with its value as text, as the export and import handlers of
 * property values see it (PropertyValueHandler, BpmnIdValueHandler); ShapeEnd is the same
 * property with its value as it is held.
 */
public class TextProperty {

    private final ModelProperty property;

    public TextProperty(ModelProperty property) {
        this.property = property;
    }

    public String getName() {
        return property.getName();
    }

    /** The value as text; null for none. */
    public String getValue() {
        // The conversion to text is the property's own.
        return property.getValueAsString();
    }

    public void setValue(String value) {
        // Stored as given; the property turns the text into its value.
        property.setValue(value);
    }
}
