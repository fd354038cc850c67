package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A modal dialog around a content component, with a primary button (OK, the default) that
 * accepts it and a secondary one (Cancel) that does not; either closes it.
 */
public class DialogController {

    private final JDialog dialog;

    private boolean accepted;

    public DialogController(Component parent, String title, JComponent content) {
        // A null parent gives a dialog with no owner.
        Window owner = parent == null ? null : SwingUtilities.getWindowAncestor(parent);
        // A parent that is itself a window has no window ancestor, so it becomes the owner.
        if (owner == null && parent instanceof Window) {
            owner = (Window) parent;
        }
        // The default modality is modal, so setVisible in showDialog blocks until the dialog is
        // disposed.
        dialog = new JDialog(owner, title, JDialog.DEFAULT_MODALITY_TYPE);
        // The close box only disposes and leaves accepted false, as showDialog set it.
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        Localizer localizer = Localizer.getInstance();
        JButton primary = new JButton(localizer.getText("OK"));
        primary.addActionListener(new PrimaryButtonListener(this));
        JButton secondary = new JButton(localizer.getText("Cancel"));
        secondary.addActionListener(new SecondaryButtonListener(this));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(primary);
        buttons.add(secondary);
        JPanel panel = new JPanel(new BorderLayout(0, 8));
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
        panel.add(content, BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.SOUTH);
        dialog.setContentPane(panel);
        // Enter presses the primary button.
        dialog.getRootPane().setDefaultButton(primary);
        // The dialog is packed before it is placed, so centring uses its final size.
        dialog.pack();
        dialog.setLocationRelativeTo(parent);
    }

    /** Shows the dialog until one of its buttons (or the window's close box) closes it. */
    public boolean showDialog() {
        // Reset so that a dialog shown again does not report an earlier acceptance.
        accepted = false;
        dialog.setVisible(true);
        return accepted;
    }

    /** Shows the dialog as showDialog does; true when it was accepted. */
    public boolean display() {
        return showDialog();
    }

    /** True when the primary button closed the dialog. */
    public boolean isAccepted() {
        return accepted;
    }

    static void handlePrimaryAction(DialogController controller) {
        // Set before dispose, so the value is in place when setVisible returns in showDialog.
        controller.accepted = true;
        controller.dialog.dispose();
    }

    static void handleSecondaryAction(DialogController controller) {
        controller.accepted = false;
        controller.dialog.dispose();
    }
}
