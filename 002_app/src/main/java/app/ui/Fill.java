package app.ui;

import java.awt.Paint;

/**
 * How an area is filled: the paint it is filled with.
 */
public interface Fill {

    /**
     * Any java.awt.Paint: a plain colour, gradient or texture.
     */
    Paint getPaint();
}
