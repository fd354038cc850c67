package app.ui;

import java.sql.JDBCType;

/**
 * A database column type, by its java.sql.Types code (see ColumnTypes).
 */
public class ColumnType {

    private final int typeCode;

    ColumnType(int typeCode) {
        this.typeCode = typeCode;
    }

    /** The type's java.sql.Types code. */
    public int getTypeCode() {
        return typeCode;
    }

    /**
     * The type's name in the database's SQL, lower case ("char", "varchar", "decimal"). The
     * databases that the generators write for take the standard names, so the database code does
     * not change the name.
     */
    public String toTypeName(int database) {
        try {
            // JDBCType.valueOf throws for a code that has no JDBCType, and such codes fall back to
            // "varchar"; Types.DECIMAL gives "DECIMAL", written "decimal".
            return JDBCType.valueOf(typeCode).getName().toLowerCase();
        } catch (IllegalArgumentException e) {
            return "varchar";
        }
    }

    /** The type's java.sql.Types code (getTypeCode). */
    public int getSqlType() {
        return typeCode;
    }

    /** The Java type a column of the type maps to ("String", "int", "char", ...); "String" for one with no other. */
    public String getJavaTypeName() {
        // The first match wins, so INTEGER gives "int" rather than "Integer"; a code outside the
        // table, such as CLOB, gives "String".
        String name = ColumnTypes.javaTypeOf(typeCode);
        return name == null ? "String" : name;
    }

    /** The length a column of the type takes where none is given: 255 for VARCHAR, 1 for CHAR, 19 for DECIMAL and NUMERIC, else 0. */
    public int getDefaultLength() {
        // A result of 0 means the type takes no default length.
        switch (typeCode) {
        case java.sql.Types.VARCHAR:
            return 255;
        case java.sql.Types.CHAR:
            return 1;
        case java.sql.Types.DECIMAL:
        case java.sql.Types.NUMERIC:
            return 19;
        default:
            return 0;
        }
    }
}
