package app.ui;

/** Where and how a text label paints: the top left of its text and whether long lines wrap. */
public class PaintContext {

    private final int x;

    private final int y;

    private final boolean wrap;

    /**
     * Immutable: x and y are the top left of the text, not its baseline.
     */
    public PaintContext(int x, int y, boolean wrap) {
        this.x = x;
        this.y = y;
        this.wrap = wrap;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean isWrap() {
        return wrap;
    }
}
