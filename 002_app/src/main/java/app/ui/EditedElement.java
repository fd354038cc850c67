package app.ui;

/**
 * The element whose property a property cell editor (PropertyCellEditor) edits.
 */
public class EditedElement {

    private final ModelElement2 element;

    public EditedElement(ModelElement2 element) {
        // Kept as given, for the cell editor to read.
        this.element = element;
    }

    public ModelElement2 getElement() {
        return element;
    }
}
