package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * The revision history of a teamwork project: a read-only table of its revisions (number, user,
 * date, comment, elements; RevisionTableModel) and Close.
 */
public class RevisionHistoryDialog {

    private final JTable table;

    public RevisionHistoryDialog(RevisionDetail[] revisions) {
        // The table is made once, and each show() puts it into a new dialog's scroll pane.
        table = new JTable(new RevisionTableModel(this, revisions));
    }

    /** Shows the history over the component's window until it is closed. */
    public void show(Component parent) {
        final JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(parent),
                Localizer.getInstance().translate("Revision History"));
        // Modal, so show() returns only after the dialog is closed.
        dialog.setModal(true);
        dialog.getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        JButton close = new JButton(Localizer.getInstance().translate("Close"));
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Disposed rather than hidden, because each show() builds a fresh dialog.
                dialog.dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(close);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        // pack() comes first, so setLocationRelativeTo centres the dialog using its final size.
        dialog.pack();
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);
    }
}
