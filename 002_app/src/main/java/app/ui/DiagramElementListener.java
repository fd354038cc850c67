package app.ui;

/**
 * Listens to one diagram element (NameUtil tracks the listeners per element): told when a
 * feature of it is removed. The base does nothing on removal; listeners that keep something of
 * the element let go of it there.
 */
public class DiagramElementListener {

    private DiagramElement element;

    public DiagramElement getElement() {
        return element;
    }

    public void setElement(DiagramElement element) {
        this.element = element;
    }

    public void onFeatureRemoved(DiagramElement element, ElementFeature feature) {
    }

    /** Lets go of the element when it is unloaded (NameUtil). */
    public void detach() {
        // After this, getElement returns null until setElement is called again.
        element = null;
    }
}
