package app.ui;

import javax.swing.SwingUtilities;

/**
 * Runs the actions scheduled for owner elements on the event thread after the current event, in
 * the order they were scheduled.
 */
public final class Scheduler {

    private Scheduler() {
    }

    /** Runs the action later on the event thread; the owner is the element it is run for. */
    public static void schedule(Runnable action, OwnerElement owner) {
        // invokeLater queues in order, so the actions run one at a time, in scheduling order,
        // after pending events.
        SwingUtilities.invokeLater(action);
    }
}
