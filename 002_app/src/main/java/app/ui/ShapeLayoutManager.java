package app.ui;

/**
 * Lays out the sections of one layout shape (its panel); the axis strategies it is made with
 * (ShapeLayoutAdapter, ReverseLayoutAdapter, ListLayoutAdapter, ...) read and set the sections'
 * places along the direction they stand for.
 */
public class ShapeLayoutManager {

    private final LayoutShape panel;

    public ShapeLayoutManager(LayoutShape panel) {
        this.panel = panel;
    }

    /** The shape whose sections the manager lays out. */
    static LayoutShape getPanel(ShapeLayoutManager manager) {
        // Static and package-private, so the axis strategies in this package can reach the panel
        // without a public getter.
        return manager.panel;
    }
}
