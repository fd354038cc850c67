package app.ui;

/**
 * The component of a sub-process shape that holds embedded content of its own (a grid of cells
 * drawn inside it); collapsing such a shape keeps the expanded size it had (ExpandResizeTask).
 */
public interface SubProcessComponent {

    boolean hasEmbeddedContent();

    /** The grid of the embedded content, row by row; none by default. */
    default ContentGrid getContentGrid() {
        // A new empty grid with no rows on each call; implementers with embedded content override
        // it.
        return new ContentGrid(new GridCell[0][]);
    }
}
