package app.ui;

/**
 * A tree node that can be shown disabled (greyed out).
 */
public interface EnablableNode {

    /**
     * False shows the node greyed out in the tree.
     */
    boolean isEnabled();
}
