package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Generate Database on PostgreSQL, behind the edition's check as in OrmGeneratorTest: the script of
 * a small model, in the PostgreSQL dialect, runs on the connection's database (the driver from the
 * class path), and the tables it made are read back from information_schema. The server is the one
 * .ci/run starts (README, Build and test); settings from the system properties or environment
 * MODELER_PG_URL, MODELER_PG_USER, MODELER_PG_PASSWORD. Without the server the test fails.
 */
class OrmGeneratorPostgresTest {

    @TempDir
    File dir;

    /**
     * A system property wins over the environment variable. An empty value counts as unset at both
     * steps, so the fallback is used only when neither one has text.
     */
    private static String setting(String name, String fallback) {
        String value = System.getProperty(name);
        if (value == null || value.isEmpty()) {
            value = System.getenv(name);
        }
        return value == null || value.isEmpty() ? fallback : value;
    }

    /**
     * These are read once, when the class loads. Later changes to the properties do not reach the
     * test. The defaults name a local server on PostgreSQL's standard port 5432.
     */
    private static final String URL = setting("MODELER_PG_URL", "jdbc:postgresql://localhost:5432/modeler_test");
    private static final String USER = setting("MODELER_PG_USER", "modeler");
    private static final String PASSWORD = setting("MODELER_PG_PASSWORD", "modeler");

    /**
     * The callbacks are left empty. The tests judge a run only by the monitor's log and its
     * success flag.
     */
    private static ProgressMonitor monitor(Project2 project) {
        ProgressMonitor monitor = new ProgressMonitor() {
            public void setStatus(String status) {
            }

            public void reportWarning(String message) {
            }

            public void reportError(String message, Throwable throwable) {
            }

            public void showWarning(String message) {
            }
        };
        monitor.setProject(project);
        monitor.setHeadless(true);
        return monitor;
    }

    private static DbTable table(Project2 project, String name) {
        DbTable table = (DbTable) project.getModelRepository().createElement("DBTable");
        table.setName(name);
        return table;
    }

    private static DbColumn column(Project2 project, DbTable table, String name, int type) {
        DbColumn column = (DbColumn) project.getModelRepository().createElement("DBColumn");
        column.setName(name);
        column.setSqlType(type);
        table.addChild(column);
        return column;
    }

    /**
     * Returns one "name type nullable" string per column, in column order, from the current schema
     * only. A table that is not there gives an empty list, and the drop check at the end relies on
     * that. PostgreSQL folds unquoted names to lower case, so callers pass lower-case names.
     */
    private static List<String> columns(Connection connection, String table) throws Exception {
        List<String> columns = new ArrayList<String>();
        PreparedStatement query = connection.prepareStatement("SELECT column_name, data_type, is_nullable"
                + " FROM information_schema.columns WHERE table_schema = current_schema() AND table_name = ?"
                + " ORDER BY ordinal_position");
        try {
            query.setString(1, table);
            ResultSet rows = query.executeQuery();
            while (rows.next()) {
                columns.add(rows.getString(1) + " " + rows.getString(2) + " " + rows.getString(3));
            }
        } finally {
            // Closing the statement also closes its result set, so the rows need no close of their
            // own.
            query.close();
        }
        return columns;
    }

    /**
     * Returns only the names of the table's foreign-key constraints, in no set order.
     */
    private static List<String> foreignKeys(Connection connection, String table) throws Exception {
        List<String> keys = new ArrayList<String>();
        PreparedStatement query = connection.prepareStatement("SELECT constraint_name FROM information_schema.table_constraints"
                + " WHERE table_schema = current_schema() AND table_name = ? AND constraint_type = ?");
        try {
            query.setString(1, table);
            query.setString(2, "FOREIGN KEY");
            ResultSet rows = query.executeQuery();
            while (rows.next()) {
                keys.add(rows.getString(1));
            }
        } finally {
            query.close();
        }
        return keys;
    }

    /**
     * The script goes straight to the database and no DDL file is written. With no driver files,
     * the PostgreSQL driver must come from the test class path.
     */
    private ProjectSettings settings(Project2 project, int ddlMode) {
        ProjectSettings settings = new ProjectSettings(project);
        settings.setGenerateDatabase(true);
        settings.setGenerateDdlFile(false);
        settings.setExportToDatabase(true);
        settings.setDdlMode(ddlMode);
        ConnectionConfig config = settings.getConnectionConfig();
        config.setDialect("org.hibernate.dialect.PostgreSQLDialect");
        config.setDriverClass("org.postgresql.Driver");
        config.setDriverFiles("");
        config.setUrl(URL);
        config.setUserName(USER);
        config.setPassword(PASSWORD);
        return settings;
    }

    private ProgressMonitor generate(Project2 project, int ddlMode) {
        ProgressMonitor monitor = monitor(project);
        OrmGenerator generator = new OrmGenerator(settings(project, ddlMode), monitor);
        // The context is set by hand because executeDdl is called directly. generate() would stop
        // at the edition's check, as OrmGeneratorTest shows.
        generator.context = new GenerationContext(new File(dir, "work").getPath());
        generator.executeDdl(0, new ERModelConverter().convert(project), new NameMapping(), project);
        return monitor;
    }

    /**
     * The log is the message of each check, so a failure shows what the generator said. Any
     * "Error" or "failed" in it fails the run, even when the monitor reports success.
     */
    private void run(Project2 project, int ddlMode) {
        ProgressMonitor monitor = generate(project, ddlMode);
        String log = monitor.getLog();
        assertTrue(monitor.isSuccess(), log);
        assertTrue(log.contains("Exporting to database..."), log);
        assertFalse(log.contains("Error") || log.contains("failed"), log);
    }

    @Test
    void theTablesOfTheModelAreCreatedOnPostgresql() throws Exception {
        // The server must be there: a refused connection fails the test here.
        Connection connection = DriverManager.getConnection(URL, USER, PASSWORD);
        try {
            Project2 project = new Project2();
            DbTable orders = table(project, "ORM_ORDERS");
            column(project, orders, "ID", Types.INTEGER).setPrimaryKey(true);
            column(project, orders, "NOTE", Types.VARCHAR).setNullable(true);
            DbTable line = table(project, "ORM_LINE");
            column(project, line, "NO", Types.INTEGER).setPrimaryKey(true);
            column(project, line, "PRICE", Types.DOUBLE).setNullable(true);
            // The key from ORM_ORDERS to ORM_LINE gives ORM_LINE a nullable id column and the
            // constraint checked below.
            DeploymentNode key = (DeploymentNode) project.getModelRepository().createElement("DBForeignKey");
            key.setFromTable(orders);
            key.setToTable(line);
            // The project needs a file before generating. Its script is named after it, as in
            // OrmGeneratorTest.
            project.saveAs(new File(dir, "shop.vpp"), false);

            // Drop only, to clear what a broken run before left (on an empty database the drops
            // fail, and the generator reports it); then create.
            assertTrue(generate(project, 3).getLog().contains("Executing SQL: drop table ORM_LINE"));
            // Mode 0 creates the tables. The next checks see them from a separate connection, so
            // the export must already be committed.
            run(project, 0);

            // The key columns are NOT NULL, and DOUBLE becomes double precision. The key's id
            // comes last and nullable.
            assertEquals("[no integer NO, price double precision YES, id integer YES]",
                    columns(connection, "orm_line").toString());
            assertEquals("[id integer NO, note character varying YES]", columns(connection, "orm_orders").toString());
            // Lower-cased so the check holds whichever case the server gives the name.
            assertEquals("[fk_orm_line_orm_orders]", foreignKeys(connection, "orm_line").toString().toLowerCase());

            // Drop only: the tables go.
            run(project, 3);
            // Empty lists mean both tables are gone from the current schema.
            assertEquals("[]", columns(connection, "orm_line").toString());
            assertEquals("[]", columns(connection, "orm_orders").toString());
        } finally {
            // Closed in finally, so a failed check still releases the connection.
            connection.close();
        }
    }
}
