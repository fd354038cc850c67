package app.ui;

/**
 * The database column types by the java.sql.Types code a column holds (DbColumn.getSqlType).
 */
public class ColumnTypes {

    public static ColumnType forType(int typeCode) {
        return new ColumnType(typeCode);
    }

    /** The type of the java.sql.Types code (a column's data type). */
    public static ColumnType find(int dataType) {
        return forType(dataType);
    }
}
