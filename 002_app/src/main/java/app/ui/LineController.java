package app.ui;

/**
 * What controls a line (a connector) across the projects it is shown in: a project opened resets
 * it, a change of the project reconnects it (DiagramListenerAdapter).
 */
public interface LineController {

    /**
     * Called when a project is opened; reconnect is called when the project the line is shown in
     * changes.
     */
    void reset();

    void reconnect(Project2 project);
}
