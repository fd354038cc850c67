package app.ui;

/**
 * Gives the meta element (the model element) behind a diagram element.
 */
public final class MetaElements {

    private MetaElements() {
    }

    /** The model element the shape or connector presents; the element itself where it has none. */
    public static Object wrap(DiagramElement element) {
        if (element == null) {
            return null;
        }
        ModelElement2 model = element.getModelElement();
        // Callers get an Object that is either a ModelElement2 or the DiagramElement itself, and
        // must check which.
        return model != null ? model : element;
    }
}
