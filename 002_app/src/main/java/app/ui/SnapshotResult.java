package app.ui;

/**
 * The outcome of a model snapshot: whether it succeeded (the exception where it did not) and the
 * records of the elements, diagrams and shapes it holds.
 */
public class SnapshotResult {

    private final boolean success;
    private final ModelElementRecord[] elements;
    private final DiagramRecord[] diagrams;
    private final DiagramElementRecord[] diagramElements;
    /**
     * Not final and not set by the constructor: it stays null until setException is called, so a
     * failed result may still carry none.
     */
    private Exception exception;

    /**
     * The arrays are stored as given, so the caller and every getter share the same instances.
     */
    public SnapshotResult(boolean success, ModelElementRecord[] elements, DiagramRecord[] diagrams,
            DiagramElementRecord[] diagramElements) {
        this.success = success;
        this.elements = elements;
        this.diagrams = diagrams;
        this.diagramElements = diagramElements;
    }

    public boolean isSuccess() {
        return success;
    }

    public ModelElementRecord[] getElements() {
        return elements;
    }

    public DiagramRecord[] getDiagrams() {
        return diagrams;
    }

    public DiagramElementRecord[] getDiagramElements() {
        return diagramElements;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
