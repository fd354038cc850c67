package app.ui;

/**
 * The styles a line is drawn in (ElementLine.getStyle), as DiagramXmlSupport stores them: by their
 * index in STYLES.
 */
public final class LineStyles {

    public static final int SOLID = 0;
    public static final int DASH = 1;
    public static final int DOT = 2;
    public static final int DASH_DOT = 3;
    public static final int DASH_DOT_DOT = 4;

    public static final int[] STYLES = {SOLID, DASH, DOT, DASH_DOT, DASH_DOT_DOT};

    private LineStyles() {
    }

    /** The name the style is stored under: its index in STYLES (an unknown style: the solid one's). */
    public static String styleName(int style) {
        // The stored name is the index, not the constant; STYLES lists the constants in order, so
        // for example DOT gives "2".
        for (int i = 0; i < STYLES.length; i++) {
            if (STYLES[i] == style) {
                return String.valueOf(i);
            }
        }
        // Any unknown style is stored under solid's name, so once stored it cannot be told apart
        // from solid.
        return "0";
    }
}
