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

    public ModelProperty getProperty() {
        return property;
    }

    /** An element is chosen (1), true or false ticked (2), a number typed (5), text (0, 3 where it has lines). */
    public int getType() {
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
        return property.getOwner();
    }
}
