package app.ui;

/** The values of a table's row for the database script, in the order of the table's columns (null where none is given). */
public class RowValues {

    private final String[] values;

    public RowValues(String[] values) {
        this.values = values;
    }

    public String[] getValues() {
        // The array itself, not a copy; a caller's changes to it show here.
        return values;
    }
}
