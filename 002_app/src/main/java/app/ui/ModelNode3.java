package app.ui;

/**
 * A node of a model tree that shows a model element, which may be read-only.
 */
public interface ModelNode3 {

    /** True when the element shown may not be changed (or the node shows none). */
    boolean isReadOnly();
}
