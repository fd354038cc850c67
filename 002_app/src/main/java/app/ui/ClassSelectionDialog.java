package app.ui;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.JComboBox;
import javax.swing.JDialog;

/**
 * Selects a class of a repository, in a combo box or in a tree of the classes in their packages
 * (ClassSelectionPane).
 */
class ClassSelectionDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    final ClassSelectionPane pane;

    ClassSelectionDialog(Window owner, ModelRepository2 repository) {
        // Application-modal: while it is open, input to the application's other windows is
        // blocked.
        super(owner, Localizer.getInstance().getText("Select Class"), ModalityType.APPLICATION_MODAL);
        pane = new ClassSelectionPane(this, repository);
        getContentPane().add(pane, BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(owner);
    }

    /** The combo box's entry of the converted class: the entry equal to it, else "<select>". */
    static Object findClassEntry(ClassSelectionDialog dialog, String entry) {
        JComboBox box = dialog.pane.classComboBox;
        for (int i = 0; i < box.getItemCount(); i++) {
            // Compared with equals against every item, "<select>" included; the first equal item
            // is returned, not the argument.
            if (box.getItemAt(i).equals(entry)) {
                return box.getItemAt(i);
            }
        }
        // With no match, the placeholder that the pane always adds first is returned.
        return "<select>";
    }
}
