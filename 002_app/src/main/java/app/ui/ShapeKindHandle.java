package app.ui;

/**
 * The handle on a kind of shape of a type of diagram (DiagramPanelBase.getShapeHandle): it makes
 * shapes of the kind, each with a new model element where the kind has a model type, on a pane
 * that shows a diagram of that type.
 */
class ShapeKindHandle implements ModelHandle {

    private final String elementType;

    private final String diagramType;

    ShapeKindHandle(String elementType, String diagramType) {
        this.elementType = elementType;
        this.diagramType = diagramType;
    }

    public Element2 createShape(DiagramPanelBase pane) {
        Diagram2 diagram = pane.getDiagram();
        // A shape is made only on a pane whose diagram has this kind's type; any other throws
        // before anything is created.
        if (!diagramType.equals(diagram.getDiagramType())) {
            throw new IllegalArgumentException("a " + elementType + " is a shape of a " + diagramType
                    + ", not of a " + diagram.getDiagramType());
        }
        DiagramElement node = diagram.createNode(elementType, false);
        ModelRepository2 repository = diagram.getModelRepository();
        // The node gets a model element only when the diagram has a repository and the schema
        // knows the type; otherwise it is a shape without one.
        if (repository != null && SchemaRegistry.getInstance().getElementType(elementType) != null) {
            node.setModelElement(repository.createElement(elementType));
        }
        Element2 component = pane.getStyle(elementType).createPresentation(diagram);
        component.setDiagramElement(node);
        // Only a BaseComponent is told its pane.
        if (component instanceof BaseComponent) {
            ((BaseComponent) component).setPane(pane);
        }
        return component;
    }
}
