package app.ui;

/** Names the undo step of a change made to an element (ConnectorActionMenu's Edit Property Values). */
class ElementEdit extends MenuItemDescriptor {

    /**
     * The label and kind go to MenuItemDescriptor unchanged.
     */
    ElementEdit(Object element, String label, int kind) {
        super(element, label, kind);
    }
}
