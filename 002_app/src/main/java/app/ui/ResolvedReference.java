package app.ui;

/**
 * A diagram that a shape refers to, such as the process diagram of a sub-process task.
 */
public class ResolvedReference {

    public final DiagramElement source;

    /**
     * The diagram referred to; source is the shape that refers to it.
     */
    public final Diagram2 target;

    public ResolvedReference(DiagramElement source, Diagram2 target) {
        this.source = source;
        this.target = target;
    }
}
