package app.ui;

/**
 * A tagged value (element type "TaggedValue"): a named text value that an element holds in its
 * tagged values container.
 */
public class ElementType extends GenericModelElement implements TaggedValue {

    public static final String VALUE_KEY = "value";

    /** The kinds of element a document writer's ElementTag opens (DiagramContentWriter). */
    public static final String SECTION = "section";

    public static final String PARAGRAPH = "paragraph";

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
