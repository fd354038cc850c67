package app.ui;

import java.awt.Color;

/**
 * Something that takes one colour, such as the fill or the line colour chosen in a Format panel.
 */
public interface ColorTarget2 {

    /**
     * Replaces the target's colour with the one given.
     */
    void setColor(Color color);
}
