package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.table.AbstractTableModel;

/**
 * The form wizard of a user interface diagram: the fields of the form to lay out, a row each with
 * the field's name and whether it is required. Add appends a field under a name not taken yet and
 * opens its name for typing (AddFieldListener); Remove, or the Delete key, takes the selected
 * fields out (ResetFieldsListener, DeleteKeyListener) and is enabled while rows are selected
 * (SelectionEnableListener); Cancel ends the dialog with result 2, adding nothing
 * (ModeSwitchListener). Closing the window ends it with result 2 too.
 */
public class FormWizardDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    /** The result of a dialog that adds nothing. */
    static final int CANCELLED = 2;

    private final List fields = new ArrayList();

    private final JTable table;

    private final JButton removeButton;

    private int result = CANCELLED;

    public FormWizardDialog(Window owner) {
        super(owner, Localizer.getInstance().translate("Form Wizard"), ModalityType.APPLICATION_MODAL);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        Localizer localizer = Localizer.getInstance();
        table = new JTable(new FieldsModel());
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.getSelectionModel().addListSelectionListener(new SelectionEnableListener(this));
        table.addKeyListener(new DeleteKeyListener(this));
        JButton addButton = new JButton(localizer.translate("Add"));
        addButton.addActionListener(new AddFieldListener(this));
        removeButton = new JButton(localizer.translate("Remove"));
        removeButton.setEnabled(false);
        removeButton.addActionListener(new ResetFieldsListener(this));
        JButton cancelButton = new JButton(localizer.translate("Cancel"));
        cancelButton.addActionListener(new ModeSwitchListener(this));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(addButton);
        buttons.add(removeButton);
        buttons.add(cancelButton);
        JPanel content = new JPanel(new BorderLayout(4, 4));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(new JScrollPane(table), BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
        setSize(420, 300);
        setLocationRelativeTo(owner);
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void closeDialog() {
        setVisible(false);
        dispose();
    }

    /** The fields, in their rows' order. */
    static List getFields(FormWizardDialog dialog) {
        return dialog.fields;
    }

    static JTable getTable(FormWizardDialog dialog) {
        return dialog.table;
    }

    static JButton getRemoveButton(FormWizardDialog dialog) {
        return dialog.removeButton;
    }

    /** Ends the edit of a cell, keeping what was typed. */
    static void stopEditing(FormWizardDialog dialog) {
        if (dialog.table.isEditing()) {
            dialog.table.getCellEditor().stopCellEditing();
        }
    }

    /** Takes the fields of the selected rows out of the form. */
    static void removeSelectedFields(FormWizardDialog dialog) {
        int[] rows = dialog.table.getSelectedRows();
        for (int i = rows.length - 1; i >= 0; i--) {
            dialog.fields.remove(rows[i]);
        }
        dialog.table.clearSelection();
        ((AbstractTableModel) dialog.table.getModel()).fireTableDataChanged();
    }

    /** The fields as rows: the name (typed in place) and whether the field is required. */
    private class FieldsModel extends AbstractTableModel {

        private static final long serialVersionUID = 1L;

        public int getRowCount() {
            return fields.size();
        }

        public int getColumnCount() {
            return 2;
        }

        public String getColumnName(int column) {
            return Localizer.getInstance().translate(column == 0 ? "Name" : "Required");
        }

        public Class getColumnClass(int column) {
            return column == 0 ? String.class : Boolean.class;
        }

        public boolean isCellEditable(int row, int column) {
            return true;
        }

        public Object getValueAt(int row, int column) {
            FormField field = (FormField) fields.get(row);
            return column == 0 ? (Object) field.getName() : Boolean.valueOf(field.isRequired());
        }

        public void setValueAt(Object value, int row, int column) {
            FormField field = (FormField) fields.get(row);
            if (column == 0) {
                String name = value == null ? "" : value.toString().trim();
                if (name.length() > 0) {
                    field.setName(name);
                }
            } else {
                field.setRequired(Boolean.TRUE.equals(value));
            }
            fireTableRowsUpdated(row, row);
        }
    }
}
