package com.vp.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.ui.ModelElement2;
import app.ui.Project2;

/**
 * Reversing Java sources into a project file from the command line, as the Ant task forks it.
 */
class InstantReverseTest {

    /**
     * JUnit gives each test a fresh folder that holds the sources and the project file.
     */
    @TempDir
    File dir;

    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    private int run(String... args) {
        // Standard output is thrown away. Only the error stream is kept, as the message of failed
        // assertions.
        return InstantReverse.run(args, new PrintStream(new ByteArrayOutputStream()), new PrintStream(err));
    }

    /**
     * Creates the package folders under dir/src first, so nested paths such as shop/book/Book.java
     * can be written.
     */
    private void source(String path, String text) throws Exception {
        File file = new File(dir, "src/" + path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void reversesTheSourcesClassesIntoTheProjectAndUpdatesThemLater() throws Exception {
        source("shop/Item.java", "package shop;\npublic abstract class Item {\n  protected double price = 1.5;\n"
                + "  public abstract String describe(int width, boolean full);\n}\n");
        source("shop/book/Book.java", "package shop.book;\nimport shop.Item;\n"
                + "public class Book extends Item implements Comparable<Book> {\n  private String title;\n"
                + "  public String describe(int width, boolean full) { return title; }\n"
                + "  public int compareTo(Book o) { return 0; }\n}\n");
        source("shop/Priced.java", "package shop;\npublic interface Priced {\n  double RATE = 0.2;\n  double price();\n}\n");
        File vpp = new File(dir, "shop.vpp");
        // shop.vpp does not exist yet; the reverse creates it, and the test later opens it.
        assertEquals(0, run("-project", vpp.getPath(), "-path", new File(dir, "src").getPath(), "-lang", "java",
                "-pathtype", "folder", "-sourcetype", "source"), err.toString());

        Project2 project = new Project2();
        project.open(vpp, true, null);
        ModelElement2 shop = project.getModelRepository().findElement("Package", "shop");
        ModelElement2 item = shop.getChildByName("Class", "Item");
        // Abstract, type, visibility, initial value and parameter count all come from the source
        // text of Item.
        assertTrue(item.getModelPropertyAsBoolean("abstract"));
        ModelElement2 price = item.getChildByName("Attribute", "price");
        assertEquals("double", price.getModelPropertyAsString("type"));
        assertEquals("protected", price.getModelPropertyAsString("visibility"));
        assertEquals("1.5", price.getModelPropertyAsString("initialValue"));
        ModelElement2 describe = item.getChildByName("Operation", "describe");
        assertEquals("String", describe.getModelPropertyAsString("returnType"));
        assertEquals(2, describe.childrenCount("Parameter"));
        // an interface's members are public without the word; its fields are static and final
        ModelElement2 priced = shop.getChildByName("Class", "Priced");
        assertEquals("public", priced.getChildByName("Operation", "price").getModelPropertyAsString("visibility"));
        ModelElement2 rate = priced.getChildByName("Attribute", "RATE");
        assertEquals("public", rate.getModelPropertyAsString("visibility"));
        assertEquals("classifier", rate.getModelPropertyAsString("scope"));
        assertTrue(rate.getModelPropertyAsBoolean("readOnly"));
        // Book's package shop.book becomes a Package named book inside shop.
        ModelElement2 book = shop.getChildByName("Package", "book").getChildByName("Class", "Book");
        // The first Generalization found must be Book extends Item, with Book as from and Item as
        // to.
        Iterator generalizations = project.getModelRepository().iteratorFor("Generalization");
        ModelElement2 generalization = (ModelElement2) generalizations.next();
        assertEquals(book, generalization.getModelPropertyAsMetaModelElement("from"));
        assertEquals(item, generalization.getModelPropertyAsMetaModelElement("to"));
        project.close();

        // The second version of Item drops the initializer and describe, and adds stock.
        source("shop/Item.java", "package shop;\npublic abstract class Item {\n  protected double price;\n"
                + "  private int stock;\n}\n");
        // An update from one file adds the new attribute. It keeps describe in the model even
        // though the source no longer has it.
        assertEquals(0, run("-project", vpp.getPath(), "-path", new File(dir, "src/shop/Item.java").getPath(), "-update"));
        project = new Project2();
        project.open(vpp, true, null);
        item = project.getModelRepository().findElement("Package", "shop").getChildByName("Class", "Item");
        assertNotNull(item.getChildByName("Attribute", "stock"));
        assertNotNull(item.getChildByName("Operation", "describe"));
        project.close();
    }

    @Test
    void updatingFromCompiledClassesAddsEveryOverloadOfANewClass() throws Exception {
        source("shop/Till.java", "package shop;\npublic class Till {\n  public void pay() { }\n  public void pay(int cents) { }\n}\n");
        File classes = new File(dir, "classes");
        // Uses the JDK's system compiler, which is null on a runtime without one, so this test
        // needs a full JDK.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.getPath(),
                new File(dir, "src/shop/Till.java").getPath()));
        File vpp = new File(dir, "till.vpp");
        // -update on a project file that does not exist yet still succeeds and creates it.
        assertEquals(0, run("-project", vpp.getPath(), "-path", classes.getPath(), "-sourcetype", "class", "-update"), err.toString());

        Project2 project = new Project2();
        project.open(vpp, true, null);
        ModelElement2 till = project.getModelRepository().findElement("Package", "shop").getChildByName("Class", "Till");
        // Both overloads of pay become operations. Matching by name alone would leave only one.
        assertEquals(2, till.childrenCount("Operation"));
        project.close();
    }

    @Test
    void wrongArgumentsAndUnreadableSourcesFail() throws Exception {
        // Without -path the arguments are incomplete, so the exit code is 1.
        assertEquals(1, run("-project", new File(dir, "a.vpp").getPath()));
        // csharp is refused for reversing, even with a valid path.
        assertEquals(1, run("-project", new File(dir, "a.vpp").getPath(), "-path", dir.getPath(), "-lang", "csharp"));
        // An unterminated class body cannot be parsed. Its message goes to the error stream and
        // the exit code is 1.
        source("Broken.java", "public class Broken {");
        // No -lang is given, so the default language reads the .java files under src.
        assertEquals(1, run("-project", new File(dir, "a.vpp").getPath(), "-path", new File(dir, "src").getPath()));
        assertTrue(err.toString().contains("Cannot parse"), err.toString());
    }
}
