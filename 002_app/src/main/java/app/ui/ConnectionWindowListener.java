package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Added by a ConnectionTask to the window of the controller it connected: when the window closes,
 * the trackers attached to it are detached (their controllers disconnected) and leave the Workbench.
 */
class ConnectionWindowListener extends WindowAdapter {

    private final ConnectionTask task;

    ConnectionWindowListener(ConnectionTask task) {
        this.task = task;
    }

    /** The task that added this listener. */
    ConnectionTask getTask() {
        return task;
    }

    public void windowClosed(WindowEvent e) {
        ConnectionTracker[] trackers = Workbench.getInstance().getTrackers();
        for (int i = 0; i < trackers.length; i++) {
            // Only trackers attached to the closed window are detached; the others stay
            // registered.
            if (trackers[i].getWindow() == e.getWindow()) {
                trackers[i].detach();
                Workbench.getInstance().unregister(trackers[i]);
            }
        }
        // Removes itself, so it acts once for this window.
        e.getWindow().removeWindowListener(this);
    }
}
