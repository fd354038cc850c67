package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Point;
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
 * the field's name, the kind of control it gets, whether it is required and the value the control
 * starts with. Add appends a field under a name not taken yet and opens its name for typing
 * (AddFieldListener); Remove, or the Delete key, takes the selected fields out
 * (ResetFieldsListener, DeleteKeyListener) and is enabled while rows are selected
 * (SelectionEnableListener); Finish lays out a label and a control for each field on the diagram
 * of the pane, from the location given, as one undo step, and ends the dialog with result 0
 * (FormWizardListener); Cancel ends it with result 2, adding nothing (ModeSwitchListener).
 * Closing the window ends it with result 2 too.
 */
public class FormWizardDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    /** The result of a dialog that adds nothing. */
    static final int CANCELLED = 2;

    private final List fields = new ArrayList();

    private final JTable table;

    private final JButton removeButton;

    /**
     * Starts as CANCELLED, so a dialog closed any other way than Finish reports 2.
     */
    private int result = CANCELLED;

    /** The kinds of control a field can get: the type code and the kind of shape, in list order. */
    private static final int[] TYPES = {1, 5, 6, 7, 8, 9, 10};

    /**
     * Parallel to TYPES: KINDS[i] is the shape of TYPES[i]. Codes 8 and 9 are both lists, and only
     * the label of 9 sets it apart as multiple selection.
     */
    private static final String[] KINDS = {"UIWebTextInput", "UIWebTextArea", "UIWebCheckBoxInput", "UIWebComboBox",
        "UIWebList", "UIWebList", "UIWebFileInput"};

    private final DiagramPanelBase pane;

    private final Point location;

    /** The wizard of the diagram the pane shows; the form starts at the location (view), or null. */
    public FormWizardDialog(Window owner, DiagramPanelBase pane, Point location) {
        // Application-modal, so showing the dialog blocks the caller until it is hidden, and
        // getResult can be read right after.
        super(owner, Localizer.getInstance().translate("Form Wizard"), ModalityType.APPLICATION_MODAL);
        this.pane = pane;
        this.location = location;
        // Closing the window disposes it without touching result, which stays CANCELLED.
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
        javax.swing.JComboBox types = new javax.swing.JComboBox();
        for (int i = 0; i < TYPES.length; i++) {
            types.addItem(typeLabel(TYPES[i]));
        }
        // The combo holds labels, not codes; setValueAt maps the chosen label back to its code.
        table.getColumnModel().getColumn(1).setCellEditor(new javax.swing.DefaultCellEditor(types));
        JButton finishButton = new JButton(localizer.translate("Finish"));
        finishButton.addActionListener(new FormWizardListener(this));
        JButton cancelButton = new JButton(localizer.translate("Cancel"));
        cancelButton.addActionListener(new ModeSwitchListener(this));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(addButton);
        buttons.add(removeButton);
        buttons.add(finishButton);
        buttons.add(cancelButton);
        JPanel content = new JPanel(new BorderLayout(4, 4));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(new JScrollPane(table), BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
        setSize(520, 300);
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

    /** The pane whose diagram the form is laid out on. */
    static DiagramPanelBase getDiagramPane(FormWizardDialog dialog) {
        return dialog.pane;
    }

    /** Where the form starts on the pane (view coordinates), or null for its top left corner. */
    static Point getLocation(FormWizardDialog dialog) {
        return dialog.location;
    }

    /** The name of a kind of control: its shape's kind, a list with several selectable marked. */
    private static String typeLabel(int type) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == type) {
                String label = TypeLabels.getInstance().getLabel(KINDS[i]);
                // Type 9 shares its shape with 8, so the suffix is the only thing that tells the
                // two apart.
                return type == 9 ? label + " (" + Localizer.getInstance().translate("multiple selection") + ")" : label;
            }
        }
        // An unknown code shows as its number, which matches no item in the combo.
        return String.valueOf(type);
    }

    static JButton getRemoveButton(FormWizardDialog dialog) {
        return dialog.removeButton;
    }

    /** Ends the edit of a cell, keeping what was typed. */
    static void stopEditing(FormWizardDialog dialog) {
        if (dialog.table.isEditing()) {
            // A cell's value reaches its field only through setValueAt when editing stops, so
            // without this an open edit would be lost.
            dialog.table.getCellEditor().stopCellEditing();
        }
    }

    /** Takes the fields of the selected rows out of the form. */
    static void removeSelectedFields(FormWizardDialog dialog) {
        int[] rows = dialog.table.getSelectedRows();
        // Removes from the last row to the first, so the earlier indices stay valid; for example,
        // rows 1 and 3 remove 3, then 1.
        for (int i = rows.length - 1; i >= 0; i--) {
            dialog.fields.remove(rows[i]);
        }
        // Cleared before the change is announced, so no selection is left on rows that have
        // shifted.
        dialog.table.clearSelection();
        ((AbstractTableModel) dialog.table.getModel()).fireTableDataChanged();
    }

    /**
     * The fields as rows: the name (typed in place), the kind of control, whether the field is
     * required and the control's first value.
     */
    private class FieldsModel extends AbstractTableModel {

        private static final long serialVersionUID = 1L;

        public int getRowCount() {
            return fields.size();
        }

        public int getColumnCount() {
            return 4;
        }

        public String getColumnName(int column) {
            return Localizer.getInstance().translate(
                    column == 0 ? "Name" : column == 1 ? "Type" : column == 2 ? "Required" : "Initial Value");
        }

        public Class getColumnClass(int column) {
            // Boolean makes JTable draw and edit the Required column as a check box.
            return column == 2 ? Boolean.class : String.class;
        }

        public boolean isCellEditable(int row, int column) {
            return true;
        }

        public Object getValueAt(int row, int column) {
            FormField field = (FormField) fields.get(row);
            switch (column) {
                case 0:
                    return field.getName();
                case 1:
                    return typeLabel(field.getType());
                case 2:
                    return Boolean.valueOf(field.isRequired());
                default:
                    return field.getInitialValue();
            }
        }

        public void setValueAt(Object value, int row, int column) {
            FormField field = (FormField) fields.get(row);
            if (column == 0) {
                // A blank name is ignored, so the field keeps its previous name.
                String name = value == null ? "" : value.toString().trim();
                if (name.length() > 0) {
                    field.setName(name);
                }
            } else if (column == 1) {
                // A label that matches no kind leaves the type unchanged.
                for (int i = 0; i < TYPES.length; i++) {
                    if (typeLabel(TYPES[i]).equals(value)) {
                        field.setType(TYPES[i]);
                    }
                }
            } else if (column == 2) {
                field.setRequired(Boolean.TRUE.equals(value));
            } else {
                // An empty value is stored as null, not as an empty string.
                field.setInitialValue(value == null || value.toString().length() == 0 ? null : value.toString());
            }
            // Announced even when nothing changed, such as after a rejected name.
            fireTableRowsUpdated(row, row);
        }
    }
}
