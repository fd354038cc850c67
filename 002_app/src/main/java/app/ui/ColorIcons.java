package app.ui;

import java.awt.Color;

/**
 * Names of the colours that menus of colours show beside each colour's swatch.
 */
public class ColorIcons {

    /**
     * NAMES must stay index-aligned with NAMED: NAMES[i] is the name shown for NAMED[i].
     */
    private static final Color[] NAMED = {Color.BLACK, Color.DARK_GRAY, Color.GRAY, Color.LIGHT_GRAY, Color.WHITE,
            Color.RED, Color.PINK, Color.ORANGE, Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.CYAN, Color.BLUE};

    private static final String[] NAMES = {"Black", "Dark Gray", "Gray", "Light Gray", "White",
            "Red", "Pink", "Orange", "Yellow", "Green", "Magenta", "Cyan", "Blue"};

    private ColorIcons() {
    }

    /**
     * The colour's name where it is one of the standard colours, else its RGB value as "#rrggbb".
     */
    public static String getName(Color color) {
        for (int i = 0; i < NAMED.length; i++) {
            // Compares the whole ARGB value, so a translucent red is not "Red" and falls through
            // to the hex form.
            if (NAMED[i].getRGB() == color.getRGB()) {
                return Localizer.getInstance().getText(NAMES[i]);
            }
        }
        // Alpha is masked off and the hex is padded to six digits: Color(0, 128, 0) gives "8000",
        // written "#008000".
        String hex = Integer.toHexString(color.getRGB() & 0xffffff);
        return "#" + "000000".substring(hex.length()) + hex;
    }
}
