/*
 * Only requirement elements trigger work. When a project session is active, the update is queued
 * on the Swing event thread as an OpenTask or a CloseTask. Otherwise the controller refreshes at
 * once, but only if auto-refresh is on. Opening and closing a diagram are ignored.
 */
package app.ui;

import javax.swing.SwingUtilities;

/**
 * Refreshes the EditorController when requirement elements are added to
 * or removed from a diagram.
 */
class ModelEventAdapter extends ModelAdapter {

    private final EditorController owner;

    ModelEventAdapter(EditorController owner) {
        this.owner = owner;
    }

    public void elementAdded(Diagram2 diagram, DiagramElement element) {
        if (element instanceof RequirementModel) {
            ProjectSession session = ProjectSession.getCurrent();
            if (session != null && session.isActive()) {
                // The task runs after the current event handling finishes and reaches the
                // controller through getOwner.
                SwingUtilities.invokeLater(new OpenTask(this));
            } else if (UiFlags.isAutoRefresh()) {
                // Without an active session nothing is queued, and nothing happens at all when
                // auto-refresh is off.
                owner.refresh();
            }
        }
    }

    public void elementRemoved(Diagram2 diagram, DiagramElement element) {
        if (element instanceof RequirementModel) {
            ProjectSession session = ProjectSession.getCurrent();
            if (session != null && session.isActive()) {
                SwingUtilities.invokeLater(new CloseTask(this));
            } else if (UiFlags.isAutoRefresh()) {
                owner.refresh();
            }
        }
    }

    public void opened(Diagram2 diagram) {
        // ignore
    }

    public void closed(Diagram2 diagram) { 
        // ignore
    }

    /**
     * The tasks reach the private owner through this static accessor.
     */
    static EditorController getOwner(ModelEventAdapter adapter) {
        return adapter.owner;
    }

}
