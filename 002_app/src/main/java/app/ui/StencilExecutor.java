package app.ui;

/** Runs the stencil window's commands (EditorCommand) in that window. */
public class StencilExecutor {

    private final EditorFrame host;

    public StencilExecutor(EditorFrame host) {
        this.host = host;
    }

    /**
     * A plain run always passes isBreak as false.
     */
    public int execute(EditorCommand command) {
        return execute(command, false);
    }

    public int execute(EditorCommand command, boolean isBreak) {
        // The command runs against the host frame, and its result is passed back unchanged.
        return command.execute(host, isBreak);
    }
}
