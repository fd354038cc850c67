package app.ui;

import javax.swing.Action;
import javax.swing.JButton;

/**
 * A button that runs one of several actions: the one chosen last (activeAction) or, while none is
 * chosen, its default action (DefaultActionListener takes the default then). The main window's
 * Layout button is one.
 */
public class ActionHost extends JButton {

    private static final long serialVersionUID = 1L;

    /** The action chosen last; null until one is chosen. */
    Action activeAction;

    /** The action run while none is chosen. */
    Action defaultAction;

    /** Runs the action chosen last, or the default action while none is chosen. */
    void handleAction(java.awt.event.ActionEvent e) {
        // A chosen action always wins over the default. With neither set, the click does nothing.
        Action action = activeAction != null ? activeAction : defaultAction;
        if (action != null) {
            action.actionPerformed(e);
        }
    }

    /** The diagram editor the host's actions work on; none for a plain host (LayoutButton: the one shown). */
    DiagramEditor getProvider() {
        // Subclasses override this. A plain host answers null, so callers of providerOf must
        // handle null.
        return null;
    }

    static DiagramEditor providerOf(ActionHost host) {
        return host.getProvider();
    }
}
