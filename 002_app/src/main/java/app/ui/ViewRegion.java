package app.ui;

/**
 * A stretch of a link text view's text (from its start, so many characters) that links to an
 * attribute.
 */
public class ViewRegion {

    private final int start;
    private final int length;
    private final ModelLink target;

    public ViewRegion(int start, int length, ModelLink target) {
        this.start = start;
        this.length = length;
        this.target = target;
    }

    /**
     * A region covers characters start to start + length - 1: start 4, length 3 is characters 4 to
     * 6.
     */
    static int startOf(ViewRegion region) {
        return region.start;
    }

    static int lengthOf(ViewRegion region) {
        return region.length;
    }

    static ModelLink targetOf(ViewRegion region) {
        return region.target;
    }
}
