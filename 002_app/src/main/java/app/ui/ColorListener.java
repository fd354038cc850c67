package app.ui;

import java.awt.Color;

/**
 * Told the colour that was chosen for something, e.g. by a colour button's chooser.
 */
public interface ColorListener {

    /**
     * Receives the chosen colour itself, not the event that chose it.
     */
    void applyColor(Color color);
}
