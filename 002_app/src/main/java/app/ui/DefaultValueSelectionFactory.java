package app.ui;

import java.awt.Component;

/**
 * In the Properties pane, the value of a default or initial value ("defaultValue",
 * "initialValue") is also edited in the Edit Value dialog (ValueEditorDialog): its "..." opens it
 * with the value, and OK gives the edited value (none where it is blank).
 */
class DefaultValueSelectionFactory implements PropertySelectorFactory {

    private final Project2 project;

    DefaultValueSelectionFactory(Project2 project) {
        this.project = project;
    }

    public boolean accepts(ModelProperty property) {
        // Only these two property names get this selector; every other property is left to other
        // factories.
        return "defaultValue".equals(property.getPropertyName()) || "initialValue".equals(property.getPropertyName());
    }

    public PropertySelector createSelector(final ModelProperty property) {
        return new PropertySelector() {
            public Object select(Component parent, ModelProperty selected) {
                Object value = selected.getValue();
                // Reads the property handed to select. An element value shows as its name, any
                // other value as its string form, and null stays null.
                ValueEditorDialog dialog = new ValueEditorDialog(selected.getPropertyName(),
                        value instanceof ModelElement2 ? ((ModelElement2) value).getName()
                                : value == null ? null : String.valueOf(value),
                        project);
                // A cancelled dialog gives null. A blank OK gives NONE instead, so callers can
                // tell the two apart.
                if (!dialog.showDialog(parent)) {
                    return null;
                }
                String edited = dialog.getEditedValue();
                return edited == null ? NONE : edited;
            }
        };
    }
}
