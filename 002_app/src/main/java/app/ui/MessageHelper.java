package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Shows a message of a pane of elements (DiagramEditorAdapter): a read-only pane, which takes no
 * answer, shows it in its status text; any other pane in a message box over the pane.
 */
final class MessageHelper {

    private MessageHelper() {
    }

    /** A plain message, titled with title where one is given. */
    static void showMessage(ElementPane pane, boolean readOnly, Object icon, String title, String message,
            ProjectContext context) {
        showLeveledMessage(pane, readOnly, message, title, JOptionPane.INFORMATION_MESSAGE, context);
    }

    /** A message of a level of JOptionPane (error, warning, information, plain). */
    static void showLeveledMessage(ElementPane pane, boolean readOnly, String message, String title, int level,
            ProjectContext context) {
        // A read-only pane shows only the text, so the title and level are dropped there.
        if (readOnly) {
            pane.setStatusText(message);
            return;
        }
        // A pane that is not a Component gives a null parent, so JOptionPane centres the box on
        // the screen.
        Component parent = pane instanceof Component ? (Component) pane : null;
        JOptionPane.showMessageDialog(parent, message, title, level);
    }
}
