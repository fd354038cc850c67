package app.ui;

import java.awt.Font;

/**
 * Told when a font is changed (FontChangeHandler): the base font chosen, the font in use before,
 * and the font now assigned.
 */
public interface FontListener {

    /**
     * Gets the base, the previous and the newly assigned font, in that order.
     */
    void fontChanged(Font base, Font previous, Font assigned);
}
