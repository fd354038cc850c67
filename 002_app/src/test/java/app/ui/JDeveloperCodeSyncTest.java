package app.ui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.jdeveloper.model.JProject;

/**
 * JDeveloper's code sync (FieldCreateAction, FieldUpdateAction): a field of a class of the model
 * of the current JDeveloper project is written into the class's source, and a changed one updated;
 * a class without a source is aborted and writes nothing.
 */
class JDeveloperCodeSyncTest {

    @TempDir
    File dir;

    @Test
    void aNewAndAChangedFieldAreWrittenIntoTheClassesSource() throws Exception {
        // The source sits under src/shop to match the model's package "shop" and its class
        // "Order".
        File source = new File(dir, "src/shop/Order.java");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), "package shop;\npublic class Order {\n}\n".getBytes(StandardCharsets.UTF_8));
        JProject ideProject = new JProject();
        ideProject.setURL(new File(dir, "Shop.jpr").toURI().toURL());
        // The actions find the model through the current JDeveloper project. It is set to null
        // again at the end.
        JProjectTracker.getInstance().setCurrentProject(ideProject);
        Project2 project = new Project2();
        // The project file is saved into the same folder as Shop.jpr and the sources.
        project.saveAs(new File(dir, "Shop.vpp"), false);
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 shop = repository.createModel("Package", "shop");
        ModelElement2 order = repository.createElement("Class", false);
        order.setNameForCreate("Order");
        shop.addChild(order);
        ModelElement2 total = repository.createElement("Attribute", false);
        total.setNameForCreate("total");
        total.setModelPropertyAsString("type", "int");
        order.addChild(total);

        FieldCreateAction create = new FieldCreateAction();
        create.setElement(new FieldElement(total));
        create.perform(new IdeActionContext(null, null));
        assertTrue(read(source).contains("private int total;"), read(source));

        // Changing the type from int to long must rewrite the declaration already in the source.
        total.setModelPropertyAsString("type", "long");
        FieldUpdateAction update = new FieldUpdateAction();
        update.setModelElement(new UmlAttribute(total));
        update.performFieldUpdate(new FieldSyncContext(new UmlAttribute(total)));
        assertTrue(read(source).contains("private long total;"), read(source));

        // No Cart.java exists under src/shop, so creating a field of Cart must abort and write
        // nothing.
        ModelElement2 cart = repository.createElement("Class", false);
        cart.setNameForCreate("Cart");
        shop.addChild(cart);
        ModelElement2 items = repository.createElement("Attribute", false);
        items.setNameForCreate("items");
        cart.addChild(items);
        FieldCreateAction noSource = new FieldCreateAction();
        noSource.setElement(new FieldElement(items));
        noSource.perform(new IdeActionContext(null, null));
        assertTrue(ActionManager.getInstance().isAborted(noSource), "a class without a source is aborted");
        JProjectTracker.getInstance().setCurrentProject(null);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
