package app.ui;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Runs work on the Swing event thread: invoke and execute wait for it to finish (running it at
 * once when called on that thread), enqueue only queues it.
 */
public class UiTaskQueue {

    private static final UiTaskQueue INSTANCE = new UiTaskQueue();

    private UiTaskQueue() {
    }

    public static UiTaskQueue getInstance() {
        return INSTANCE;
    }

    public void invoke(Runnable task) {
        if (SwingUtilities.isEventDispatchThread()) {
            task.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(task);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (InvocationTargetException e) {
            Log.logException(e.getCause());
        }
    }

    public void execute(Runnable task) {
        invoke(task);
    }

    public void enqueue(Runnable task) {
        SwingUtilities.invokeLater(task);
    }
}
