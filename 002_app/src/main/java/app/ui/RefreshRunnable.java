/*
 * When run, it moves a graph view to a stored point, refreshes its layout, updates its bounds,
 * applies its layout manager, and then tells a progress panel to finish.
 */
package app.ui;

import java.awt.Point;

class RefreshRunnable implements Runnable {

    private final GraphView target;

    private final Point point;

    private final ProgressPanel panel;

    private final EditorController owner;

    RefreshRunnable(EditorController owner, GraphView target, Point point, ProgressPanel panel) {
        this.owner = owner;
        this.target = target;
        this.point = point;
        this.panel = panel;
    }

    /* Position and lay out the view, then finish the progress panel. */
    public void run() {
        target.setPosition(point.x, point.y);
        target.refreshLayout();
        target.updateBounds();
        target.getLayoutManager().apply();
        // The panel is finished only after every layout step above has run.
        panel.finish();
    }
}
