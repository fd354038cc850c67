package app.ui;

/**
 * An element decomposed in a diagram of its own ("decomposedDiagramId").
 */
public class DecompositionModel extends GenericModelElement {

    public DecompositionModel(ElementType2 elementType) {
        super(elementType);
    }

    public Diagram2 getDecomposedDiagramId() {
        ModelElement2 value = getModelPropertyAsMetaModelElement("decomposedDiagramId");
        // A value that is not a Diagram2, or no value, gives null.
        return value instanceof Diagram2 ? (Diagram2) value : null;
    }
}
