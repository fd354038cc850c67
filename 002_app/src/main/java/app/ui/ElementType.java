package app.ui;

/**
 * A tagged value (element type "TaggedValue"): a named text value that an element holds in its
 * tagged values container.
 */
public class ElementType extends GenericModelElement implements TaggedValue {

    /**
     * This one key holds both text values and element references; getValue, getTextValue,
     * getStatus and setReferenceValue all use it.
     */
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

    // ---- as a row of a stereotype's tagged value table (TaggedValuePanel) ----

    /** The value as text; with orEmpty, "" where it has none. */
    public String getTextValue(boolean orEmpty) {
        String text = getModelPropertyAsString(VALUE_KEY);
        // Without orEmpty, a missing value stays null.
        return text == null && orEmpty ? "" : text;
    }

    /** "Unspecified" until the value is given, then "Specified". */
    public String getStatus() {
        // The value counts as specified when an element reference or text is stored under the key.
        return getModelPropertyAsMetaModelElement(VALUE_KEY) == null && getModelPropertyAsString(VALUE_KEY) == null
                ? "Unspecified" : "Specified";
    }

    /** The kind of value (TableCellValue.getType). */
    public void setType(int type) {
        // setType and setTagType both write the "type" property that getTagType reads back as an
        // int.
        setModelPropertyAsInt("type", type);
    }

    public void setFormat(String format) {
        setModelPropertyAsString("format", format);
    }

    public void setMultiplicity(String multiplicity) {
        setModelPropertyAsString("multiplicity", multiplicity);
    }

    /** The type of the value: the definition it follows (a yes-or-no RequirementKind, say), or null. */
    public ModelElement2 getType() {
        // Unlike the int from getTagType, this returns the tag definition element.
        return getTagDefinition();
    }

    /** The definition the value follows, or null. */
    public ModelElement2 getTagDefinition() {
        return getModelPropertyAsMetaModelElement("tagDefinition");
    }

    public void setTagDefinition(TagDefinition definition) {
        // The cast requires the TagDefinition to also be a ModelElement2; otherwise it throws
        // ClassCastException.
        setModelPropertyAsMetaModelElement("tagDefinition", (ModelElement2) definition);
    }

    /** The definition the value follows, where it is one (getTagDefinition), or null. */
    public TagDefinition getDefinition() {
        ModelElement2 definition = getTagDefinition();
        // A stored definition that is not a TagDefinition gives null here, even though
        // getTagDefinition returns it.
        return definition instanceof TagDefinition ? (TagDefinition) definition : null;
    }

    public void setDefinition(TagDefinition definition) {
        setTagDefinition(definition);
    }

    /** The kind of value (as TaggedValueDefinition.getType: 0 text, 2 enumeration, 3 HTML text, ...). */
    public int getTagType() {
        return getModelPropertyAsInt("type");
    }

    public void setTagType(int type) {
        setType(type);
    }

    /** Makes the value refer to the element; null leaves the value as it is. */
    public void setReferenceValue(ModelElement2 element) {
        // A null element therefore cannot clear a value that is already set.
        if (element != null) {
            setModelPropertyAsTextMetaModelElement(VALUE_KEY, element);
        }
    }

    /** The stereotype the value is shown under, or null. */
    public StubElement getStereotype() {
        // Throws ClassCastException when the stored element is not a StubElement.
        return (StubElement) getModelPropertyAsMetaModelElement("stereotype");
    }

    public void setStereotype(StubElement stereotype) {
        setModelPropertyAsMetaModelElement("stereotype", stereotype);
    }

    /** The stereotype that owns the value (one of its attributes), or null. */
    public StubElement getOwningStereotype() {
        return (StubElement) getModelPropertyAsMetaModelElement("owningStereotype");
    }

    public void setOwningStereotype(StubElement stereotype) {
        setModelPropertyAsMetaModelElement("owningStereotype", stereotype);
    }
}
