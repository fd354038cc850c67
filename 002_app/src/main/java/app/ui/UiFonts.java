package app.ui;

import java.awt.Font;

import javax.swing.UIManager;

/**
 * The fonts the program's own widgets use: the look and feel's text field font.
 */
public final class UiFonts {

    /**
     * Read once, when the class loads, so a look and feel set later does not change it. Without a
     * "TextField.font" entry it is plain Dialog, size 12.
     */
    public static final Font font = UIManager.getFont("TextField.font") != null ? UIManager.getFont("TextField.font")
            : new Font(Font.DIALOG, Font.PLAIN, 12);

    private UiFonts() {
    }
}
