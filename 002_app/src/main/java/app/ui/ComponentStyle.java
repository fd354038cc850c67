package app.ui;

/**
 * The style a component is drawn with: its line type and the line and fill styles it makes; a
 * component whose style is not fillable keeps its outline unfilled.
 */
public abstract class ComponentStyle {

    /**
     * Stored as given; no range is checked here.
     */
    private int lineType;

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public abstract LineStyle createLineStyle();

    public abstract FillStyle createFillStyle();

    /** Whether the component's outline may be filled. */
    public boolean isFillable() {
        // Subclasses whose outline must stay unfilled override this to return false.
        return true;
    }
}
