package app.ui;

/**
 * A diagram element that lists columns (ColumnStyleSerializer writes these two settings): how its
 * columns are sorted and whether their stereotypes are shown.
 */
interface ColumnElement {

    int getColumnSortType();

    boolean getShowColumnStereotypes();
}
