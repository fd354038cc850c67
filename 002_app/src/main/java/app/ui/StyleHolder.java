package app.ui;

/** Holds the PointStyle a connector tool paints its connection points with (CellPainterHost). */
public class StyleHolder {

    /**
     * setStyle swaps the style for everyone holding this holder.
     */
    private PointStyle style;

    public StyleHolder(PointStyle style) {
        this.style = style;
    }

    public PointStyle getStyle() {
        return style;
    }

    public void setStyle(PointStyle style) {
        this.style = style;
    }
}
