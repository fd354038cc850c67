package app.ui;

import java.awt.BorderLayout;

import javax.swing.CellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

/**
 * A table to edit in place. An edit is committed when its text field loses the focus, so a value
 * typed into a cell is kept when the user goes on to another control.
 */
public class TableEditorPanel extends JPanel {

    private final JTable table;

    private final DefaultCellEditor editor;

    public TableEditorPanel(TableModel model) {
        super(new BorderLayout());
        table = new JTable(model);
        JTextField field = new JTextField();
        editor = new DefaultCellEditor(field);
        // One click starts editing instead of the default two.
        editor.setClickCountToStart(1);
        // Object and String columns share one editor, so the focus listener covers both.
        table.setDefaultEditor(Object.class, editor);
        table.setDefaultEditor(String.class, editor);
        // Commits the edit when the field loses focus.
        field.addFocusListener(new CellEditorFocusListener(this));
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public JTable getTable() {
        return table;
    }

    /** The editor of the table's text cells. */
    static CellEditor getCellEditor(TableEditorPanel panel) {
        // Static, so the focus listener can reach the editor through its panel.
        return panel.editor;
    }
}
