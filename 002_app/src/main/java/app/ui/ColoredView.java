package app.ui;

/** One of the views a tool paints (ShapeOutlineTool's outline and selection views), with its colours. */
public class ColoredView {

    private ViewColors colors;

    public ColoredView(ViewColors colors) {
        this.colors = colors;
    }

    public ViewColors getColors() {
        return colors;
    }

    /**
     * The colours can change after construction, so a painter reads getColors each time.
     */
    public void setColors(ViewColors colors) {
        this.colors = colors;
    }
}
