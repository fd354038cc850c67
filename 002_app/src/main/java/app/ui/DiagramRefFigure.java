package app.ui;

/**
 * A figure's model element that refers to a diagram ("diagramId").
 */
public class DiagramRefFigure extends GenericModelElement {

    public DiagramRefFigure(ElementType2 elementType) {
        super(elementType);
    }

    public Diagram2 getDiagramId() {
        ModelElement2 value = getModelPropertyAsMetaModelElement("diagramId");
        // Null where the property is unset or names something that is not a diagram.
        return value instanceof Diagram2 ? (Diagram2) value : null;
    }
}
