package app.ui;

/**
 * The database column types by the java.sql.Types code a column holds (DbColumn.getSqlType).
 */
public class ColumnTypes {

    public static ColumnType forType(int typeCode) {
        // A new instance each call, and ColumnType does not override equals, so types are compared
        // by getTypeCode, not as objects.
        return new ColumnType(typeCode);
    }

    /** The type of the java.sql.Types code (a column's data type). */
    public static ColumnType find(int dataType) {
        return forType(dataType);
    }

    /**
     * JAVA_TYPES[i] maps to SQL_TYPES[i]; the two arrays must keep the same length and order.
     */
    private static final String[] JAVA_TYPES = {"String", "int", "Integer", "long", "Long", "short", "Short", "byte", "Byte",
            "boolean", "Boolean", "char", "Character", "float", "Float", "double", "Double", "BigDecimal", "BigInteger", "Date",
            "Time", "Timestamp", "Calendar", "byte[]"};
    /**
     * Several Java types share a code, so their order decides javaTypeOf: BigInteger alone gives
     * NUMERIC, and TIMESTAMP maps back to "Timestamp", not "Calendar".
     */
    private static final int[] SQL_TYPES = {java.sql.Types.VARCHAR, java.sql.Types.INTEGER, java.sql.Types.INTEGER,
            java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.SMALLINT, java.sql.Types.SMALLINT, java.sql.Types.TINYINT,
            java.sql.Types.TINYINT, java.sql.Types.BOOLEAN, java.sql.Types.BOOLEAN, java.sql.Types.CHAR, java.sql.Types.CHAR,
            java.sql.Types.FLOAT, java.sql.Types.FLOAT, java.sql.Types.DOUBLE, java.sql.Types.DOUBLE, java.sql.Types.DECIMAL,
            java.sql.Types.NUMERIC, java.sql.Types.DATE, java.sql.Types.TIME, java.sql.Types.TIMESTAMP, java.sql.Types.TIMESTAMP,
            java.sql.Types.VARBINARY};

    /** The type of the java.sql.Types code. */
    public static ColumnType forSqlType(int sqlType) {
        return forType(sqlType);
    }

    /**
     * The column type of a Java type, by its simple name; a collection's element type is not a
     * column, so a type with arguments has none. Null for a type with no column type.
     */
    public static ColumnType forJavaType(String simpleName, InheritanceRef[] typeArguments) {
        // A null and an empty argument array alike mean a plain type.
        if (typeArguments != null && typeArguments.length > 0) {
            return null;
        }
        for (int i = 0; i < JAVA_TYPES.length; i++) {
            // Simple names match exactly and case-sensitively: "java.lang.String" and "string"
            // have no column type.
            if (JAVA_TYPES[i].equals(simpleName)) {
                return forType(SQL_TYPES[i]);
            }
        }
        return null;
    }

    /** The first Java type (a primitive before its wrapper) of the code; null for none. */
    static String javaTypeOf(int sqlType) {
        for (int i = 0; i < SQL_TYPES.length; i++) {
            if (SQL_TYPES[i] == sqlType) {
                return JAVA_TYPES[i];
            }
        }
        return null;
    }
}
