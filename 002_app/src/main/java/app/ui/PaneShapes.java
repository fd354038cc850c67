package app.ui;

/** The rows a flow-of-events pane shows, found by their nodes (DescriptionPane.getShapeRegistry). */
public class PaneShapes {

    private final DescriptionPane pane;

    PaneShapes(DescriptionPane pane) {
        this.pane = pane;
    }

    /** The row of the node in the pane; null where the pane does not show it. */
    public DiagramPanes findShape(DataNode node) {
        // A null node and a node without an editor both give null, not an exception.
        InlineEditorControls controls = node == null ? null : pane.getEditorRegistry().findEditor(node);
        // A fresh wrapper on each call, so two finds never return the same object.
        return controls == null ? null : new DiagramPanes(controls, pane);
    }
}
