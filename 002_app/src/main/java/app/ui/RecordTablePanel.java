package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * A table of records: the name of each on the left, its count on the right.
 */
public class RecordTablePanel extends JPanel {

    private final TableRecord[] records;

    private final JTable table;

    public RecordTablePanel(String nameHeader, String countHeader, TableRecord[] records) {
        super(new BorderLayout());
        // The array is copied, so the caller's later changes to it cannot change the row count.
        // The records themselves are shared.
        this.records = records.clone();
        final String[] headers = {nameHeader, countHeader};
        table = new JTable(new AbstractTableModel() {
            public int getRowCount() {
                // The row count is fixed when the panel is built.
                return RecordTablePanel.this.records.length;
            }

            public int getColumnCount() {
                return 2;
            }

            public String getColumnName(int column) {
                return headers[column];
            }

            /** Each cell holds its row's record; the renderer shows its name or its count. */
            public Object getValueAt(int row, int column) {
                // The column is ignored: both cells hold the whole record, so the renderer picks
                // the name or the count by column.
                return RecordTablePanel.this.records[row];
            }
        });
        // Registered for Object, so it serves every column whose class is left at the default.
        table.setDefaultRenderer(Object.class, new RecordTableCellRenderer(this));
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public JTable getTable() {
        return table;
    }
}
