package app.ui;

/**
 * A stereotype's tagged value definition (element type "TaggedValueDefinition"): the default value
 * of its tagged values, and the tagged value it is based on.
 */
public class TaggedValueDefinition extends GenericModelElement implements TagDefinition, RequirementKind {

    public static final String DEFAULT_VALUE_KEY = "defaultValue";
    public static final String BASE_TAGGED_VALUE_KEY = "baseTaggedValue";

    public TaggedValueDefinition(ElementType2 elementType) {
        super(elementType);
    }

    /** A TaggedValueDefinition of the schema's type, in no repository yet (ModelEntryFactory makes them by type name). */
    public TaggedValueDefinition() {
        // Takes its element type from the shared SchemaRegistry, so the schema must already hold
        // "TaggedValueDefinition".
        this(SchemaRegistry.getInstance().getElementType("TaggedValueDefinition"));
    }

    /** Known by its name where it has no nickname of its own. */
    @Override
    public String getNickname() {
        String nickname = super.getNickname();
        // Never null while the definition has a name.
        return nickname != null ? nickname : getName();
    }

    /** The stereotype the definition belongs to ("tagDefStereotype"). */
    public ModelElement2 getStereotype() {
        return getModelPropertyAsMetaModelElement("tagDefStereotype");
    }

    /** The pattern a value must match (ValueUtil.isValid); null: any value. */
    public String getConstraint() {
        return getModelPropertyAsString("constraint");
    }

    /** The pattern of a value's format (HTML text, type 3); with orDefault, "" where none is set. */
    public String getFormat(boolean orDefault) {
        String format = getModelPropertyAsString("format");
        // Without orDefault, a missing format stays null.
        return format == null && orDefault ? "" : format;
    }

    public String getDefaultValue() {
        return getModelPropertyAsString(DEFAULT_VALUE_KEY);
    }

    public void setDefaultValue(String value) {
        setModelPropertyAsString(DEFAULT_VALUE_KEY, value);
    }

    public void setBaseTaggedValue(TaggedValue value) {
        // The value must also be a ModelElement2, or the cast throws ClassCastException. Null
        // passes the cast.
        setModelPropertyAsMetaModelElement(BASE_TAGGED_VALUE_KEY, (ModelElement2) value);
    }

    // ---- data type (DataTypeEditor) ----

    public static final String TYPE_KEY = "type";
    public static final String ENUMERATION_VALUES_KEY = "enumerationValues";

    /** The two values of a Boolean definition: an enumeration of these, the default the second. */
    public static final String BOOLEAN_ALTERNATE = "true";
    public static final String BOOLEAN_DEFAULT = "false";

    /**
     * The kind of the tagged values: 0 text, 1 model element, 2 enumeration, 3 HTML text, 4
     * multi-line text, 5 integer, 6 floating point number.
     */
    public int getType() {
        return getModelPropertyAsInt(TYPE_KEY);
    }

    public void setType(int type) {
        setModelPropertyAsInt(TYPE_KEY, type);
    }

    /**
     * Makes the definition an enumeration of the model type's literals (the names of its
     * children); a null type leaves it as it is.
     */
    public void setType(ModelElement2 type, ModelRepository2 repository) {
        if (type == null) {
            return;
        }
        // Children of any type become literals, in child order.
        ModelElement2[] literals = type.toChildrenArray();
        String[] values = new String[literals.length];
        for (int i = 0; i < literals.length; i++) {
            values[i] = literals[i].getName();
        }
        // The kind is set to enumeration before the values, so even an empty literal list leaves
        // an enumeration.
        setType(2);
        setEnumerationValues(values, repository);
    }

    /** The values of an enumeration, kept one a line; none: an empty array. */
    public String[] getEnumerationValues() {
        String value = getModelPropertyAsString(ENUMERATION_VALUES_KEY);
        // "a\nb" reads as {"a", "b"}. A literal holding a line break reads back as two values, and
        // String.split drops trailing empty ones.
        return value == null || value.length() == 0 ? new String[0] : value.split("\n");
    }

    /** Sets the values of the enumeration (the definition's repository keeps them with it). */
    public void setEnumerationValues(String[] values, ModelRepository2 repository) {
        StringBuilder text = new StringBuilder();
        // Null values store "", which reads back as an empty array.
        for (int i = 0; values != null && i < values.length; i++) {
            if (i > 0) {
                text.append('\n');
            }
            text.append(values[i]);
        }
        setModelPropertyAsString(ENUMERATION_VALUES_KEY, text.toString());
    }

    /** Sets the values of the enumeration from the list; null leaves none. */
    public void setValueList(ValueList values) {
        // Uses the definition's own repository.
        setEnumerationValues(values == null ? null : values.toArray(), getModelRepository());
    }

    /** True for the two values of a Boolean definition, in either order and case. */
    public static boolean isBooleanEnumeration(String[] values) {
        if (values == null || values.length != 2) {
            return false;
        }
        // {"FALSE", "true"} is true. {"true", "true"} is false.
        return BOOLEAN_ALTERNATE.equalsIgnoreCase(values[0]) && BOOLEAN_DEFAULT.equalsIgnoreCase(values[1])
                || BOOLEAN_DEFAULT.equalsIgnoreCase(values[0]) && BOOLEAN_ALTERNATE.equalsIgnoreCase(values[1]);
    }
}
