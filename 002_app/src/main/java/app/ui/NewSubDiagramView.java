package app.ui;

/**
 * The "New Business Process Diagram" item of a sub-process's expand menu (RefreshListener made from
 * an ExpandButtonMouseListener): refresh makes a business process diagram named after the element,
 * as its sub-diagram, and opens it.
 */
class NewSubDiagramView extends DiagramView3 {

    private static final long serialVersionUID = 1L;

    private final ExpandButtonMouseListener listener;

    NewSubDiagramView(ExpandButtonMouseListener listener) {
        this.listener = listener;
    }

    public void refresh() {
        ExpandableShapeController controller = ExpandButtonMouseListener.getOwner(listener);
        ModelElement2 element = ExpandableShapeController.getComponent(controller).getModelElement();
        ModelRepository2 repository = element == null ? null : element.getModelRepository();
        // Nothing happens when the shape has no element or the element has no repository.
        if (repository == null) {
            return;
        }
        // The diagram is named and added as the element's sub-diagram before the controller opens
        // it.
        Diagram2 diagram = repository.createDiagram(ProcessInfo.DIAGRAM_TYPE);
        diagram.setName(element.getName());
        element.addSubDiagram(diagram);
        controller.openSubDiagram();
    }

    /**
     * Only refresh acts; this and the other view events below do nothing.
     */
    public void activate() {
    }

    public void reset() {
    }

    public void handleAction() {
    }

    public void handleClickAction() {
    }

    public void treeSelectionChanged() {
    }
}
