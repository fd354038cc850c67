package app.ui;

import java.awt.Color;

/**
 * A table value that is a colour, shown as a swatch.
 */
public interface ColorItem {

    /**
     * The colour the swatch of this value is painted with.
     */
    Color getColor();
}
