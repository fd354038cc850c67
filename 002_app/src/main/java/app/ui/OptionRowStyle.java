package app.ui;

/**
 * How an option row of an element's page is placed: its indent, in steps (0 at the page's edge).
 */
public class OptionRowStyle {

    private static final int STEP = 16;

    private final int indent;

    public OptionRowStyle(int indent) {
        this.indent = indent;
    }

    /** The row's left inset in pixels. */
    public int getInset() {
        // E.g. indent 0 gives 0 pixels, and indent 3 gives 48.
        return indent * STEP;
    }
}
