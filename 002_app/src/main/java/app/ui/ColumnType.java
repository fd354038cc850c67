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
            return JDBCType.valueOf(typeCode).getName().toLowerCase();
        } catch (IllegalArgumentException e) {
            return "varchar";
        }
    }
}
