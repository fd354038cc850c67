/*
 * Forwards selection changes and diagram-model requests to the wrapped DiagramFrame's controller,
 * which is looked up again on each call.
 */
package app.ui;

class FrameSelectionAdapter implements DiagramSelectionTarget {

    FrameSelectionAdapter(DiagramFrame frame) {
        this.frame = frame;
    }

    public void setSelection(Diagram2[] newSelection) {
        DiagramFrame.getController(this.frame).select(newSelection);
    }

    public ExportCallback getDiagramModel() {
        return DiagramFrame.getController(this.frame).getDiagramModel();
    }
    private final DiagramFrame frame;
}
