package app.ui;

/**
 * The model element table's model (ModelElementTablePanel) with its rows as quality results
 * (ResultRow): Mark Quality Unknown acts on the rows selected, and an element scored again leaves
 * the table (ModelQualityScoreUpdater).
 */
public class ResultTableModel extends ModelElementTableModel {

    private static final long serialVersionUID = 1L;

    @Override
    public void setElements(ModelElement2[] elements) {
        // A null array gives an empty table, not an exception.
        ResultRow[] rows = new ResultRow[elements == null ? 0 : elements.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new ResultRow(elements[i]);
        }
        setRows(rows);
    }

    /** The rows, each a quality result. */
    @Override
    public ResultRow[] getRows() {
        ModelRow[] rows = super.getRows();
        // A ResultRow[] array is returned as it is, and null stays null.
        if (rows == null || rows instanceof ResultRow[]) {
            return (ResultRow[]) rows;
        }
        ResultRow[] results = new ResultRow[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Rows that are not already ResultRows get a new ResultRow, with a new quality result,
            // on every call.
            results[i] = rows[i] instanceof ResultRow ? (ResultRow) rows[i] : new ResultRow(rows[i].getElement());
        }
        return results;
    }
}
