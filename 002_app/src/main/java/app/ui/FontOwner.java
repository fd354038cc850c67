package app.ui;

import java.awt.Font;

/**
 * The source of a default font (FontChangeHandler measures the chosen font against it).
 */
public interface FontOwner {

    /**
     * The font that a chosen font is measured against.
     */
    Font getFont();
}
