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
     * Deletes the element: a shape leaves the diagram, and with fromModel its model element is
     * deleted too; a model element is deleted with the target diagram's shapes of it.
     */
    void delete(ModelElement2 element, boolean fromModel) {
        ModelElement2 model = element instanceof DiagramElement ? ((DiagramElement) element).getModelElement() : element;
        if (element instanceof DiagramElement) {
            element.delete(new DeleteOptions());
        }
        if (model == null || (!fromModel && element instanceof DiagramElement)) {
            return;
        }
        if (diagram != null) {
            DiagramElement[] shapes = diagram.getDiagramElements();
            for (int i = 0; i < shapes.length; i++) {
                if (shapes[i].getModelElement() == model) {
                    shapes[i].delete(new DeleteOptions());
                }
            }
        }
        model.delete(new DeleteOptions());
    }
}
