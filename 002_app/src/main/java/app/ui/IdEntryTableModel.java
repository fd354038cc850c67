package app.ui;

import javax.swing.table.AbstractTableModel;

/**
 * A table of id changes of the id dialog (a conflict tab, the duplicated ids): the element, its id
 * before and the new id, which the user may type where the table is editable.
 */
class IdEntryTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    final IdEntry[] entries;

    private final boolean editable;

    IdEntryTableModel(IdEntry[] entries, boolean editable) {
        // A null array becomes an empty table: zero rows, and findEntry always null.
        this.entries = entries == null ? new IdEntry[0] : entries;
        this.editable = editable;
    }

    /** The entry of the element with the key; null where the table has none. */
    IdEntry findEntry(Object key) {
        for (int i = 0; i < entries.length; i++) {
            // A null key matches an entry with a null key; other keys match by equals.
            if (key == null ? entries[i].key == null : key.equals(entries[i].key)) {
                return entries[i];
            }
        }
        return null;
    }

    public int getRowCount() {
        return entries.length;
    }

    public int getColumnCount() {
        return 3;
    }

    @Override
    public String getColumnName(int column) {
        Localizer localizer = Localizer.getInstance();
        return column == 0 ? localizer.getText("Name") : column == 1 ? localizer.getText("ID") : localizer.getText("New ID");
    }

    @Override
    public Class getColumnClass(int column) {
        // The class of column 0 is IdEntry, so a renderer set for that class draws the name cell.
        return column == 0 ? IdEntry.class : String.class;
    }

    public Object getValueAt(int row, int column) {
        IdEntry entry = entries[row];
        if (column == 0) {
            return entry;
        } else if (column == 1) {
            // Only a NameChange has an id before; other entries show an empty cell.
            return entry instanceof NameChange ? ((NameChange) entry).getOldValue() : null;
        }
        return entry.getNewId();
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // Only the New ID column is editable, and only in an editable table.
        return editable && column == 2;
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        if (column == 2) {
            // Any value is stored as its text; null stays null.
            entries[row].setNewId(value == null ? null : value.toString());
            fireTableCellUpdated(row, column);
        }
    }
}
