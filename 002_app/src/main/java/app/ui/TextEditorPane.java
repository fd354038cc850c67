package app.ui;

/** An editor tab of text, whose editor keeps the typed text until it is committed. */
public interface TextEditorPane extends EditorPane {

    /**
     * The editor that keeps the typed text until it is committed.
     */
    Committable getEditor();
}
