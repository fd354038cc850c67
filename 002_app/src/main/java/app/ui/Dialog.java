package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A modal settings dialog around a content component: OK applies the settings and closes it,
 * Apply applies them and leaves it open, Cancel closes it without applying.
 */
public abstract class Dialog extends JDialog {

    protected Dialog(Component parent, String title, JComponent content) {
        // The owner is the parent's window. A parent that is itself a window is used as is, and no
        // parent gives an ownerless dialog.
        super(parent == null ? null : (parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent)),
                title, java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        // Closing by the window frame disposes the dialog without applying, like Cancel.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        Localizer localizer = Localizer.getInstance();
        JButton ok = new JButton(localizer.getText("OK"));
        ok.addActionListener(new ActionListener() {
            // Apply runs before dispose, so an apply that throws leaves the dialog open.
            public void actionPerformed(ActionEvent e) {
                apply();
                dispose();
            }
        });
        JButton applyButton = new JButton(localizer.getText("Apply"));
        applyButton.addActionListener(new ApplyListener(this));
        JButton cancelButton = new JButton(localizer.getText("Cancel"));
        cancelButton.addActionListener(new CancelListener(this));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(applyButton);
        buttons.add(cancelButton);
        JPanel panel = new JPanel(new BorderLayout(0, 8));
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
        panel.add(content, BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.SOUTH);
        setContentPane(panel);
        // Enter presses OK, which applies the settings and closes the dialog.
        getRootPane().setDefaultButton(ok);
        // The dialog is packed after all its parts are added, so it is sized to them, and placing
        // it beside the parent then uses that size.
        pack();
        setLocationRelativeTo(parent);
    }

    /** Puts the settings the dialog shows into effect. */
    public abstract void apply();

    /** Closes the dialog; what was applied before stays. */
    public void cancel() {
        dispose();
    }
}
