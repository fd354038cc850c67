package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A dialog that asks for a choice from a list (the subclass's SelectionPanel): its title, a
 * prompt, the list with the rows shown, OK and Cancel. The subclass is told how it was closed.
 */
public abstract class ListSelectionDialog {

    private final Presentation presentation;
    private SelectionPanel panel;
    private boolean confirmed;

    protected ListSelectionDialog(Presentation presentation) {
        this.presentation = presentation;
    }

    /** What the choice is made for (a diagram, for example), or null. */
    public Presentation getPresentation() {
        return presentation;
    }

    public abstract boolean allowsMultipleSelection();

    protected abstract Dimension getPreferredDialogSize();

    /** Told how the dialog closed: true after OK. */
    protected abstract void onClosed(boolean confirmed);

    protected abstract String getTitleText();

    protected abstract String getPromptText();

    protected abstract int getVisibleRows();

    protected abstract SelectionPanel createSelectionPanel();

    /** Shows the dialog, modal, over the parent's window; true after OK. */
    public boolean showDialog(Component parent) {
        // With no parent the dialog has no owner window, and setLocationRelativeTo(null) then
        // centres it on the screen.
        final JDialog dialog = new JDialog(parent == null ? null : SwingUtilities.getWindowAncestor(parent),
                getTitleText(), java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        // A new panel is made for each showing; getSelectedValues reads the latest one, even after
        // the dialog has closed.
        panel = createSelectionPanel();
        panel.setUp(allowsMultipleSelection(), getVisibleRows());
        JPanel content = new JPanel(new BorderLayout(6, 6));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(new JLabel(getPromptText()), BorderLayout.NORTH);
        content.add(panel, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton(Localizer.getInstance().translate("OK"));
        JButton cancel = new JButton(Localizer.getInstance().translate("Cancel"));
        // Reset on every showing, so closing with Cancel or the window frame reports false even
        // after an earlier OK.
        confirmed = false;
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Set before dispose, because dispose ends the modal wait and the result is read
                // straight after it.
                confirmed = true;
                dialog.dispose();
            }
        });
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.dispose();
            }
        });
        buttons.add(ok);
        buttons.add(cancel);
        content.add(buttons, BorderLayout.SOUTH);
        dialog.setContentPane(content);
        // Enter presses OK.
        dialog.getRootPane().setDefaultButton(ok);
        // The size comes from the subclass, and pack is never called.
        dialog.setSize(getPreferredDialogSize());
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);
        // Runs on the thread that showed the dialog, after it has closed and before the result is
        // returned.
        onClosed(confirmed);
        return confirmed;
    }

    /** The items chosen, in list order; none before the dialog was shown. */
    public Object[] getSelectedValues() {
        // Before the first showing this gives an empty array, never null.
        return panel == null ? new Object[0] : panel.getSelectedValues();
    }
}
