package app.ui;

import java.awt.Component;

/**
 * Reads a component's bounds along one axis: where it starts and how long it is.
 */
interface BoundsAccessor {

    /**
     * Position and length are read along the same axis, so their sum is the far edge.
     */
    int getPosition(Component component);

    int getLength(Component component);
}
