package app.ui;

import javax.swing.JComponent;

/**
 * The modeler's workbench as the component providers see it: its window is the main frame the
 * launcher set on AppContext.
 */
public class Workbench {

    private static final Workbench INSTANCE = new Workbench();

    private Workbench() {
    }

    public static Workbench getInstance() {
        return INSTANCE;
    }

    /** The main frame, or null while none is shown. */
    public ProjectFrame getActiveWindow() {
        // Read from AppContext on every call, so it follows the launcher setting or clearing the
        // main frame.
        return AppContext.getInstance().getMainFrame();
    }

    private final WorkbenchOptions options = new WorkbenchOptions();

    public WorkbenchOptions getOptions() {
        return options;
    }

    /** The main frame's root pane in a holder; a holder of nothing while no frame is shown. */
    public ComponentHolder getWindow() {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        JComponent root = frame == null ? null : frame.getRootPane();
        // Never null: with no frame the holder holds null, and a new holder is made on each call.
        return new ComponentHolder(root);
    }

    private final ElementNodeProcessor modelManager = new ElementNodeProcessor();

    /** Deletes the elements of the nodes chosen in a connection dialog's tree (DeleteStateTask, DeleteLifelineTask). */
    public ElementNodeProcessor getModelManager() {
        return modelManager;
    }

    private final java.util.List<ConnectionTracker> trackers = new java.util.ArrayList<ConnectionTracker>();

    /** Keeps the tracker of a connected controller (ConnectionTask) until its window closes. */
    public void register(ConnectionTracker tracker) {
        // A tracker registered twice is kept once, so a single unregister removes it.
        if (!trackers.contains(tracker)) {
            trackers.add(tracker);
        }
    }

    public void unregister(ConnectionTracker tracker) {
        trackers.remove(tracker);
    }

    /** The trackers of the controllers connected now. */
    public ConnectionTracker[] getTrackers() {
        // A copy of the list: registering or unregistering while a caller walks the array leaves
        // the array as it was.
        return trackers.toArray(new ConnectionTracker[trackers.size()]);
    }
}
