package app.ui;

/**
 * What the elements chosen in a tree are deleted from (DeleteStateTask, DeleteLifelineTask): the
 * diagram whose shapes of them go with them, or no diagram where only the model is meant.
 */
public class DeleteTarget {

    private final Diagram2 diagram;

    public DeleteTarget(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /** The diagram the shapes of deleted elements are taken from; null for none. */
    public Diagram2 getDiagram() {
        return diagram;
    }

    /**
     * Deletes the element: a shape leaves the diagram, and with fromModel its model element goes too,
     * with the diagram's other shapes of it; a model element's shapes leave the diagram, and with
     * fromModel the element is deleted.
     */
    void delete(ModelElement2 element, boolean fromModel) {
        ModelElement2 model = element;
        // A shape is deleted first, then its model element is followed.
        if (element instanceof DiagramElement) {
            model = ((DiagramElement) element).getModelElement();
            element.delete(new DeleteOptions());
            // Without fromModel, or for a shape with no model element, only that one shape goes.
            if (!fromModel || model == null) {
                return;
            }
        }
        // Other shapes of the same model element on this diagram go too, matched by identity.
        if (diagram != null) {
            DiagramElement[] shapes = diagram.getDiagramElements();
            for (int i = 0; i < shapes.length; i++) {
                if (shapes[i].getModelElement() == model) {
                    shapes[i].delete(new DeleteOptions());
                }
            }
        }
        // Without fromModel the model element stays, and only its shapes leave this diagram.
        if (fromModel) {
            model.delete(new DeleteOptions());
        }
    }
}
