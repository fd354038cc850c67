package app.ui;

/**
 * How an editor first shows its diagram: the zoom it opens at, and how many points its fonts are
 * set above (or below) the default font (FontChangeHandler).
 */
public class ViewSettings {

    /**
     * 1 shows the diagram at full size; 1.5 shows it half again as large.
     */
    private double zoom = 1;
    /**
     * 0 keeps the default size; a 12-point default with -2 gives 10 points.
     */
    private int fontDelta;

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    /** Points added to the default font's size; negative for a smaller font. */
    public int getFontDelta() {
        return fontDelta;
    }

    public void setFontDelta(int fontDelta) {
        this.fontDelta = fontDelta;
    }

    private boolean checkEnabled;

    /** True when the model checks run as the diagram changes (off until set). */
    public boolean isCheckEnabled() {
        return checkEnabled;
    }

    public void setCheckEnabled(boolean checkEnabled) {
        this.checkEnabled = checkEnabled;
    }
}
