package app.ui;

/**
 * A view of a graph that a refresh (RefreshRunnable) positions at a point, lays out again and
 * whose bounds it updates before applying the view's layout.
 */
interface GraphView {

    void setPosition(int x, int y);

    void refreshLayout();

    void updateBounds();

    /**
     * Applied after updateBounds, so the layout works with the bounds just updated.
     */
    ViewLayout getLayoutManager();
}
