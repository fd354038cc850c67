package app.ui;

/**
 * A shape's model element that refers to a diagram ("diagramId").
 */
public class DiagramRefShape extends GenericModelElement {

    public DiagramRefShape(ElementType2 elementType) {
        super(elementType);
    }

    public Diagram2 getDiagramId() {
        ModelElement2 value = getModelPropertyAsMetaModelElement("diagramId");
        // Gives a diagram only; any other element or an unset value gives null.
        return value instanceof Diagram2 ? (Diagram2) value : null;
    }
}
