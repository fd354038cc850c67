package peldevel.component;

import org.openide.windows.TopComponent;

/**
 * A window of the program's editors in NetBeans's editor area (app.ui.DockToEditorTask); made
 * again each session, so NetBeans does not keep it.
 */
public class EditorTopComponent extends TopComponent {

    private static final long serialVersionUID = 1L;

    public int getPersistenceType() {
        // NetBeans saves nothing of this window at exit.
        return PERSISTENCE_NEVER;
    }

    protected String preferredID() {
        // The id comes from the name, so the name must be set before NetBeans asks for it.
        return getName();
    }
}
