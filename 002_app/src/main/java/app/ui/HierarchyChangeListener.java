/*
 * Refreshes a component through its refresher whenever its showing state changes.
 */
package app.ui;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

class HierarchyChangeListener implements HierarchyListener
{
    private final ComponentRefresher refresher;
    private final ViewHost host;

    HierarchyChangeListener (ComponentRefresher refresher, ViewHost host)
    {
        this.refresher = refresher;
        this.host      = host;
    }

    public void hierarchyChanged (HierarchyEvent e)
    {
        // Other hierarchy changes, such as reparenting without a change in showing state, are
        // ignored.
        if ((e.getChangeFlags () & HierarchyEvent.SHOWING_CHANGED) > 0L)
            ComponentRefresher.refresh (refresher);
    }
}
