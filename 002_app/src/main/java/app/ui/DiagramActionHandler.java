package app.ui;

/**
 * A diagram action: run on an object (a diagram's view), from a source, towards a target, with
 * the context that gathers what it processed.
 */
public interface DiagramActionHandler {

    /**
     * What the action processed goes into the context; nothing is returned.
     */
    void execute(Object view, ActionSource source, ActionTarget target, ProcessContext context);
}
