package app.ui;

/** A table of the database script: its name, column names, rows and the text written with them. */
public class TableMapping {

    private final String name;

    /**
     * Null until set.
     */
    private String luwText;

    /**
     * Starts as an empty array, never null, until a setter replaces it.
     */
    private String[] columnNames = new String[0];

    private RowValues[] rows = new RowValues[0];

    public TableMapping(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getLuwText() {
        return luwText;
    }

    public void setLuwText(String luwText) {
        this.luwText = luwText;
    }

    public String[] getColumnNames() {
        return columnNames;
    }

    public void setColumnNames(String[] columnNames) {
        // The array is kept as given, not copied.
        this.columnNames = columnNames;
    }

    public RowValues[] getRows() {
        return rows;
    }

    public void setRows(RowValues[] rows) {
        this.rows = rows;
    }
}
