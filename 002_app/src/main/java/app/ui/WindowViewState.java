package app.ui;

import java.awt.Window;

/**
 * The window a synced view shows and when that state was taken (WindowSyncListener activates
 * the window only for a newer timestamp).
 */
public class WindowViewState {

    public final Window window;

    public final long timestamp;

    /**
     * Both fields are final; each change needs a new state.
     */
    public WindowViewState(Window window, long timestamp) {
        this.window = window;
        this.timestamp = timestamp;
    }
}
