package app.ui;

/** A diagram of an import's source model; its type names the handler registered for it. */
public interface SourceDiagram {

    /**
     * Names the handler registered for this kind of diagram.
     */
    String getType();
}
