package app.ui;

import java.awt.Component;

/** What a procedure editor tells its panel (ProcedureEditorComponent): that what it shows changed. */
public class ProcedureEditorCallback {

    private final ProcedureEditorPanel panel;

    public ProcedureEditorCallback(ProcedureEditorPanel panel) {
        this.panel = panel;
    }

    /**
     * Passes the change straight to the panel.
     */
    public void editorChanged(Component editor) {
        panel.editorChanged(editor);
    }
}
