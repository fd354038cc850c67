package app.ui;

import java.awt.Component;

/**
 * Refreshes a component (lays it out and paints it again), as HierarchyChangeListener asks each
 * time the component is shown or hidden.
 */
public class ComponentRefresher {

    private final Component component;

    public ComponentRefresher(Component component) {
        this.component = component;
    }

    static void refresh(ComponentRefresher refresher) {
        // Invalidate first so validate lays the component out again; the repaint then shows the
        // new layout.
        refresher.component.invalidate();
        refresher.component.validate();
        refresher.component.repaint();
    }
}
