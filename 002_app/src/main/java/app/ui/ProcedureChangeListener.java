package app.ui;

/** Reloads a procedure editor when the selection of its diagram changes (ProcedureEditorPanel.install). */
public class ProcedureChangeListener implements DiagramChangeListener {

    private final ProcedureEditorPanel panel;

    public ProcedureChangeListener(ProcedureEditorPanel panel) {
        this.panel = panel;
    }

    /**
     * Every notification reloads the editor; the diagram passed is not looked at.
     */
    public void diagramChanged(Diagram2 diagram) {
        ProcedureEditorPanel.reloadEditorOf(panel);
    }
}
