package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Types;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Generate Database (OrmSupport runs OrmGenerator over OrmGeneratorBase): the edition's check
 * stops the Java ORM; behind it, the database script of the project's tables is written in the
 * dialect of the connection (drop, then create; the tables' rows as INSERTs) into the work folder
 * and copied into the project's folder.
 */
class OrmGeneratorTest {

    @TempDir
    File dir;

    /**
     * The callbacks are left empty. The tests read only the log and the complete flag.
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

    /**
     * ITEM has key CODE, nullable PRICE and one data row (7, 9.5) under a ColumnContainer child.
     * It is saved as shop.vpp, so the script is shop.ddl.
     */
    private Project2 project() {
        Project2 project = new Project2();
        DbTable item = (DbTable) project.getModelRepository().createElement("DBTable");
        item.setName("ITEM");
        DbColumn code = column(project, item, "CODE", Types.INTEGER);
        code.setPrimaryKey(true);
        DbColumn price = column(project, item, "PRICE", Types.DOUBLE);
        price.setNullable(true);
        ColumnContainer data = new ColumnContainer();
        item.addChild(data);
        DbTableRecord row = new DbTableRecord();
        data.addChild(row);
        row.addChild((ChildElement) new TableRecordValue(code, "7"));
        row.addChild((ChildElement) new TableRecordValue(price, "9.5"));
        project.saveAs(new File(dir, "shop.vpp"), false);
        return project;
    }

    private static DbColumn column(Project2 project, DbTable table, String name, int type) {
        DbColumn column = (DbColumn) project.getModelRepository().createElement("DBColumn");
        column.setName(name);
        column.setSqlType(type);
        table.addChild(column);
        return column;
    }

    @Test
    void theEditionStopsTheJavaOrm() {
        Project2 project = project();
        ProjectSettings settings = new ProjectSettings(project);
        settings.setGenerateDatabase(true);
        ProgressMonitor monitor = monitor(project);
        // The full generate goes through the edition's check. Nothing is logged and no script
        // appears.
        new OrmGenerator(settings, monitor).generate(new GenerationContext(new File(dir, "work").getPath()));
        assertFalse(monitor.isComplete());
        assertEquals("", monitor.getLog());
        assertFalse(new File(dir, "shop.ddl").exists());
    }

    @Test
    void theScriptOfTheTablesIsWrittenAndCopiedIntoTheProject() throws Exception {
        Project2 project = project();
        ProjectSettings settings = new ProjectSettings(project);
        settings.setGenerateDatabase(true);
        settings.setGenerateExtraSql(true);
        // Mode 2 writes a drop before each create. Extra SQL adds the rows as INSERTs.
        settings.setDdlMode(2);
        settings.getConnectionConfig().setDialect("org.hibernate.dialect.HSQLDialect");
        ProgressMonitor monitor = monitor(project);
        OrmGenerator generator = new OrmGenerator(settings, monitor);
        generator.context = new GenerationContext(new File(dir, "work").getPath());

        generator.executeDdl(0, new ERModelConverter().convert(project), new DbScriptBuilder().buildScript(project), project);
        // The script is listed by its bare name, while it still sits in the work folder.
        assertArrayEquals(new String[] {"shop.ddl"}, generator.context.getExtraFiles());
        // The copy moves the script from work into the project's folder, dir, where it is read
        // below.
        generator.copyOutputFiles(0);

        String script = new String(Files.readAllBytes(new File(dir, "shop.ddl").toPath()), StandardCharsets.UTF_8);
        // HSQL puts "if exists" after the table name. The row's values come out as 7 for the
        // integer and '9.5', quoted, for the double.
        assertEquals("drop table ITEM if exists;\n"
                + "create table ITEM (CODE integer not null, PRICE double, primary key (CODE));\n"
                + "insert into ITEM (CODE, PRICE) values (7, '9.5');\n", script);
        assertTrue(monitor.getLog().contains("Generating DDL..."), monitor.getLog());
    }

    @Test
    void aProjectWithoutTablesWritesNoScript() {
        // This project has no tables and no dialect. Nothing is written, so no extra file is
        // listed.
        Project2 project = new Project2();
        ProjectSettings settings = new ProjectSettings(project);
        OrmGenerator generator = new OrmGenerator(settings, monitor(project));
        generator.context = new GenerationContext(new File(dir, "work").getPath());
        generator.executeDdl(0, new ERModelConverter().convert(project), new NameMapping(), project);
        assertEquals(0, generator.context.getExtraFiles().length);
    }

    @Test
    void aForeignKeyBetweenTablesIsAddedAfterThem() throws Exception {
        Project2 project = new Project2();
        DbTable orders = (DbTable) project.getModelRepository().createElement("DBTable");
        orders.setName("ORDERS");
        column(project, orders, "ID", Types.INTEGER).setPrimaryKey(true);
        DbTable line = (DbTable) project.getModelRepository().createElement("DBTable");
        line.setName("LINE");
        column(project, line, "NO", Types.INTEGER).setPrimaryKey(true);
        DeploymentNode key = (DeploymentNode) project.getModelRepository().createElement("DBForeignKey");
        key.setFromTable(orders);
        key.setToTable(line);
        project.saveAs(new File(dir, "shop.vpp"), false);
        ProjectSettings settings = new ProjectSettings(project);
        settings.getConnectionConfig().setDialect("org.hibernate.dialect.HSQLDialect");
        OrmGenerator generator = new OrmGenerator(settings, monitor(project));
        generator.context = new GenerationContext(new File(dir, "work").getPath());

        // This uses the default DDL mode and no extra SQL, so the script has no drop and no insert
        // lines.
        generator.executeDdl(0, new ERModelConverter().convert(project), new NameMapping(), project);

        // The script is read from work because copyOutputFiles is not called.
        String script = new String(Files.readAllBytes(new File(dir, "work/shop.ddl").toPath()), StandardCharsets.UTF_8);
        // ORDERS's key ID is added to LINE as a nullable column. The alter table comes after both
        // creates, so both tables exist when the key is added.
        assertEquals("create table LINE (NO integer not null, ID integer, primary key (NO));\n"
                + "create table ORDERS (ID integer not null, primary key (ID));\n"
                + "alter table LINE add constraint FK_LINE_ORDERS foreign key (ID) references ORDERS;\n", script);
    }
}
