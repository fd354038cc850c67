package app.ui;

import java.awt.Color;
import java.awt.Font;

/**
 * A style as a menu item shows it: its name, in its font and colours (a null colour: the default).
 */
public interface MenuStyle {

    String getName();

    Font getFont();

    /**
     * A null foreground or background leaves the item in its default colour.
     */
    Color getForeground();

    Color getBackground();
}
