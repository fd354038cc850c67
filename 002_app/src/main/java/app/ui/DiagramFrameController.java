package app.ui;

/**
 * Holds the diagrams selected in a diagram frame; its diagram model is the callback of an export
 * of them, which stops (is cancelled) while none is selected.
 */
public class DiagramFrameController {

    private Diagram2[] selection = new Diagram2[0];

    private final ExportCallback diagramModel = new ExportCallback() {
        public boolean isCancelled() {
            // Reads the live selection, so an export in progress is cancelled once select(null) or
            // an empty array clears it.
            return selection.length == 0;
        }
    };

    public void select(Diagram2[] diagrams) {
        // Copied here and in getSelection so callers cannot change the held selection.
        selection = diagrams == null ? new Diagram2[0] : diagrams.clone();
    }

    public Diagram2[] getSelection() {
        return selection.clone();
    }

    public ExportCallback getDiagramModel() {
        return diagramModel;
    }
}
