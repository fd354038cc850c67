package app.ui;

import java.awt.Color;

/**
 * A thing drawn with a fill and a line colour.
 */
public interface ColorHolder {

    /**
     * The colour the inside is filled with; the line colour is read separately.
     */
    Color getFillColor();

    Color getLineColor();
}
