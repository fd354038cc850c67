package app.ui;

/**
 * A fact type diagram: the fact type model it shows ("factTypeModelId").
 */
public class FactTypeModel extends Diagram2 {

    /** The repository creates saved diagrams through this constructor; the type is read back. */
    public FactTypeModel(ElementType2 type) {
        super(type);
    }

    /** A new diagram of the given type. */
    public FactTypeModel(String diagramType) {
        super(diagramType);
    }

    /** The element kept under "factTypeModelId" (setProperty). */
    public ModelElement2 getFactTypeModelId() {
        Object value = getProperty("factTypeModelId");
        // Anything stored that is not a ModelElement2 reads as null, as does a missing value.
        return value instanceof ModelElement2 ? (ModelElement2) value : null;
    }
}
