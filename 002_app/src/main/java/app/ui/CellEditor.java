package app.ui;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The in-place editor of a Zachman framework cell: its name, committed to the cell with Enter (or
 * stopCellEditing), left as it was with cancelCellEditing.
 */
public class CellEditor extends JPanel {

    /** The cell being edited. */
    static final class CellElement {

        private final ZachmanCell model;

        CellElement(ZachmanCell model) {
            this.model = model;
        }

        ZachmanCell getModel() {
            return model;
        }
    }

    final CellElement cellElement;

    private final JTextField nameField = new JTextField(20);

    public CellEditor(ZachmanCell cell) {
        super(new BorderLayout(4, 0));
        cellElement = new CellElement(cell);
        nameField.setText(cell.getName());
        // Enter in the field goes to CellEditorStopListener.
        nameField.addActionListener(new CellEditorStopListener(this));
        add(new JLabel(Localizer.getInstance().getText("Name")), BorderLayout.WEST);
        add(nameField, BorderLayout.CENTER);
    }

    public JTextField getNameField() {
        return nameField;
    }

    /** Commits the name typed to the cell. */
    public boolean stopCellEditing() {
        // Trimmed, so leading and trailing spaces never reach the cell.
        String name = nameField.getText().trim();
        ZachmanCell cell = cellElement.getModel();
        // A null name counts as empty, so committing an empty field on a nameless cell calls no
        // setName.
        if (!name.equals(cell.getName() == null ? "" : cell.getName())) {
            cell.setName(name);
        }
        // Always accepts: no name is refused, the empty one included.
        return true;
    }

    /** Shows the cell's name again, dropping what was typed. */
    public void cancelCellEditing() {
        // Only the field is reset; the cell itself is left unchanged.
        nameField.setText(cellElement.getModel().getName());
    }
}
