package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue of work a diagram puts off while a change of many components runs (active): each
 * task runs once when the change ends (flush). Components ask it whether it is running so that
 * a task does not queue itself again.
 */
public final class TaskQueue {

    private static final TaskQueue INSTANCE = new TaskQueue();

    private final List<Runnable> tasks = new ArrayList<Runnable>();
    private boolean active;
    private boolean running;

    private TaskQueue() {
    }

    public static TaskQueue getInstance() {
        return INSTANCE;
    }

    /** Starts putting work off. */
    public synchronized void begin() {
        active = true;
    }

    public synchronized boolean isActive() {
        return active;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized void enqueue(Runnable task) {
        tasks.add(task);
    }

    /** Ends putting work off and runs the tasks put off, in order. */
    public void flush() {
        List<Runnable> queued;
        synchronized (this) {
            active = false;
            running = true;
            // Copied and cleared under the lock, so the tasks run outside it and any task enqueued
            // while they run waits for the next flush.
            queued = new ArrayList<Runnable>(tasks);
            tasks.clear();
        }
        try {
            for (int i = 0; i < queued.size(); i++) {
                queued.get(i).run();
            }
        } finally {
            synchronized (this) {
                // Reset in finally so a throwing task does not leave isRunning true; the tasks
                // after it in the copy are then not run.
                running = false;
            }
        }
    }
}
