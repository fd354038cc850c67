package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The dialog a property selector shows: its content with OK and Cancel; isConfirmed tells whether
 * it was closed with OK.
 */
class SelectorDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    private boolean confirmed;

    SelectorDialog(Component parent, String title, JComponent content) {
        // Without a parent the dialog has no owner; application-modal blocks every other window
        // until it closes.
        super(parent == null ? null : SwingUtilities.getWindowAncestor(parent), title, ModalityType.APPLICATION_MODAL);
        // Closing from the window frame disposes without setting confirmed, as Cancel does.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JButton ok = new JButton(Localizer.getInstance().translate("OK"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Set before dispose, so showDialog reads true once setVisible returns.
                confirmed = true;
                dispose();
            }
        });
        JButton cancel = new JButton(Localizer.getInstance().translate("Cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        JPanel panel = new JPanel(new BorderLayout(0, 8));
        panel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        panel.add(content, BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.SOUTH);
        setContentPane(panel);
        // Enter presses OK.
        getRootPane().setDefaultButton(ok);
        pack();
        // Centred on the owner, or on the screen when there is none.
        setLocationRelativeTo(getOwner());
    }

    /** Shows the dialog until it is closed; true where it was closed with OK. */
    boolean showDialog() {
        // Blocks here until the modal dialog is disposed.
        setVisible(true);
        return confirmed;
    }
}
