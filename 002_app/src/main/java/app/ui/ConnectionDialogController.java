package app.ui;

import javax.swing.JButton;
import javax.swing.JTree;

/**
 * The controller of a connection dialog: a window with buttons and a tree of what the connection
 * offers, and the target the chosen elements go to. Its listeners (ButtonClickListener2,
 * CloseWindowAdapter, TreeButtonListener) hand it the clicks and the window's closing. (The
 * class DiagramController is another: the runner of a diagram's commands.)
 */
public interface ConnectionDialogController {

    void handleButton(JButton button);

    /**
     * The tree is the dialog's tree of what the connection offers; target is where the chosen
     * elements go.
     */
    void handleTreeButton(JButton button, JTree tree, Object target);

    void close();

    /** What the elements chosen in the dialog go to. */
    Object getTarget();

    /**
     * Same as calling getTarget on the controller.
     */
    static Object targetOf(ConnectionDialogController controller) {
        return controller.getTarget();
    }
}
