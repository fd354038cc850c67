package com.vp.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.ui.DbColumn;
import app.ui.ModelElement2;
import app.ui.Project2;

/**
 * Generating the DDL and the classes of a project from the command line, as the Ant task forks it.
 */
class GenerateORMTest {

    @TempDir
    File dir;

    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    private int run(String... args) {
        // Normal output is dropped; err is kept for checks and failure messages.
        return GenerateORM.run(args, new PrintStream(new ByteArrayOutputStream()), new PrintStream(err));
    }

    @Test
    void writesTheTablesDdlAndTheClassesCode() throws Exception {
        Project2 project = new Project2();
        ModelElement2 table = project.getModelRepository().createModel("DBTable", "ITEM");
        DbColumn code = (DbColumn) table.createChild("DBColumn", "CODE");
        // For CHAR the length is the size, CHAR(13); DECIMAL takes length and scale, 10 and 2
        // giving DECIMAL(10,2).
        code.setSqlType(java.sql.Types.CHAR);
        code.setLength(13);
        // The key column is written NOT NULL and named in PRIMARY KEY; nullable PRICE carries no
        // NOT NULL.
        code.setPrimaryKey(true);
        DbColumn price = (DbColumn) table.createChild("DBColumn", "PRICE");
        price.setSqlType(java.sql.Types.DECIMAL);
        price.setLength(10);
        price.setScale(2);
        price.setNullable(true);
        ModelElement2 item = project.getModelRepository().createModel("Package", "shop").createChild("Class", "Item");
        item.createChild("Attribute", "code").setModelPropertyAsString("type", "String");
        File vpp = new File(dir, "shop.vpp");
        project.saveAs(vpp, false);
        // Closed so the command reads the saved file on its own.
        project.close();

        File out = new File(dir, "out");
        // DropAndCreate puts DROP TABLE before CREATE TABLE.
        assertEquals(0, run("-project", vpp.getPath(), "-out", out.getPath(), "-ddl", "-code", "-dbmode", "DropAndCreate"),
                err.toString());
        assertEquals("DROP TABLE ITEM;\n\nCREATE TABLE ITEM (\n  CODE CHAR(13) NOT NULL,\n  PRICE DECIMAL(10,2),\n"
                + "  PRIMARY KEY (CODE)\n);\n", new String(Files.readAllBytes(new File(out, "shop.ddl").toPath()), StandardCharsets.UTF_8));
        // A class in package shop is written under src/shop.
        String java = new String(Files.readAllBytes(new File(out, "src/shop/Item.java").toPath()), StandardCharsets.UTF_8);
        assertTrue(java.contains("class Item") && java.contains("String code;"), java);
    }

    @Test
    void aDatabaseExportIsRefused() {
        // -exportdb is refused with an error about the database configuration.
        assertEquals(1, run("-project", new File(dir, "a.vpp").getPath(), "-out", dir.getPath(), "-exportdb", "-db", "1"));
        assertTrue(err.toString().contains("database configuration"), err.toString());
        // Also exit 1, with neither -ddl nor -code given and a.vpp never written.
        assertEquals(1, run("-project", new File(dir, "a.vpp").getPath(), "-out", dir.getPath()));
    }
}
