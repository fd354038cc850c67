package app.ui;

/**
 * The layout of a graph view (GraphView.getLayoutManager); apply lays the view's contents out.
 */
interface ViewLayout {
    /**
     * Acts on the view's contents as they are when called.
     */
    void apply();
}
