package peldevel.component;

import org.openide.windows.TopComponent;

/**
 * A window of the program's views in NetBeans's window system (app.ui.DockingSupport): NetBeans
 * keeps it from one start to the next while it is open, under the id its name gives, so that
 * DockingSupport finds it again (WindowManager.findTopComponent) in the mode it was left in.
 */
public class ViewTopComponent extends TopComponent {

    private static final long serialVersionUID = 1L;

    public int getPersistenceType() {
        return PERSISTENCE_ONLY_OPENED;
    }

    protected String preferredID() {
        // The id comes from the name, so a name must be unique and stay the same across starts, or
        // DockingSupport finds no window.
        return getName();
    }
}
