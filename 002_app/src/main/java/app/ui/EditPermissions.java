package app.ui;

/**
 * Whether the user may change a model element (a diagram, a shape, an element of the model): a
 * read-only element, such as one of a project opened read-only, cannot be changed.
 */
public class EditPermissions {

    private EditPermissions() {
    }

    public static boolean canEdit(ModelElement2 element) {
        // Null counts as not editable; otherwise the element decides for itself.
        return element != null && element.canModify();
    }

    /** Whether the user may change the shape (ElementNameSynchronizer, ModelNameSync). */
    public static boolean canEditElement(DiagramElement element) {
        // A DiagramElement is a ModelElement2 here, so the same check applies.
        return canEdit(element);
    }

    public static boolean isEditable(DiagramElement element) {
        return canEditElement(element);
    }
}
