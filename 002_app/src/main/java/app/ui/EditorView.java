package app.ui;

/** An editor shown under a diagram (CollapsibleEditorPanel): brought up to date, reloaded, and told when it is shown or hidden. */
public interface EditorView {

    /** Shows what changed in what it edits. */
    void update();

    /** Reads what it edits again (the diagram's selection changed). */
    void reload();

    /**
     * Called when the editor is shown; deactivate when it is hidden.
     */
    void activate();

    void deactivate();
}
