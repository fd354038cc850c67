package app.ui;

/**
 * The page of a report: its size and margins in points (1/72 inch) and its orientation. The
 * default is an A4 portrait page with 36 point margins.
 */
public class PageLayout {

    public static final int PORTRAIT = 0;
    public static final int LANDSCAPE = 1;

    /**
     * The defaults are A4 in points: 210 x 297 mm at 72 points per inch gives 595 x 842.
     */
    private double pageWidth = 595;
    private double pageHeight = 842;
    private float leftMargin = 36;
    private float rightMargin = 36;
    private float topMargin = 36;
    private float bottomMargin = 36;
    private int pageOrientation = PORTRAIT;

    public double getPageWidth() {
        return pageWidth;
    }

    public double getPageHeight() {
        return pageHeight;
    }

    /**
     * Stored as given. The orientation is kept apart, and setting it never swaps width and height.
     */
    public void setPageSize(double width, double height) {
        pageWidth = width;
        pageHeight = height;
    }

    public float getLeftMargin() {
        return leftMargin;
    }

    public float getRightMargin() {
        return rightMargin;
    }

    public float getTopMargin() {
        return topMargin;
    }

    public float getBottomMargin() {
        return bottomMargin;
    }

    /**
     * The argument order is left, right, top, bottom.
     */
    public void setMargins(float left, float right, float top, float bottom) {
        leftMargin = left;
        rightMargin = right;
        topMargin = top;
        bottomMargin = bottom;
    }

    /** PORTRAIT or LANDSCAPE. */
    public int getPageOrientation() {
        return pageOrientation;
    }

    /**
     * Stored as given; a value other than the two constants is kept too.
     */
    public void setPageOrientation(int value) {
        pageOrientation = value;
    }
}
