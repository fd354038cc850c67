package app.ui;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the synced views of a workspace showing the same window: synchronizing gives each view
 * that window, keeping the view's timestamp so that it does not count as a new activation.
 */
public class ViewSynchronizer {

    private final List<SyncedView> views = new ArrayList<SyncedView>();

    public void register(SyncedView view) {
        // Duplicates are not checked; a view registered twice is set twice.
        views.add(view);
    }

    public void synchronize(Window window) {
        for (SyncedView view : views) {
            WindowViewState state = view.getViewState();
            // A view with no state yet gets Long.MIN_VALUE, older than any real timestamp.
            view.setViewState(new WindowViewState(window, state == null ? Long.MIN_VALUE : state.timestamp));
        }
    }
}
