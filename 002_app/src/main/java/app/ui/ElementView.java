package app.ui;

/**
 * A diagram element as the plug-in API shows it (see DiagramElementUIModel); the UI models of the
 * element kinds that name this base extend it.
 */
public abstract class ElementView extends DiagramElementUIModel {

    protected ElementView(DiagramElement element) {
        super(element);
    }

    /** The element's bounds on its diagram. */
    public java.awt.Rectangle getBounds() {
        // Read from the element on every call.
        return getElement().getBounds();
    }

    public void setBounds(java.awt.Rectangle bounds) {
        // Copies the rectangle's four fields into the element; a null bounds throws a
        // NullPointerException.
        getElement().setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
    }

    /** The kind of the element, for example "ActivityObject". */
    public String getTypeName() {
        return getElement().getTypeName();
    }
}
