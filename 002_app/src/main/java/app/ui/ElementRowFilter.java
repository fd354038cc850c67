package app.ui;

/** Leaves rows out of an element table. */
public interface ElementRowFilter {

    /**
     * True where the row is to be left out of the table.
     */
    boolean excludes(ElementAdapter row);
}
