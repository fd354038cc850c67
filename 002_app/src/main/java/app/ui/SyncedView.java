package app.ui;

import java.awt.Window;

/**
 * A view kept in step with the windows of its workspace: the state of the window it shows, which
 * the workspace's view synchronizer passes on to the other views.
 */
public class SyncedView {

    private final Workspace workspace;

    private WindowViewState viewState;

    public SyncedView(Workspace workspace, WindowViewState viewState) {
        this.workspace = workspace;
        this.viewState = viewState;
        // Registers itself from the constructor. The fields are assigned first, so the
        // synchronizer sees them set.
        workspace.getViewSynchronizer().register(this);
    }

    public WindowViewState getViewState() {
        return viewState;
    }

    public void setViewState(WindowViewState state) {
        // Only stores the state. The synchronizer is not told here.
        viewState = state;
    }

    /** Brings the window to the front. */
    public void activateWindow(Window window) {
        // A null window is ignored.
        if (window != null) {
            window.toFront();
        }
    }

    public Workspace getWorkspace() {
        return workspace;
    }
}
