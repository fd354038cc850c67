package app.ui;

/** The cells of a table column (TableColumn.getCells): model elements of type "UITableCell", the text their name. */
public class ColumnCells {

    /** The model type of a cell. */
    public static final String CELL_TYPE = "UITableCell";

    private final MetaModelElement cells;

    ColumnCells(MetaModelElement cells) {
        this.cells = cells;
    }

    /** Adds the cell below the column's cells. */
    public void add(ModelElement2 cell) {
        // The cell joins the column's cells, and getTexts returns its text with the others.
        cells.add(cell);
    }

    /** The cells' texts, top to bottom. */
    public String[] getTexts() {
        // The texts follow the order toArray gives; a column with no cells gives an empty array.
        ModelElement2[] all = cells.toArray();
        String[] texts = new String[all.length];
        for (int i = 0; i < all.length; i++) {
            texts[i] = all[i].getName();
        }
        return texts;
    }
}
