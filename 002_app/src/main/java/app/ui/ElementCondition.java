package app.ui;

/**
 * A condition on a diagram element that is either met or not.
 */
public abstract class ElementCondition {

    /**
     * Subclasses decide the answer. Nothing here keeps a result between calls.
     */
    public abstract boolean isMet();
}
