package app.ui;

/** A cell of the grid of embedded content drawn inside a sub-process shape (SubProcessComponent.getContentGrid). */
public class GridCell {

    private final Object content;

    public GridCell(Object content) {
        // Any content is held as given, null included.
        this.content = content;
    }

    public Object getContent() {
        return content;
    }
}
