package app.ui;

import java.awt.Rectangle;

/**
 * Takes new bounds, and repaints when asked.
 */
interface RectangleTarget {

    /**
     * The caller chooses whether the change notifies listeners and whether it repaints.
     */
    void updateRectangle(Rectangle bounds, boolean notify, boolean repaint);
}
