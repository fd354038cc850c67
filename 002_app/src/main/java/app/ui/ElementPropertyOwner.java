package app.ui;

/**
 * Shows an element's values (an AttributeSet) in a PropertyView and keeps them in step while it is
 * shown: it adds an ElementPropertySync2 to the element, which copies a changed name or
 * documentation into the values and refreshes the view.
 */
public class ElementPropertyOwner {

    private final PropertyView view;

    private ModelElement2 attachedElement;

    private ElementPropertySync2 attachedSync;

    public ElementPropertyOwner(PropertyView view) {
        this.view = view;
    }

    /** Listens to the element's changes for the values shown. */
    public void attach(ModelElement2 element, AttributeSet attributes) {
        // The earlier listener is removed first, so the previous element no longer updates the
        // view. attachedElement is set whenever attachedSync is.
        if (attachedSync != null) {
            attachedElement.removePropertyChangeListener(attachedSync);
        }
        attachedElement = element;
        // Attaching the same element again still leaves only one listener on it.
        attachedSync = new ElementPropertySync2(this, element, attributes);
        element.addPropertyChangeListener(attachedSync);
    }

    /**
     * Gives the sync reach to the view; a null owner throws a NullPointerException.
     */
    static PropertyView getView(ElementPropertyOwner owner) {
        return owner.view;
    }
}
