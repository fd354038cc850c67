package app.ui;

/**
 * A column of an element table: its kind (0 a property of the elements, 1 a tagged value, 2 the
 * view count, 3 the related use cases), the property or tagged value it shows, and its width.
 */
public class TableColumnInfo {

    private final int columnType;
    private final String propertyName;
    private final int width;

    public TableColumnInfo(int columnType, String propertyName, int width) {
        this.columnType = columnType;
        this.propertyName = propertyName;
        this.width = width;
    }

    public int getColumnType() {
        return columnType;
    }

    /** The kind of the column: its column type. */
    public int getKind() {
        // Always the same value as getColumnType.
        return columnType;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public int getWidth() {
        return width;
    }

    /** The column's id: its kind and the property it shows ("0.name"). */
    public String getId() {
        // A tagged value column on "status" gives "1.status". A null property name gives "2.null".
        return columnType + "." + propertyName;
    }

    /** The address a SortColumnInfo keeps of the column: its id (a column is in no model). */
    public String getAddress() {
        // Two columns of the same kind and property share one address.
        return getId();
    }
}
