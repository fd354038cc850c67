/*
 * On each lock event, builds a DiagramUpdateTask for the diagram and runs it on the Swing event
 * thread. It runs at once if already on that thread, and is queued through invokeLater otherwise.
 */
package app.ui;

import javax.swing.SwingUtilities;

public class EventDispatchDispatcher implements LockEventListener {

    private final Diagram2 callee;

    public EventDispatchDispatcher(Diagram2 diagram2d) {
        callee = diagram2d;
    }

    public void onLockEvent(LockEvent lockevent) {
        Runnable runnable = new DiagramUpdateTask(this, callee);
        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
        } else {
            SwingUtilities.invokeLater(runnable);
        }
    }
}
