package app.ui;

import javax.swing.SwingUtilities;

/**
 * A task that runs later on the event thread, and only if its condition is met then.
 */
public class ConditionalTask {

    /** The test made when the task is due. */
    public interface Condition {
        boolean isMet();
    }

    final Condition condition;

    final Runnable task;

    public ConditionalTask(Condition condition, Runnable task) {
        this.condition = condition;
        this.task = task;
    }

    /** Queues the task on the event thread; the condition is checked when it is due. */
    public void schedule() {
        // The condition is tested when the event thread runs the task, not here, so it may change
        // in between.
        SwingUtilities.invokeLater(new ConditionalRunnable(this));
    }
}
