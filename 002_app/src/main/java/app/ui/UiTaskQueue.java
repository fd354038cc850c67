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
        // On the event thread the task runs at once, because invokeAndWait throws an Error when
        // called from that thread.
        if (SwingUtilities.isEventDispatchThread()) {
            task.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(task);
        } catch (InterruptedException e) {
            // The interrupt flag is set again for the caller; the task may not have run or
            // finished.
            Thread.currentThread().interrupt();
        } catch (InvocationTargetException e) {
            // What the task threw is logged, not rethrown; the caller goes on as if it had
            // finished.
            Log.logException(e.getCause());
        }
    }

    public void execute(Runnable task) {
        // The same as invoke: it waits, or runs the task at once on the event thread.
        invoke(task);
    }

    public void enqueue(Runnable task) {
        // Never waits, even on the event thread; the task runs after the current event.
        SwingUtilities.invokeLater(task);
    }

    /**
     * Runs the task on the display thread of the SWT host the modeler runs in (the Eclipse
     * plug-in), waiting for it to finish unless later is true; with no SWT display it runs on the
     * Swing event thread in the same way.
     */
    public void invoke(Runnable task, boolean later) {
        // Null outside a running Eclipse workbench, so the Swing event thread takes the work.
        org.eclipse.swt.widgets.Display display = hostDisplay();
        if (display == null) {
            if (later) {
                enqueue(task);
            } else {
                invoke(task);
            }
        } else if (later) {
            // Returns at once; the task runs later on the display thread.
            display.asyncExec(task);
        } else {
            // Blocks until the task has run on the display thread; on that thread it runs at once.
            display.syncExec(task);
        }
    }

    public void execute(Runnable task, boolean later) {
        invoke(task, later);
    }

    public void enqueue(Runnable task, boolean later) {
        // Waits too when later is false, unlike the one-argument enqueue.
        invoke(task, later);
    }

    private static org.eclipse.swt.widgets.Display hostDisplay() {
        // Non-null only on a thread that owns a display, so a call from the SWT thread stays
        // there.
        org.eclipse.swt.widgets.Display current = org.eclipse.swt.widgets.Display.getCurrent();
        if (current != null) {
            return current;
        }
        // The platform is checked first, so the workbench is asked only inside a running Eclipse.
        return org.eclipse.core.runtime.Platform.isRunning() && org.eclipse.ui.PlatformUI.isWorkbenchRunning()
                ? org.eclipse.ui.PlatformUI.getWorkbench().getDisplay() : null;
    }

    /** Checks the condition on the host's display thread (as invoke(task, false) runs work) and gives the answer. */
    public boolean evaluate(final UiCondition condition) {
        // A one-element array, because the anonymous Runnable can only capture final locals; run
        // writes the answer into it.
        final boolean[] answer = new boolean[1];
        invoke(new Runnable() {
            public void run() {
                answer[0] = condition.resolveProject();
            }
        }, false);
        // False where the task did not run or its exception was logged.
        return answer[0];
    }
}
