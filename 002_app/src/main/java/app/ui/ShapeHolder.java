package app.ui;

/**
 * Holds a layout shape (a section of a stack that a ShapeLayoutManager lays out).
 */
public interface ShapeHolder {

    /**
     * The layout shape held; the sections of a stack answer with it.
     */
    LayoutShape getShape();
}
