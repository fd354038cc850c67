package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTabbedPane;

/**
 * Brings a pane of the main window to the front by the name it was registered under: in a tabbed
 * pane its tab is selected, and it takes the focus.
 */
public class PaneSwitcher {

    private static final PaneSwitcher INSTANCE = new PaneSwitcher();

    /**
     * Maps a name to its component; registering a name again replaces the earlier pane.
     */
    private final Map panes = new HashMap();

    public static PaneSwitcher getInstance() {
        return INSTANCE;
    }

    public void register(String name, Component pane) {
        panes.put(name, pane);
    }

    /** Shows the pane of the name; false where none is registered under it. */
    public boolean show(String name) {
        Component pane = (Component) panes.get(name);
        if (pane == null) {
            return false;
        }
        Component child = pane;
        // Walks every ancestor, so each nested tabbed pane selects the tab that leads down to the
        // pane.
        for (Container parent = pane.getParent(); parent != null; child = parent, parent = parent.getParent()) {
            if (parent instanceof JTabbedPane) {
                ((JTabbedPane) parent).setSelectedComponent(child);
            }
        }
        pane.setVisible(true);
        // Focus is only asked for; the boolean this returns is ignored.
        pane.requestFocusInWindow();
        return true;
    }
}
