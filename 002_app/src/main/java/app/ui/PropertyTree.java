package app.ui;

/**
 * The pages of a property dialog by path ("General/guard"), for the shape the dialog was opened
 * from (setElement): a control flow's dialog has its guard (GuardEditor).
 */
public class PropertyTree {

    private final PropertyDialog dialog;

    private DiagramElement element;

    PropertyTree(PropertyDialog dialog) {
        this.dialog = dialog;
    }

    /** The shape the dialog was opened from. */
    public void setElement(DiagramElement element) {
        this.element = element;
    }

    /** The page of the path; null where the dialog has none. */
    public Object getNode(String path) {
        // Only a control flow's dialog has the guard page; any other path or shape gives null, as
        // does a call before setElement.
        if ("General/guard".equals(path) && element instanceof ControlFlowEdge) {
            // A new editor on each call, bound to the shape and the dialog's element.
            return new GuardEditor((ControlFlowEdge) element, dialog.element);
        }
        return null;
    }
}
