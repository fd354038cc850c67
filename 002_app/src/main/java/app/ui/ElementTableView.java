package app.ui;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/** The table of an element table model; a column may be shown minimized (narrow) or normal. */
public class ElementTableView extends JTable {

    private static final long serialVersionUID = 1L;

    /** The width of a minimized column. */
    public static final int MINIMIZED_WIDTH = 12;

    public ElementTableView(ElementTableModel model) {
        super(model);
        setAutoCreateColumnsFromModel(true);
    }

    /** Minimizes the column, or gives it back the width of its column info. */
    public void setColumnState(int index, boolean normal, boolean minimized) {
        TableColumn column = getColumnModel().getColumn(index);
        int width = MINIMIZED_WIDTH;
        // Only minimized without normal gets the narrow width; when both are true, normal wins.
        if (!minimized || normal) {
            Object info = column.getIdentifier();
            // A column whose identifier is not a TableColumnInfo keeps its current preferred
            // width.
            width = info instanceof TableColumnInfo ? ((TableColumnInfo) info).getWidth() : column.getPreferredWidth();
        }
        // Both the current and the preferred width are set, so the new width holds when the table
        // lays its columns out again.
        column.setWidth(width);
        column.setPreferredWidth(width);
    }
}
