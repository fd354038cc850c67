package app.ui;

/**
 * The value of a property row as its editor (PropertyValueEditor) edits it: the kind of value
 * (getType: 0 text, 1 model element, 2 choice, 3 multiline text, 4 long text, 5 integer, 6
 * decimal), the value in that kind's form and, for an element, the property it is chosen for.
 */
public class TableCellValue {

    private final ModelProperty property;
    private final PropertySelector customEditor;

    public TableCellValue(ModelProperty property, PropertySelector customEditor) {
        this.property = property;
        this.customEditor = customEditor;
    }

    /**
     * A row of its own (PropertyTableModel): an attribute with a name, a kind of value (getType),
     * the value and a multiplicity; the element and source it is bound to, null for one the user
     * added.
     */
    public TableCellValue(ModelElement2 element, Object source, String name, int type, Object value, String multiplicity) {
        this((ModelProperty) null, (PropertySelector) null);
        this.element = element;
        this.source = source;
        this.name = name;
        this.type = Integer.valueOf(type);
        this.value = value;
        this.multiplicity = multiplicity;
    }

    /**
     * A row of a stereotype's tagged value table (TaggedValuePanel) for a tag definition: the
     * definition's default value and the definition, which the row is bound to (its name and kind
     * are the definition's).
     */
    public TableCellValue(String defaultValue, ModelElement2 tagDefinition) {
        this((ModelProperty) null, (PropertySelector) null);
        this.element = tagDefinition;
        this.defaultValue = defaultValue;
        this.tagDefinition = tagDefinition;
        this.value = defaultValue;
        this.name = tagDefinition.getNickname();
        this.type = Integer.valueOf(tagDefinition.getModelPropertyAsInt("type"));
    }

    /** A row of the tagged value table for a tagged value the element has. */
    public TableCellValue(ElementType taggedValue, StubElement stereotype) {
        this(taggedValue.getName(), taggedValue.getModelPropertyAsInt("type"), taggedValue.getTextValue(false), taggedValue);
        this.stereotype = stereotype;
        this.owningStereotype = taggedValue.getOwningStereotype();
        this.tagDefinition = taggedValue.getTagDefinition();
        this.multiplicity = taggedValue.getModelPropertyAsString("multiplicity");
    }

    private TableCellValue(String name, int type, Object value, ElementType taggedValue) {
        this(null, null, name, type, value, null);
        this.taggedValue = taggedValue;
    }

    private ModelElement2 element;
    private Object source;
    private String defaultValue;
    private ModelElement2 tagDefinition;
    private ModelElement2 taggedValue;
    private StubElement stereotype;
    private StubElement owningStereotype;
    private String format;
    private String status;
    private boolean tagDefinitionUpdated;
    private AssociationEnd caption;

    // ---- as a row of a stereotype's tagged value table (TaggedValuePanel) ----

    /** The definition the row follows, or null for a tagged value of its own. */
    public ModelElement2 getTagDefinition() {
        return tagDefinition;
    }

    public void setTagDefinition(TagDefinition definition) {
        this.tagDefinition = (ModelElement2) definition;
    }

    /** The tagged value the row is written to, or null until it is. */
    public ModelElement2 getTaggedValue() {
        return taggedValue;
    }

    public void setTaggedValue(ElementType taggedValue) {
        this.taggedValue = taggedValue;
    }

    /** The value a new row starts from: its definition's default. */
    public String getDefaultValue() {
        return defaultValue;
    }

    /** The stereotype the row is shown under, or null. */
    public StubElement getStereotype() {
        return stereotype;
    }

    /** The stereotype that owns the row's tagged value, or null. */
    public StubElement getOwningStereotype() {
        return owningStereotype;
    }

    /** The stereotype whose definition the row follows: its definition's, else the owning one. */
    public ModelElement2 getDefiningStereotype() {
        if (tagDefinition instanceof TagDefinition) {
            return ((TagDefinition) tagDefinition).getStereotype();
        }
        return owningStereotype;
    }

    /**
     * The end of an association of the owning stereotype that the row stands for (its multiplicity
     * follows the row's), or null.
     */
    public AssociationEnd getCaption() {
        return caption;
    }

    public void setCaption(AssociationEnd caption) {
        this.caption = caption;
    }

    /** The format of an HTML text value (type 3). */
    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /** "Unspecified" or its tagged value's status (ElementType.getStatus). */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isTagDefinitionUpdated() {
        return tagDefinitionUpdated;
    }

    public void setTagDefinitionUpdated(boolean updated) {
        this.tagDefinitionUpdated = updated;
    }

    /** Puts the value back to what the owner holds: its tagged value's, else the default. */
    public void reset(StubElement owner) {
        setValue(taggedValue instanceof ElementType ? ((ElementType) taggedValue).getTextValue(false) : defaultValue);
    }
    private String name;
    private Integer type;
    private Object value;
    private String multiplicity;

    /** The row's name: its own, else its property's. */
    public String getName() {
        return property != null ? property.getName() : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMultiplicity() {
        return multiplicity;
    }

    public void setMultiplicity(String multiplicity) {
        this.multiplicity = multiplicity;
    }

    /** What the row is read from (a definition it follows), whose value is not edited here; null: none. */
    public Object getSource() {
        return source;
    }

    /** Sets the kind of value (getType). */
    public void setType(int type) {
        this.type = Integer.valueOf(type);
    }

    /** Sets the value: its property's, else the row's own. */
    public void setValue(Object value) {
        if (property != null) {
            property.setValue(value);
        } else {
            this.value = value;
        }
    }

    public ModelProperty getProperty() {
        return property;
    }

    /** An element is chosen (1), true or false ticked (2), a number typed (5), text (0, 3 where it has lines). */
    public int getType() {
        if (type != null) {
            return type.intValue();
        }
        if (property instanceof ChoiceProperty) {
            ChoiceProperty choice = (ChoiceProperty) property;
            return ChoiceProperty.usesCheckBox(choice.getChoices(), choice.getDefaultValue(), null) ? 2 : 1;
        }
        if (property instanceof IntProperty) {
            return 5;
        }
        String text = property.getValueAsString();
        return text != null && text.indexOf('\n') >= 0 ? 3 : 0;
    }

    /** The element for an element's row, else the value as text. */
    public Object getValue() {
        if (property == null) {
            return this.value;
        }
        Object value = property.getValue();
        if (getType() == 1) {
            return value instanceof ModelElement2 ? value : null;
        }
        return property.getValueAsString();
    }

    /** The property whose value is chosen. */
    public ModelProperty getChoice() {
        return property;
    }

    /** The selector that chooses the value instead of the cell's own editor, or null. */
    public PropertySelector getCustomEditor() {
        return customEditor;
    }

    /** The element whose property the row shows. */
    public ModelElement2 getElement() {
        if (property == null) {
            return element;
        }
        return property.getOwner();
    }
}
