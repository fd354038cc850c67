package app.ui;

/**
 * A diagram element that lists columns (ColumnStyleSerializer writes these two settings): how its
 * columns are sorted and whether their stereotypes are shown.
 */
interface ColumnElement {

    /**
     * The sort of the columns is a number code.
     */
    int getColumnSortType();

    boolean getShowColumnStereotypes();

    /**
     * The two values a column of a type that takes them may hold besides a value of its type
     * (PropertyTableModel compares them in lower case). No file gives them: the minimal pair, no
     * value and the column's default.
     */
    String SPECIAL_VALUE = "null";

    String OTHER_SPECIAL_VALUE = "default";

    /** The column's data type, or null where it has none. */
    String getDataType();

    /** The element the column is in. */
    ModelElement2 getOwner();

    /** A column that has a data type takes the special values. */
    static boolean supportsSpecialValues(String dataType, ModelElement2 owner) {
        // Only the data type decides: a null or empty data type takes neither special value.
        return dataType != null && dataType.length() > 0;
    }
}
