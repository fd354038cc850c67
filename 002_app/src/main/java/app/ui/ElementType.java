package app.ui;

/**
 * A tagged value (element type "TaggedValue"): a named text value that an element holds in its
 * tagged values container.
 */
public class ElementType extends GenericModelElement implements TaggedValue {

    public static final String VALUE_KEY = "value";

    public ElementType(ElementType2 elementType) {
        super(elementType);
    }

    public String getValue() {
        return getModelPropertyAsString(VALUE_KEY);
    }

    public void setValue(String value) {
        setModelPropertyAsString(VALUE_KEY, value);
    }
}
