package app.ui;

/**
 * A term diagram: the term model it shows ("termModelId").
 */
public class TermModel extends Diagram2 {

    /** The repository creates saved diagrams through this constructor; the type is read back. */
    public TermModel(ElementType2 type) {
        super(type);
    }

    /** A new diagram of the given type. */
    public TermModel(String diagramType) {
        super(diagramType);
    }

    /** The element kept under "termModelId" (setProperty). */
    public ModelElement2 getTermModelId() {
        Object value = getProperty("termModelId");
        // A missing value or one of another kind gives null rather than a ClassCastException.
        return value instanceof ModelElement2 ? (ModelElement2) value : null;
    }
}
