package app.ui;

/**
 * A step the stencil window's executor runs (StencilExecutor): opening a stencil, the prompt to
 * save open edits, the removal of stencils. It answers 0 when done.
 */
public interface EditorCommand {

    /**
     * Runs the step in the given window; isBreak: open edits the step meets are broken off
     * (closed without saving) rather than kept.
     */
    int execute(EditorFrame host, boolean isBreak);
}
