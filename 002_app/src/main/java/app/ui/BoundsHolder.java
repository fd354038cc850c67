package app.ui;

import java.awt.Rectangle;

/**
 * A thing with bounds.
 */
public interface BoundsHolder {

    /**
     * Whole-number bounds, as java.awt.Rectangle holds them.
     */
    Rectangle getBounds();
}
