/*
 * Describes PHP's unified ODBC extension as plain data: getName supplies the display label, and
 * the two overrides hand back the static constant and function name arrays declared below. The
 * class keeps no state beyond those arrays, and its methods can be called in any order.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpOdbcExtension extends PhpExtension {

    /**
     * Grouped by prefix rather than sorted: binary-mode, cursor and concurrency settings first,
     * then SQL type codes, then row-identifier, scope, nullability and index options. The array is
     * public and not final, so any code may replace it or edit its elements.
     */
    public static String[] PREDEFINED_CONSTANTS = { "ODBC_TYPE", "ODBC_BINMODE_PASSTHRU",
            "ODBC_BINMODE_RETURN", "ODBC_BINMODE_CONVERT", "SQL_ODBC_CURSORS",
            "SQL_CUR_USE_DRIVER", "SQL_CUR_USE_IF_NEEDED", "SQL_CUR_USE_ODBC", "SQL_CONCURRENCY",
            "SQL_CONCUR_READ_ONLY", "SQL_CONCUR_LOCK", "SQL_CONCUR_ROWVER", "SQL_CONCUR_VALUES",
            "SQL_CURSOR_TYPE", "SQL_CURSOR_FORWARD_ONLY", "SQL_CURSOR_KEYSET_DRIVEN",
            "SQL_CURSOR_DYNAMIC", "SQL_CURSOR_STATIC", "SQL_KEYSET_SIZE", "SQL_CHAR",
            "SQL_VARCHAR", "SQL_LONGVARCHAR", "SQL_DECIMAL", "SQL_NUMERIC", "SQL_BIT",
            "SQL_TINYINT", "SQL_SMALLINT", "SQL_INTEGER", "SQL_BIGINT", "SQL_REAL", "SQL_FLOAT",
            "SQL_DOUBLE", "SQL_BINARY", "SQL_VARBINARY", "SQL_LONGVARBINARY", "SQL_DATE",
            "SQL_TIME", "SQL_TIMESTAMP", "SQL_TYPE_DATE", "SQL_TYPE_TIME", "SQL_TYPE_TIMESTAMP",
            "SQL_BEST_ROWID", "SQL_ROWVER", "SQL_SCOPE_CURROW", "SQL_SCOPE_TRANSACTION",
            "SQL_SCOPE_SESSION", "SQL_NO_NULLS", "SQL_NULLABLE", "SQL_INDEX_UNIQUE",
            "SQL_INDEX_ALL", "SQL_ENSURE", "SQL_QUICK" };

    /**
     * Alphabetical, except that a name comes before any shorter name it extends, as odbc_close_all
     * before odbc_close and odbc_result_all before odbc_result; new entries can follow the same
     * pattern.
     */
    public static String[] FUNCTIONS = { "odbc_autocommit", "odbc_binmode", "odbc_close_all",
            "odbc_close", "odbc_columnprivileges", "odbc_columns", "odbc_commit", "odbc_connect",
            "odbc_cursor", "odbc_data_source", "odbc_do", "odbc_error", "odbc_errormsg",
            "odbc_exec", "odbc_execute", "odbc_fetch_array", "odbc_fetch_into",
            "odbc_fetch_object", "odbc_fetch_row", "odbc_field_len", "odbc_field_name",
            "odbc_field_num", "odbc_field_precision", "odbc_field_scale", "odbc_field_type",
            "odbc_foreignkeys", "odbc_free_result", "odbc_gettypeinfo", "odbc_longreadlen",
            "odbc_next_result", "odbc_num_fields", "odbc_num_rows", "odbc_pconnect",
            "odbc_prepare", "odbc_primarykeys", "odbc_procedurecolumns", "odbc_procedures",
            "odbc_result_all", "odbc_result", "odbc_rollback", "odbc_setoption",
            "odbc_specialcolumns", "odbc_statistics", "odbc_tableprivileges", "odbc_tables" };

    public String getName() {
        return "ODBC Functions (Unified)";
    }

    @Override
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    @Override
    protected String[] getFunctions() {
        // Returns the array object itself rather than a copy, so an edit made through the result
        // shows up in FUNCTIONS for every instance.
        return FUNCTIONS;
    }

}
