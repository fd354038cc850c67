package app.ui;

import javax.swing.JPanel;

/**
 * A panel that compares a diagram of two projects side by side: a subclass finds the diagrams and
 * elements to show in each, and the panel shows both views with the compared element selected in
 * each.
 */
public abstract class DiagramComparePanel extends JPanel {

    private DiagramPanelBase leftView;
    private DiagramPanelBase rightView;

    /** Shows the comparison of the end's element (or of the elements the messages name). */
    protected abstract void refresh(ConnectorEnd end, String leftMsg, String rightMsg, String title);

    /** Closes what the comparison opened. */
    public abstract void dispose();

    public abstract void onShow();

    protected abstract boolean supportsSplit();

    /** The shape of the model with the id of the end's element; null where the model has none. */
    protected DiagramElement findElement(ConnectorEnd end, Project2 model, boolean includeDeleted) {
        DiagramElement element = end.getConnector();
        // A new loader is made on every call, and the lookup uses only the id of the end's
        // connector.
        return element == null || model == null ? null : new ProjectLoader(model).findShape(element.getId());
    }

    /**
     * The shape of the model of the end element's type whose model element has the title as its
     * name; null where none has.
     */
    protected DiagramElement findElementByTitle(ConnectorEnd end, Project2 model, boolean includeDeleted, String title) {
        DiagramElement element = end.getConnector();
        if (element == null || model == null) {
            return null;
        }
        Diagram2[] diagrams = model.getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            DiagramElement[] shapes = diagrams[i].getDiagramElements();
            for (int j = 0; j < shapes.length; j++) {
                ModelElement2 shown = shapes[j].getModelElement();
                // title must not be null. The name is compared exactly, with case.
                if (shown != null && title.equals(shown.getName())
                        && element.getElementType() != null && element.getElementType().equals(shapes[j].getElementType())) {
                    return shapes[j];
                }
            }
        }
        return null;
    }

    /** The id of the diagram that holds the shape of the id; null where the model has none. */
    protected String resolveProjectId(Project2 model, String ownerId) {
        DiagramElement shape = model == null ? null : new ProjectLoader(model).findShape(ownerId);
        // A shape found outside any diagram also gives null.
        return shape == null || shape.getDiagram() == null ? null : shape.getDiagram().getId();
    }

    /**
     * The view of the model's diagram of the id: the view shown before where it shows that diagram,
     * else a new one; null where the model has no such diagram.
     */
    protected DiagramPanelBase createView(DiagramPanelBase view, Project2 model, String diagramId) {
        Diagram2 diagram = model == null ? null : new ProjectLoader(model).findDiagram(diagramId);
        if (diagram == null) {
            return null;
        }
        // The diagrams are compared by identity, so the old view is reused only for the very
        // diagram object the loader found.
        if (view != null && view.getDiagram() == diagram) {
            return view;
        }
        return new DiagramPanelBase(diagram);
    }

    /** Shows the two views, the shape of each owner id selected in its view. */
    protected void showComparison(DiagramPanelBase left, DiagramPanelBase right, String leftOwnerId, String rightOwnerId,
        String leftTitle, String rightTitle) {
        leftView = left;
        rightView = right;
        // Each side is handled on its own; a null view leaves that side unchanged.
        select(left, leftOwnerId, leftTitle);
        select(right, rightOwnerId, rightTitle);
    }

    private void select(DiagramPanelBase view, String ownerId, String title) {
        if (view == null) {
            return;
        }
        // The title becomes the view's tooltip even when no shape has the id.
        view.setToolTipText(title);
        DiagramElement[] shapes = view.getDiagram().getDiagramElements();
        for (int i = 0; i < shapes.length; i++) {
            // A null id never matches. Every shape with the id is passed to selectDiagramElements
            // in turn.
            if (shapes[i].getId() != null && shapes[i].getId().equals(ownerId)) {
                view.selectDiagramElements(new DiagramElement[] {shapes[i]});
            }
        }
    }

    public DiagramPanelBase getLeftView() {
        return leftView;
    }

    public DiagramPanelBase getRightView() {
        return rightView;
    }
}
