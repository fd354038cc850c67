package app.ui;

/**
 * The editor a flow-of-events pane belongs to (Use Case Details): the model element it edits,
 * which stands for the diagram its texts are about (getDiagram), and where new elements named
 * from its texts are made.
 */
public class DetailsEditor {

    private final ModelElement2 element;

    public DetailsEditor(ModelElement2 element) {
        this.element = element;
    }

    /** The element the editor edits (the use case). */
    public ModelElement2 getDiagram() {
        // Returns the element passed to the constructor; the pane takes it as its diagram.
        return element;
    }

    /** A new element of the type with the name, at the top of the element's project. */
    public ModelElement2 createElement(String type, String name) {
        // Made through the edited element's repository, so the new element lands in that project
        // and not under the element itself.
        return element.getModelRepository().createModel(type, name);
    }
}
