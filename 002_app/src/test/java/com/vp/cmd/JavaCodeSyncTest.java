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

import app.ui.ModelElement2;
import app.ui.Project2;

/**
 * Synchronizing a class with its Java source from the command line, as the Ant task forks it.
 */
class JavaCodeSyncTest {

    @TempDir
    File dir;

    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    /**
     * Standard output is discarded; the error stream is kept as the message of failed assertions.
     */
    private int run(String... args) {
        return JavaCodeSync.run(args, new PrintStream(new ByteArrayOutputStream()), new PrintStream(err));
    }

    @Test
    void aMemberAddedToTheClassGoesIntoItsSourceAndTheHandWrittenCodeStays() throws Exception {
        File src = new File(dir, "src");
        File order = new File(src, "shop/Order.java");
        order.getParentFile().mkdirs();
        // The Javadoc comment and the method body with its trailing comment must survive a later
        // -generate unchanged.
        String handWritten = "package shop;\n\n/** An order. */\npublic class Order {\n\n    private double total;\n\n"
                + "    public double getTotal() {\n        return total * 2; // by hand\n    }\n}\n";
        Files.write(order.toPath(), handWritten.getBytes(StandardCharsets.UTF_8));
        File vpp = new File(dir, "shop.vpp");
        // -reverse reads src and creates shop.vpp, which is then opened to change the model.
        assertEquals(0, run("-project", vpp.getPath(), "-src", src.getPath(), "-reverse"), err.toString());

        Project2 project = new Project2();
        project.open(vpp, false, null);
        ModelElement2 shop = project.getModelRepository().findElement("Package", "shop");
        ModelElement2 orderClass = shop.getChildByName("Class", "Order");
        ModelElement2 count = orderClass.createChild("Attribute", "count");
        count.setModelPropertyAsString("type", "int");
        count.setModelPropertyAsString("visibility", "private");
        ModelElement2 add = orderClass.createChild("Operation", "add");
        add.setModelPropertyAsString("visibility", "public");
        add.setModelPropertyAsString("returnType", "boolean");
        add.createChild("Parameter", "amount").setModelPropertyAsString("type", "double");
        ModelElement2 item = shop.createChild("Class", "Item");
        item.setModelPropertyAsString("visibility", "public");
        // The model changes must be saved before the next run, because that run opens the project
        // file afresh.
        project.save();
        project.close();

        // -generate merges the new members into the existing Order.java. Item, which has no source
        // yet, is written in full with its package line.
        assertEquals(0, run("-project", vpp.getPath(), "-src", src.getPath(), "-generate"), err.toString());
        String text = new String(Files.readAllBytes(order.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("return total * 2; // by hand"), text);
        assertTrue(text.contains("/** An order. */"), text);
        assertTrue(text.contains("private int count;"), text);
        assertTrue(text.contains("public boolean add(double amount)"), text);
        String itemText = new String(Files.readAllBytes(new File(src, "shop/Item.java").toPath()), StandardCharsets.UTF_8);
        assertTrue(itemText.startsWith("package shop;"), itemText);
        assertTrue(itemText.contains("public class Item"), itemText);
    }

    @Test
    void aReversedConstructorIsGeneratedAsAConstructorOnce() throws Exception {
        File src = new File(dir, "src");
        src.mkdirs();
        Files.write(new File(src, "Invoice.java").toPath(), "public class Invoice {\n    public Invoice(String number) {\n    }\n}\n"
                .getBytes(StandardCharsets.UTF_8));
        File vpp = new File(dir, "invoice.vpp");
        assertEquals(0, run("-project", vpp.getPath(), "-src", src.getPath(), "-reverse"), err.toString());
        File out = new File(dir, "out");
        // The output folder differs from the reversed one. The first generate writes a new
        // Invoice.java, the second merges into it, and the constructor must still appear only
        // once.
        assertEquals(0, run("-project", vpp.getPath(), "-src", out.getPath(), "-generate"), err.toString());
        assertEquals(0, run("-project", vpp.getPath(), "-src", out.getPath(), "-generate"), err.toString());
        String text = new String(Files.readAllBytes(new File(out, "Invoice.java").toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("public Invoice(String number) {"), text);
        // indexOf equals lastIndexOf only when the signature occurs exactly once.
        assertEquals(text.indexOf("Invoice(String number)"), text.lastIndexOf("Invoice(String number)"), text);
    }

    @Test
    void overloadsAreReversedAsOperationsOfTheirOwnOnce() throws Exception {
        File src = new File(dir, "src");
        src.mkdirs();
        Files.write(new File(src, "Invoice.java").toPath(), ("public class Invoice {\n    public Invoice() {\n    }\n\n"
                + "    public Invoice(String number, double total) {\n    }\n}\n").getBytes(StandardCharsets.UTF_8));
        File vpp = new File(dir, "invoice.vpp");
        // Reversing twice must not add the overloaded constructors again. The result is two
        // operations: the no-argument one first, then the one whose second parameter is total.
        assertEquals(0, run("-project", vpp.getPath(), "-src", src.getPath(), "-reverse"), err.toString());
        assertEquals(0, run("-project", vpp.getPath(), "-src", src.getPath(), "-reverse"), err.toString());
        Project2 project = new Project2();
        project.open(vpp, false, null);
        ModelElement2[] operations = project.getModelRepository().findElement("Class", "Invoice").toChildrenArray("Operation");
        assertEquals(2, operations.length);
        assertEquals(0, operations[0].toChildrenArray("Parameter").length);
        assertEquals("total", operations[1].toChildrenArray("Parameter")[1].getName());
        project.close();
    }

    @Test
    void aSyncNeedsADirectionAndAProject() {
        // Without -reverse or -generate there is no direction, so the exit code is 1.
        assertEquals(1, run("-project", new File(dir, "a.vpp").getPath(), "-src", dir.getPath()));
        // -generate on a project file that does not exist fails with "No such project" rather than
        // creating one.
        assertEquals(1, run("-project", new File(dir, "a.vpp").getPath(), "-src", dir.getPath(), "-generate"));
        assertTrue(err.toString().contains("No such project"), err.toString());
    }
}
