package app.ui;

/**
 * A value specification: a model element that holds one value as text (type ValueSpecification).
 */
public class ValueSpecificationElement extends ValueSpecification {

    /**
     * The property name the value is stored under in the model element.
     */
    public static final String VALUE_KEY = "value";

    public ValueSpecificationElement(ElementType2 elementType) {
        super(elementType);
    }

    /** A ValueSpecification of the schema's type, in no repository yet (ModelEntryFactory makes them by type name). */
    public ValueSpecificationElement() {
        // The schema must know the type "ValueSpecification" when this is called.
        this(SchemaRegistry.getInstance().getElementType("ValueSpecification"));
    }

    public String getValue() {
        return getModelPropertyAsString(VALUE_KEY);
    }

    public void setValue(String value) {
        setModelPropertyAsString(VALUE_KEY, value);
    }

    /** The value, as a list editor shows it. */
    public String getValueText() {
        // Same as getValue; the list editor reads through getValueText.
        return getValue();
    }

    public void setValueText(String text) {
        setValue(text);
    }
}
