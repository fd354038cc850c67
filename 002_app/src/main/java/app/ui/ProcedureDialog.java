package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * The procedures of a business process element, to add, rename and remove: OK ends with the
 * procedures listed and the one selected (status 0), Cancel or closing the window with status 1.
 */
public class ProcedureDialog {

    private final DefaultListModel<ProcedurePlaceholder> model = new DefaultListModel<ProcedurePlaceholder>();
    private final JList<ProcedurePlaceholder> list = new JList<ProcedurePlaceholder>(model);
    /**
     * Starts as Cancel and only the OK button sets OK, so closing the window also counts as
     * Cancel.
     */
    private int status = ProcedureDialogResult.CANCEL;

    private ProcedureDialog(ProcedurePlaceholder[] placeholders) {
        // A null array gives an empty list.
        for (int i = 0; placeholders != null && i < placeholders.length; i++) {
            model.addElement(placeholders[i]);
        }
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        if (!model.isEmpty()) {
            // The first procedure starts selected, so Rename and Remove work without a click.
            list.setSelectedIndex(0);
        }
    }

    public static ProcedureDialogResult show(ProcedurePlaceholder[] placeholders, ModelRepository2 modelFactory,
            ProcedureEditor editor, Component parentFrame, Diagram2 diagram) {
        ProcedureDialog content = new ProcedureDialog(placeholders);
        // The dialog is owned by the window holding parentFrame, or by no window where there is
        // none; it is modal.
        final JDialog dialog = new JDialog(parentFrame == null ? null : SwingUtilities.getWindowAncestor(parentFrame),
                Localizer.getInstance().translate("Procedures"), JDialog.DEFAULT_MODALITY_TYPE);
        dialog.setContentPane(content.createPanel(dialog));
        dialog.pack();
        dialog.setLocationRelativeTo(parentFrame);
        // A modal dialog blocks here until OK or Cancel disposes it, so result() sees the final
        // list and status.
        dialog.setVisible(true);
        return content.result();
    }

    /**
     * Even on Cancel the list holds any adds, renames and removals made, so callers must check the
     * status before using it.
     */
    ProcedureDialogResult result() {
        ProcedurePlaceholder[] listed = new ProcedurePlaceholder[model.size()];
        model.copyInto(listed);
        return new ProcedureDialogResult(status, listed, list.getSelectedValue());
    }

    /** Adds a procedure of the name; a blank name adds none. */
    void add(String name) {
        // The input dialog returns null when it is cancelled; that, like a blank name, adds
        // nothing. Names are stored trimmed.
        if (name != null && name.trim().length() > 0) {
            model.addElement(new ProcedurePlaceholder(name.trim()));
            // The new procedure is selected, so OK right after Add returns it as the selection.
            list.setSelectedIndex(model.size() - 1);
        }
    }

    /** Renames the selected procedure; a blank name renames nothing. */
    void rename(String name) {
        ProcedurePlaceholder selected = list.getSelectedValue();
        if (selected != null && name != null && name.trim().length() > 0) {
            // The placeholder is changed in place, which the list model does not report, so the
            // list is repainted by hand.
            selected.setName(name.trim());
            list.repaint();
        }
    }

    void removeSelected() {
        int index = list.getSelectedIndex();
        if (index >= 0) {
            model.remove(index);
        }
    }

    private JPanel createPanel(final JDialog dialog) {
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.add(new JScrollPane(list), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(button("Add...", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The field starts filled with the translated "Procedure".
                add(JOptionPane.showInputDialog(dialog, Localizer.getInstance().translate("Name"),
                        Localizer.getInstance().translate("Procedure")));
            }
        }));
        buttons.add(button("Rename...", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ProcedurePlaceholder selected = list.getSelectedValue();
                if (selected != null) {
                    // The field starts with the current name; Cancel returns null and leaves the
                    // name as it is.
                    rename(JOptionPane.showInputDialog(dialog, Localizer.getInstance().translate("Name"), selected.getName()));
                }
            }
        }));
        buttons.add(button("Remove", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                removeSelected();
            }
        }));
        buttons.add(button("OK", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The status is set before dispose, because dispose ends the modal wait in show
                // and the result is read right after.
                status = ProcedureDialogResult.OK;
                dialog.dispose();
            }
        }));
        buttons.add(button("Cancel", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.dispose();
            }
        }));
        panel.add(buttons, BorderLayout.SOUTH);
        return panel;
    }

    private static JButton button(String label, ActionListener listener) {
        JButton button = new JButton(Localizer.getInstance().translate(label));
        button.addActionListener(listener);
        return button;
    }
}
