package app.ui;

/**
 * A model element as an element controller lists it (ActionFactory makes it): the element, the
 * diagram it is shown on and the controller that lists it.
 */
public class ElementAction {

    private final ModelElement2 element;
    private final DiagramSource diagram;
    private final ElementController owner;

    /**
     * None of the three is checked for null. Only toString needs the element.
     */
    public ElementAction(ModelElement2 element, DiagramSource diagram, ElementController owner) {
        this.element = element;
        this.diagram = diagram;
        this.owner = owner;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public DiagramSource getDiagram() {
        return diagram;
    }

    public ElementController getOwner() {
        return owner;
    }

    public String toString() {
        // Lists show the element's name, which is null for an element without one.
        return element.getName();
    }
}
