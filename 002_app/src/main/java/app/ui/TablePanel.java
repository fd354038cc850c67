package app.ui;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * A table in a scroll pane with a check box that shows or hides its vertical grid lines. It keeps
 * a current row: a row added becomes the current one (the last selected row, or else the last
 * row), and after rows are removed the selected row is (or else the first row).
 */
public class TablePanel extends JPanel {

    final JTable table;

    final JCheckBox verticalLinesBox;

    final RowModel rowModel = new RowModel();

    public TablePanel(JTable table) {
        super(new BorderLayout());
        this.table = table;
        // The check box starts with the table's current grid setting.
        verticalLinesBox = new JCheckBox(Localizer.getInstance().getText("Show vertical lines"), table.getShowVerticalLines());
        verticalLinesBox.addActionListener(new VerticalLinesListener(this));
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(verticalLinesBox, BorderLayout.SOUTH);
        // Only the model present at construction is listened to.
        table.getModel().addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                if (e.getType() == TableModelEvent.INSERT) {
                    // Deferred so that every listener, the table included, has taken in the new
                    // rows before one is selected.
                    SwingUtilities.invokeLater(new LastRowSelectRunnable(TablePanel.this));
                } else if (e.getType() == TableModelEvent.DELETE) {
                    // Deferred likewise until the removal has reached the table's row count.
                    SwingUtilities.invokeLater(new RowSelectRunnable(TablePanel.this));
                }
            }
        });
    }

    public JTable getTable() {
        return table;
    }

    /** The current row, or -1 while the table has none. */
    public int getCurrentRow() {
        return rowModel.current;
    }

    /** The table's current row, which is selected and shown. */
    final class RowModel {

        /**
         * -1 means no row is current.
         */
        int current = -1;

        int getRowCount() {
            return table.getRowCount();
        }

        /** Makes the row current, selects it and scrolls it into view; no row where there is none. */
        void selectRow(int row) {
            // With 0 rows any index falls here. The current row becomes -1 and the table's
            // selection is left as it was.
            if (row < 0 || row >= getRowCount()) {
                current = -1;
                return;
            }
            current = row;
            table.setRowSelectionInterval(row, row);
            // Scrolls the row's first cell, spacing included, into view.
            table.scrollRectToVisible(table.getCellRect(row, 0, true));
        }

        void setSelectedRow(int row) {
            selectRow(row);
        }
    }
}
