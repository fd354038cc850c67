package app.ui;

/**
 * The business process a process archive is exported for: the one its diagram draws.
 */
public class ProcessModel {

    private final Diagram2 diagram;

    public ProcessModel(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /**
     * Makes a new ProcessId from the diagram's id on each call.
     */
    public ProcessId getProcessId() {
        return new ProcessId(diagram.getId());
    }
}
