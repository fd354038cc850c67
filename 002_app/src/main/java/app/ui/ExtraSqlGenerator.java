package app.ui;

import org.hibernate.dialect.Dialect;

/**
 * The statements that put the tables' data rows (DbScriptBuilder's NameMapping) into the database:
 * one INSERT a row, a missing value being NULL. The values are the script's literals: a quoted
 * one has its inner quotes doubled.
 */
public class ExtraSqlGenerator {

    public String[] generate(NameMapping mapping, ProjectSettings settings, Dialect dialect) {
        java.util.List<String> sql = new java.util.ArrayList<String>();
        TableMapping[] tables = mapping.getTables();
        for (int t = 0; t < tables.length; t++) {
            String[] columns = tables[t].getColumnNames();
            RowValues[] rows = tables[t].getRows();
            // A table missing either its columns or its rows yields no statement.
            if (columns == null || rows == null) {
                continue;
            }
            StringBuilder names = new StringBuilder();
            for (int c = 0; c < columns.length; c++) {
                names.append(c == 0 ? "" : ", ").append(columns[c]);
            }
            for (int r = 0; r < rows.length; r++) {
                String[] values = rows[r].getValues();
                StringBuilder statement = new StringBuilder("insert into ").append(tables[t].getName()).append(" (").append(names)
                        .append(") values (");
                for (int c = 0; c < columns.length; c++) {
                    // Missing trailing values become NULL. For example, a row with 2 values under
                    // 3 columns gives (v1, v2, null).
                    statement.append(c == 0 ? "" : ", ").append(literal(c < values.length ? values[c] : null));
                }
                sql.add(statement.append(')').toString());
            }
        }
        return sql.toArray(new String[sql.size()]);
    }

    private static String literal(String value) {
        if (value == null) {
            return "null";
        }
        // Only a value that both starts and ends with a quote counts as quoted. Other values, such
        // as numbers, pass through untouched.
        if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
            // Example: 'O'Brien' becomes 'O''Brien'.
            return "'" + value.substring(1, value.length() - 1).replace("'", "''") + "'";
        }
        return value;
    }
}
