package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One statement of a database script, in the order the database takes them: every DROP first
 * (foreign keys, indexes, tables, sequences), then the rest (tables, sequences, foreign keys,
 * indexes, then the extra statements such as the tables' data).
 */
public class Statement2 {

    private final String sql;

    public Statement2(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return sql;
    }

    public String toString() {
        return sql;
    }

    /** The statements of the script; null lists are empty, blank statements left out. The mode is the DDL mode they were made in. */
    public static Statement2[] create(String[] tables, String[] foreignKeys, String[] sequences, String[] indexes, String[] extra, int ddlMode) {
        // Drops run from dependents to what they depend on: foreign keys and indexes before
        // tables.
        String[][] dropOrder = {foreignKeys, indexes, tables, sequences};
        // Creates run the other way: tables before the foreign keys and indexes on them, with
        // extra statements last.
        String[][] createOrder = {tables, sequences, foreignKeys, indexes, extra};
        List<Statement2> statements = new ArrayList<Statement2>();
        for (int i = 0; i < dropOrder.length; i++) {
            add(statements, dropOrder[i], true);
        }
        for (int i = 0; i < createOrder.length; i++) {
            add(statements, createOrder[i], false);
        }
        return statements.toArray(new Statement2[statements.size()]);
    }

    private static void add(List<Statement2> statements, String[] sql, boolean drops) {
        for (int i = 0; sql != null && i < sql.length; i++) {
            // Each list is scanned in both passes, and a statement's own text decides its pass.
            // Because extra is not in the drop pass, a DROP among the extra statements is left
            // out.
            if (sql[i] != null && sql[i].trim().length() > 0 && isDrop(sql[i]) == drops) {
                statements.add(new Statement2(sql[i]));
            }
        }
    }

    private static boolean isDrop(String sql) {
        String text = sql.trim().toLowerCase();
        // For example, "ALTER TABLE t DROP CONSTRAINT fk" counts as a drop, while "ALTER TABLE t
        // ADD ..." does not.
        return text.startsWith("drop ") || text.startsWith("alter table") && text.indexOf(" drop ") > 0;
    }
}
