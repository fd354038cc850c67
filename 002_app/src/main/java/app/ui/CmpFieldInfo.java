package app.ui;

/**
 * A container-managed field of an entity bean: the field, the column it is stored in and, where
 * known, its JDBC and SQL types.
 */
public class CmpFieldInfo {

    private final String fieldName;

    private final String columnName;

    /**
     * May be null where the JDBC type is not known.
     */
    private final String jdbcType;

    /**
     * May be null where the SQL type is not known.
     */
    private final String sqlType;

    public CmpFieldInfo(String fieldName, String columnName, String jdbcType, String sqlType) {
        this.fieldName = fieldName;
        this.columnName = columnName;
        this.jdbcType = jdbcType;
        this.sqlType = sqlType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getJdbcType() {
        return jdbcType;
    }

    public String getSqlType() {
        return sqlType;
    }
}
