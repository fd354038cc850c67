package app.ui;

import java.awt.EventQueue;

/** Runs tasks later on the event thread, in the order posted. */
public class UiDispatcher {

    private static final UiDispatcher INSTANCE = new UiDispatcher();

    public static UiDispatcher getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        // Returns at once, even on the event thread, so the task never runs inside the caller.
        EventQueue.invokeLater(task);
    }
}
