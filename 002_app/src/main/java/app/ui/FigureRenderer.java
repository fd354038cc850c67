package app.ui;

/**
 * Draws a kind of figure into a DrawList; its drawChildren adds the steps of what the figure
 * holds (ChildrenRenderer: a classifier's features). A figure that holds nothing adds none.
 */
public class FigureRenderer {
    private final int kind;

    public FigureRenderer(int kind) {
        this.kind = kind;
    }

    /** The kind of figure the renderer draws. */
    public int getKind() {
        return kind;
    }

    /**
     * Draws nothing here; a renderer for a figure that holds content overrides it.
     */
    public void drawChildren(DrawList drawList, ModelElement2 kind, NodeContext2 context) {
    }
}
