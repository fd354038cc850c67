package app.ui;

/**
 * A stereotype's tagged value definition (element type "TaggedValueDefinition"): the default value
 * of its tagged values, and the tagged value it is based on.
 */
public class TaggedValueDefinition extends GenericModelElement {

    public static final String DEFAULT_VALUE_KEY = "defaultValue";
    public static final String BASE_TAGGED_VALUE_KEY = "baseTaggedValue";

    public TaggedValueDefinition(ElementType2 elementType) {
        super(elementType);
    }

    public void setDefaultValue(String value) {
        setModelPropertyAsString(DEFAULT_VALUE_KEY, value);
    }

    public void setBaseTaggedValue(TaggedValue value) {
        setModelPropertyAsMetaModelElement(BASE_TAGGED_VALUE_KEY, (ModelElement2) value);
    }
}
