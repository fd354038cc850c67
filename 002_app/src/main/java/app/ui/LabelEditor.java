package app.ui;

/**
 * The editor of the text a shape's label shows: the name of the shape's model element. setText
 * gives the element the text as its name, one undo step named Rename (nothing where the name is
 * the same or the element may not be changed).
 */
public class LabelEditor {

    private final ModelElement2 element;

    public LabelEditor(ModelElement2 element) {
        this.element = element;
    }

    /** An editor of no element's name (one that only keeps a label's painting current). */
    protected LabelEditor() {
        this.element = null;
    }

    /** Marks the label's painting out of date; an editor of a name keeps none. */
    public void setDirty(boolean dirty) {
    }

    public void beginPaint() {
    }

    public void endPaint() {
    }

    public void setText(String text) {
        // Returns before any edit is opened, so a null text, an unchanged name or an element that
        // may not be changed leaves no empty Rename step.
        if (element == null || text == null || text.equals(element.getName()) || !EditPermissions.canEdit(element)) {
            return;
        }
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(element, Localizer.getInstance().translate("Rename"), 0));
        edit.begin(0);
        try {
            // The name property is recorded before setName changes it, so the Rename step holds
            // its old value.
            ModelProperty property = element.getModelPropertyByName(ModelElement2.NAME_KEY);
            if (property != null) {
                ChangeRecorder.current().recordProperty(property);
            }
            element.setName(text);
        } finally {
            // Ended in finally, so the edit is closed even when setName throws.
            edit.end();
        }
    }
}
