package app.ui;

/**
 * Handles the diagrams of one type; DiagramHandlerRegistry makes one for a diagram by its type.
 * An element processor (ElementListProcessor) hands each enabled handler the diagram of the element
 * it processes.
 */
public interface DiagramHandler {

    /** Whether the handler takes part in processing now; a handler is on unless it says otherwise. */
    default boolean isEnabled() {
        // A handler that overrides only handle stays enabled. A processor passes a handler by only
        // where this returns false.
        return true;
    }

    /** Handles the diagram in the run of the context; a handler with no work on it leaves it as it is. */
    default void handle(Diagram2 diagram, ExecutionContext context) {
    }
}
