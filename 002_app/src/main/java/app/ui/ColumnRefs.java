package app.ui;

/**
 * The column references of a column's foreign keys, as a list (DbColumn.getColumnRefs).
 */
public class ColumnRefs extends ModelElementList {
}
