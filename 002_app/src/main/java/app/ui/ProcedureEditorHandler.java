package app.ui;

import javax.swing.SwingUtilities;

/**
 * Runs the procedure dialog of an editor (ProcedureSync) on the event thread.
 */
public class ProcedureEditorHandler {

    final ProcedureEditor editor;

    public ProcedureEditorHandler(ProcedureEditor editor) {
        this.editor = editor;
    }

    public void editProcedures() {
        // Returns at once; the dialog runs later on the event thread, so this can be called from
        // any thread.
        SwingUtilities.invokeLater(new ProcedureSync(this));
    }
}
