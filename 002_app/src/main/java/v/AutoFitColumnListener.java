package v;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Auto Fit Column of the attributes table's popup menu: the column right-clicked gets the width of
 * its widest cell or of its header, whichever is wider.
 */
class AutoFitColumnListener implements ActionListener {

    /** Room beside the text of a cell. */
    private static final int MARGIN = 6;

    final TablePopupListener owner;

    /**
     * Kept so the column is the one right-clicked, not the one under the menu item.
     */
    final MouseEvent event;

    AutoFitColumnListener(TablePopupListener owner, MouseEvent event) {
        this.owner = owner;
        this.event = event;
    }

    public void actionPerformed(ActionEvent e) {
        int column = owner.table.columnAtPoint(event.getPoint());
        // columnAtPoint gives -1 outside every column; then nothing is resized.
        if (column >= 0) {
            fit(owner.table, column);
        }
    }

    /** Sets the column (in view order) to the width its header and cells need. */
    static void fit(JTable table, int column) {
        TableColumn tableColumn = table.getColumnModel().getColumn(column);
        TableCellRenderer headerRenderer = tableColumn.getHeaderRenderer();
        if (headerRenderer == null && table.getTableHeader() != null) {
            headerRenderer = table.getTableHeader().getDefaultRenderer();
        }
        int width = 0;
        if (headerRenderer != null) {
            Component header = headerRenderer.getTableCellRendererComponent(table, tableColumn.getHeaderValue(),
                    false, false, -1, column);
            width = header.getPreferredSize().width;
        }
        for (int row = 0; row < table.getRowCount(); row++) {
            // prepareRenderer gives the component as drawn, with the row's value and font, so its
            // width is the one shown.
            Component cell = table.prepareRenderer(table.getCellRenderer(row, column), row, column);
            width = Math.max(width, cell.getPreferredSize().width);
        }
        // The preferred width keeps the new size through the table's layout, and the width shows
        // it at once. With a widest cell of 80, the column becomes 86.
        tableColumn.setPreferredWidth(width + MARGIN);
        tableColumn.setWidth(width + MARGIN);
        table.revalidate();
        table.repaint();
    }
}
