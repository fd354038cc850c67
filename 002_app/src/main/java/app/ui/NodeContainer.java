package app.ui;

import java.util.Iterator;

/**
 * A shape that contains activity nodes (an activity partition or region).
 */
public interface NodeContainer {

    /** The contained nodes (ActivityNode), or null. */
    Iterator iterateNodes();

    /**
     * Adds one activity node to this container.
     */
    void addContainedNode(ActivityNode node);
}
