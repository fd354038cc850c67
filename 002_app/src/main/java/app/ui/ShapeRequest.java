package app.ui;

/** Asks the stencil library for a new stencil of the item a locator names (createShapeFrom). */
public class ShapeRequest {

    /**
     * Fixed at construction: a request names one stencil item.
     */
    private final StencilLocator selectionPath;

    public ShapeRequest(StencilLocator selectionPath) {
        this.selectionPath = selectionPath;
    }

    public StencilLocator getSelectionPath() {
        return selectionPath;
    }
}
