package app.ui;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The table of the database's tables on the table page of Generate Code From Database
 * (TableSelectionPage): a row a table, its check box choosing it for the generation (the wizard's
 * selection). reload reads the tables of the database model again and tells the page which tables
 * there are and whether any is chosen.
 */
public class TableView extends JTable {

    private final TableSelectionPage page;
    private final Rows rows = new Rows();

    public TableView(TableSelectionPage page) {
        this.page = page;
        // The model is set before reload, so its change event reaches this table.
        setModel(rows);
        reload();
    }

    public void reload() {
        Vector tables = page.wizardContext.getDatabaseModel().getTables();
        HashMap tableMap = new HashMap();
        // The rows are rebuilt from scratch on each reload.
        rows.items.clear();
        if (tables != null) {
            for (Object table : tables) {
                if (table instanceof TableItem) {
                    rows.items.add((TableItem) table);
                    // Keyed by name, so a later table of the same name replaces an earlier one in
                    // the map.
                    tableMap.put(((TableItem) table).getName(), table);
                }
            }
        }
        page.tableMap = tableMap;
        // Read from the wizard's selection, not from the items' own flags.
        page.tableSelected = !page.wizardContext.getSelection().isEmpty();
        rows.fireTableDataChanged();
    }

    private class Rows extends AbstractTableModel {

        final List<TableItem> items = new java.util.ArrayList<TableItem>();

        public int getRowCount() {
            return items.size();
        }

        public int getColumnCount() {
            return 2;
        }

        @Override
        public String getColumnName(int column) {
            // Header texts are translated on every call.
            return Localizer.getInstance().translate(column == 0 ? "Generate" : "Table");
        }

        @Override
        public Class getColumnClass(int column) {
            // A Boolean column gets a check box renderer and editor.
            return column == 0 ? Boolean.class : String.class;
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Only the check box can be edited; names are fixed.
            return column == 0;
        }

        public Object getValueAt(int row, int column) {
            TableItem item = items.get(row);
            return column == 0 ? Boolean.valueOf(item.isSelected()) : item.getName();
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            List selection = page.wizardContext.getSelection();
            TableItem item = items.get(row);
            // Any value other than Boolean.TRUE counts as not chosen.
            item.setSelected(Boolean.TRUE.equals(value));
            // Removed first so a table is never listed twice. A chosen table is re-added at the
            // end.
            selection.remove(item);
            if (item.isSelected()) {
                selection.add(item);
            }
            page.tableSelected = !selection.isEmpty();
            // Only the changed cell is repainted.
            fireTableCellUpdated(row, column);
        }
    }
}
