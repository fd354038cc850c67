package app.ui;

/**
 * A view whose element table sorts its rows: it keeps the addresses of the table's
 * SortColumnInfo elements, the primary sort column first.
 */
public interface SortableElement {

    String[] getSortColumnIds();

    void setSortColumnIds(String[] ids);

    boolean isModified();

    void setModified();

    /** Takes the values as its sort column ids (ColumnLayoutChange puts a layout's values back). */
    default void setPropertyValues(String[] values) {
        // Stores the ids first and then marks the view modified, as setRowsAddress does.
        setSortColumnIds(values);
        setModified();
    }

    /** The addresses of the sort columns, as a refactoring's collection follows them (getSortColumnIds). */
    default String[] getColumnsAddress() {
        // Column and row addresses both give the sort column ids; there is no separate list of
        // rows.
        return getSortColumnIds();
    }

    /** The addresses of the rows the view sorts by, as a copy maps them (getSortColumnIds). */
    default String[] getRowsAddress() {
        return getSortColumnIds();
    }

    /** Takes the addresses as its sort column ids. */
    default void setRowsAddress(String[] addresses) {
        setSortColumnIds(addresses);
        setModified();
    }
}
