package app.ui;

import java.awt.Component;

/**
 * The object-relational mapping configuration of a project (Project2.getOrmConfig): configuring it
 * opens the project's Database Configuration dialog (DatabaseConfigHelper, under the edition's
 * check), and as a label provider it gives a table's SQL statements, with a parameter (?) for every
 * value: its display name is the INSERT, its description the UPDATE by primary key, its short name
 * the DELETE by primary key (SqlGeneratorPanel shows them).
 */
public class OrmConfig implements ModelLabelProvider {

    private final Project2 project;

    OrmConfig(Project2 project) {
        this.project = project;
    }

    public void configure(Component parent) {
        DatabaseConfigHelper.showDatabaseConfig(parent, project, new DatabaseFactory(new ProjectSettings(project)), 0);
    }

    public String getDisplayName(ModelElement2 element) {
        // The table's "DBColumn" children, in child order; every statement lists columns in this
        // order.
        ModelElement2[] columns = element.toChildrenArray("DBColumn");
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(tableName(element)).append(" (");
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(DdlScript.identifier(columns[i].getName()));
            // Columns ID and NAME of T give "INSERT INTO T (ID, NAME) VALUES (?, ?)".
            values.append(i == 0 ? "?" : ", ?");
        }
        return sql.append(") VALUES (").append(values).append(')').toString();
    }

    public String getDescription(ModelElement2 element) {
        ModelElement2[] columns = element.toChildrenArray("DBColumn");
        StringBuilder sql = new StringBuilder("UPDATE ").append(tableName(element)).append(" SET ");
        boolean first = true;
        for (int i = 0; i < columns.length; i++) {
            // SET lists only the non-key columns.
            if (!isKey(columns[i])) {
                sql.append(first ? "" : ", ").append(DdlScript.identifier(columns[i].getName())).append(" = ?");
                first = false;
            }
        }
        // Runs only when no non-key column was found. Every column is then set, so a table of only
        // ID as key gives "UPDATE T SET ID = ? WHERE ID = ?".
        for (int i = 0; first && i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(DdlScript.identifier(columns[i].getName())).append(" = ?");
        }
        return sql.append(keyCondition(columns)).toString();
    }

    public String getShortName(ModelElement2 element) {
        return "DELETE FROM " + tableName(element) + keyCondition(element.toChildrenArray("DBColumn"));
    }

    public void installInto(Component component) {
    }

    private static String tableName(ModelElement2 element) {
        // A DbTable takes its name from DdlScript.tableName; any other element uses its name as an
        // identifier.
        return element instanceof DbTable ? DdlScript.tableName((DbTable) element, null) : DdlScript.identifier(element.getName());
    }

    private static boolean isKey(ModelElement2 column) {
        return column instanceof DbColumn && ((DbColumn) column).isPrimaryKey();
    }

    /** WHERE over the primary key columns (every column where the table has no key). */
    private static String keyCondition(ModelElement2[] columns) {
        boolean hasKey = false;
        for (int i = 0; i < columns.length; i++) {
            // A single primary-key column makes the condition cover only key columns.
            hasKey |= isKey(columns[i]);
        }
        StringBuilder where = new StringBuilder();
        // ID as key plus NAME gives " WHERE ID = ?". Without a key, every column is used: " WHERE
        // ID = ? AND NAME = ?". No columns give an empty string, so the DELETE has no WHERE.
        for (int i = 0; i < columns.length; i++) {
            if (!hasKey || isKey(columns[i])) {
                where.append(where.length() == 0 ? " WHERE " : " AND ").append(DdlScript.identifier(columns[i].getName())).append(" = ?");
            }
        }
        return where.toString();
    }
}
