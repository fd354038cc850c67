package app.ui;

/**
 * The helper of a shape for an element type it has no helper of its own for.
 */
public class DefaultElementHelper extends ElementHelper {

    /**
     * The shape the helper belongs to, fixed at construction.
     */
    private final DiagramElement element;

    public DefaultElementHelper(DiagramElement element) {
        this.element = element;
    }

    public DiagramElement getElement() {
        return element;
    }
}
