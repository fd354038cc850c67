package app.ui;

/**
 * A child of an array node of the diagram navigator: a model element that a diagram presents.
 */
class ArrayTreeChild {

    private final Diagram2 diagram;

    private final ModelElement2 element;

    ArrayTreeChild(Diagram2 diagram, ModelElement2 element) {
        this.diagram = diagram;
        this.element = element;
    }

    Diagram2 getDiagram() {
        return diagram;
    }

    ModelElement2 getElement() {
        return element;
    }

    public String toString() {
        // The tree shows the element's label; the diagram takes no part in it.
        return new ProjectFrame.ElementLabel(element).toString();
    }
}
