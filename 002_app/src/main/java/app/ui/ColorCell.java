package app.ui;

import java.awt.event.MouseEvent;

/**
 * A cell of a colour choice that owns small colour swatches (SwatchComponent): the mouse events
 * on a swatch are passed on to it (SwatchMouseListener).
 */
public interface ColorCell {

    /** A mouse event on one of the cell's swatches. */
    void swatchMouseEvent(SwatchComponent swatch, MouseEvent event);
}
