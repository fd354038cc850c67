package app.ui;

/** Where a row's text is laid out (its left, top and width), as token renderers pass it on. */
public class LayoutInfo {

    /**
     * Set once at construction and never changed.
     */
    public final int left;
    public final int top;
    public final int width;

    public LayoutInfo(int left, int top, int width) {
        this.left = left;
        this.top = top;
        this.width = width;
    }
}
