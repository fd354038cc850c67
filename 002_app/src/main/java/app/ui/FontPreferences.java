package app.ui;

import java.awt.Font;

/**
 * The user's choice of a font of their own for the program's windows, kept in the options
 * (Settings) under the names a child process is told it by ("vpuml.fontname", "vpuml.fontsize").
 * Off until a font is set.
 */
public class FontPreferences {

    public static final String FONT_NAME = "vpuml.fontname";

    public static final String FONT_SIZE = "vpuml.fontsize";

    /** True where a font name is set. */
    public boolean isCustomFontEnabled() {
        String name = Settings.getInstance().get(FONT_NAME);
        // An empty name counts as unset, just like a missing one.
        return name != null && name.length() > 0;
    }

    /** The font set (12 points where no size is set); the dialog font where none is set. */
    public Font getFont() {
        String name = Settings.getInstance().get(FONT_NAME);
        int size = 12;
        try {
            String value = Settings.getInstance().get(FONT_SIZE);
            if (value != null) {
                // Surrounding spaces are allowed, so " 14" reads as 14.
                size = Integer.parseInt(value.trim());
            }
        } catch (NumberFormatException e) {
            // A size that is not a number falls back to 12 points, the same as no size at all.
            size = 12;
        }
        // With no name set, the dialog font is used at the size that was read, so a size on its
        // own still applies.
        return new Font(name != null && name.length() > 0 ? name : Font.DIALOG, Font.PLAIN, size);
    }
}
