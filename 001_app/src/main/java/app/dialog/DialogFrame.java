package app.dialog;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * The window of a <code>BaseDialog</code>, owned by the window of its parent component.
 */
public class DialogFrame {
    private final JDialog dialog;
    private final Component parent;

    private DialogFrame(JDialog dialog, Component parent) {
        this.dialog = dialog;
        this.parent = parent;
    }

    /**
     * @param style the window decoration style, one of <code>JRootPane</code>'s (4 is an error
     *              dialog); it shows where the look and feel decorates windows.
     */
    public static DialogFrame create(Component parent, boolean modal, int style) {
        // A Window parent owns the dialog itself. Any other component lends its enclosing window,
        // which is null if it has none.
        Window owner = parent == null ? null
                : parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
        // APPLICATION_MODAL blocks the program's other windows, so showDialog waits until this one
        // closes.
        JDialog dialog = new JDialog(owner, modal ? Dialog.ModalityType.APPLICATION_MODAL
                : Dialog.ModalityType.MODELESS);
        // Closing disposes the window and releases its native resources.
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.getRootPane().setWindowDecorationStyle(style);
        return new DialogFrame(dialog, parent);
    }

    public void setHeaderText(String text) {
        dialog.setTitle(text);
    }

    public void setResizable(boolean resizable) {
        dialog.setResizable(resizable);
    }

    public void setContent(BaseDialog content) {
        dialog.setContentPane(content);
    }

    /** Sizes the window to its content and places it over the parent. */
    public void prepare() {
        // pack comes first because centering uses the window's final size.
        dialog.pack();
        // With a null parent the window is centered on the screen.
        dialog.setLocationRelativeTo(parent);
    }

    /** Shows the window; a modal one returns once it is closed. */
    public void showDialog() {
        dialog.setVisible(true);
    }
}
