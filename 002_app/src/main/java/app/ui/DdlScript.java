package app.ui;

import java.sql.JDBCType;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * The SQL data definition (DDL) of database tables of an entity relationship model: one CREATE
 * TABLE statement a table, with its columns (SQL type with length and scale, default value, NOT
 * NULL, UNIQUE) and its primary key.
 */
public class DdlScript {

    /**
     * Only static methods; no instances are made.
     */
    private DdlScript() {
    }

    /** The CREATE TABLE statements of the tables, in the order given. */
    public static String createTables(DbTable[] tables) {
        return createTables(tables, null);
    }

    /**
     * The CREATE TABLE statements of the tables, in the order given; a table without a schema of
     * its own is in the default schema (none where it is null or empty).
     */
    public static String createTables(DbTable[] tables, String defaultSchema) {
        StringBuilder script = new StringBuilder();
        for (int i = 0; i < tables.length; i++) {
            // Each table already ends in ";\n", so this puts a blank line between tables and none
            // after the last one.
            if (i > 0) {
                script.append('\n');
            }
            script.append(createTable(tables[i], defaultSchema));
        }
        return script.toString();
    }

    /** The CREATE TABLE statement of the table. */
    public static String createTable(DbTable table) {
        return createTable(table, null);
    }

    /** The table's name, after its schema (its own, else the default one) where it has one. */
    static String tableName(DbTable table, String defaultSchema) {
        // An empty schema counts as none, so the default schema applies.
        String schema = table.getSchema() != null && table.getSchema().length() > 0 ? table.getSchema() : defaultSchema;
        // For example, schema "sales" and name "Order Item" give sales."Order Item".
        return (schema != null && schema.length() > 0 ? identifier(schema) + "." : "") + identifier(table.getName());
    }

    /** The CREATE TABLE statement of the table, in its schema or the default one. */
    public static String createTable(DbTable table, String defaultSchema) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(tableName(table, defaultSchema)).append(" (");
        // Columns are written in child order, and only DBColumn children are read.
        ModelElement2[] children = table.toChildrenArray("DBColumn");
        List keys = new ArrayList();
        for (int i = 0; i < children.length; i++) {
            DbColumn column = (DbColumn) children[i];
            // The first column starts on a new line without a comma.
            sql.append(i == 0 ? "\n  " : ",\n  ").append(columnDefinition(column));
            // The key columns, in column order, make up one composite PRIMARY KEY clause.
            if (column.isPrimaryKey()) {
                keys.add(identifier(column.getName()));
            }
        }
        // A table with no key column gets no PRIMARY KEY clause.
        if (!keys.isEmpty()) {
            sql.append(",\n  PRIMARY KEY (");
            for (int i = 0; i < keys.size(); i++) {
                sql.append(i == 0 ? "" : ", ").append(keys.get(i));
            }
            sql.append(')');
        }
        return sql.append("\n);\n").toString();
    }

    /**
     * The SQL type of the column from its java.sql.Types code: character and binary types with
     * their length, DECIMAL and NUMERIC with precision and scale. A column without a type is
     * VARCHAR.
     */
    static String typeOf(DbColumn column) {
        int code = column.getSqlType();
        String name;
        try {
            // Types.NULL, and any code JDBCType rejects with IllegalArgumentException, both fall
            // back to VARCHAR.
            name = code == Types.NULL ? "VARCHAR" : JDBCType.valueOf(code).getName();
        } catch (IllegalArgumentException e) {
            name = "VARCHAR";
        }
        int length = column.getLength();
        if ("DECIMAL".equals(name) || "NUMERIC".equals(name)) {
            // The length is the precision, and a negative scale becomes 0: length 10 with scale 2
            // gives DECIMAL(10,2). Without a length the type stands bare.
            return length > 0 ? name + "(" + length + "," + Math.max(column.getScale(), 0) + ")" : name;
        } else if (name.endsWith("CHAR") || name.endsWith("BINARY")) {
            return name + "(" + (length > 0 ? length : 255) + ")";
        }
        return name;
    }

    /** The name as it stands where it is a plain SQL name, else quoted. */
    static String identifier(String name) {
        if (name != null && name.matches("[A-Za-z_][A-Za-z0-9_]*")) {
            return name;
        }
        // Embedded quotes are doubled: a"b gives "a""b".
        return "\"" + (name == null ? "" : name.replace("\"", "\"\"")) + "\"";
    }

    /** The DROP TABLE statements of the tables, in the reverse of the order given. */
    public static String dropTables(DbTable[] tables) {
        StringBuilder script = new StringBuilder();
        // Tables are dropped in the reverse of the order createTables writes them.
        for (int i = tables.length - 1; i >= 0; i--) {
            // No default schema is applied here, so a table without a schema of its own is dropped
            // unqualified.
            script.append("DROP TABLE ").append(tableName(tables[i], null)).append(";\n");
        }
        return script.toString();
    }

    /** The column's definition in CREATE TABLE: name, SQL type, DEFAULT, NOT NULL, UNIQUE. */
    static String columnDefinition(DbColumn column) {
        StringBuilder sql = new StringBuilder(identifier(column.getName())).append(' ').append(typeOf(column));
        String defaultValue = column.getDefaultValue();
        if (defaultValue != null && defaultValue.length() > 0) {
            // The default value is written verbatim, so a text default must carry its own quotes.
            sql.append(" DEFAULT ").append(defaultValue);
        }
        // Primary key columns are NOT NULL even where they are marked nullable.
        if (column.isPrimaryKey() || !column.isNullable()) {
            sql.append(" NOT NULL");
        }
        // The primary key already implies UNIQUE, so it is not repeated on key columns.
        if (column.isUnique() && !column.isPrimaryKey()) {
            sql.append(" UNIQUE");
        }
        return sql.toString();
    }
}
