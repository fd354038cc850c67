package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Fires once the moves of a window have stopped (WindowSyncListener's move timer): the views of
 * the listener's view's workspace are synchronized to the window it shows.
 */
class MoveTimerListener implements ActionListener {

    private final WindowSyncListener listener;

    MoveTimerListener(WindowSyncListener listener) {
        this.listener = listener;
    }

    public void actionPerformed(ActionEvent e) {
        SyncedView view = WindowSyncListener.getView(listener);
        // A timer that fires once the view is gone, or before it has a view state, does nothing.
        if (view != null && view.getViewState() != null) {
            view.getWorkspace().getViewSynchronizer().synchronize(view.getViewState().window);
        }
    }
}
