package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ModelHelper, the helper of the tools that work across projects: it copies a kept file from
 * one project into the one it works in, finds elements by id or address, tells an element's
 * project and top-level model, and labels property names.
 */
class ModelHelperTest {

    @TempDir
    File folder;

    @Test
    void copiesFilesAndFindsElementsAcrossProjects() throws Exception {
        Project2 target = new Project2();
        ModelElement2 shop = target.getModelRepository().createElement("Package");
        shop.setName("Shop");
        ModelElement2 cart = shop.createChild("Class", "Cart");
        target.saveAs(new File(folder, "shop.vpp"), false);
        // The helper works in the target, which is saved before the helper is made.
        ModelHelper helper = new ModelHelper(new ToolContext(target, new CopyNode[0]));

        Project2 source = new Project2();
        helper.writeResource(source, "notes/readme.txt", "kept".getBytes("UTF-8"));
        // The resource is written into the source project and copied into the target's store under
        // a new path.
        helper.copyResource(source, "notes/readme.txt", "notes/copy.txt");
        InputStream in = target.getStore().find("notes/copy.txt").openInput();
        ByteArrayOutputStream copied = new ByteArrayOutputStream();
        // Read byte by byte until read returns -1.
        for (int b = in.read(); b >= 0; b = in.read()) {
            copied.write(b);
        }
        assertEquals("kept", copied.toString("UTF-8"));
        // A missing source resource creates nothing in the target and throws nothing.
        helper.copyResource(source, "notes/none.txt", "notes/none.txt");
        assertNull(target.getStore().find("notes/none.txt"));

        assertSame(cart, helper.findCurrentModelItem(cart.getAddress()));
        assertSame(target, helper.findProjectOfItem(cart));
        assertSame(shop, helper.getTopLevelModel(cart));
        assertTrue(helper.isOwnedModel(cart));
        assertFalse(helper.isExternalModel(cart));
        // A package of another, fresh project counts as external.
        assertTrue(helper.isExternalModel(new Project2().getModelRepository().createElement("Package")));

        // The "bpmn" prefix is dropped but "owner" is kept. Camel case is split into capitalised
        // words.
        assertEquals("Id", helper.toLabel("bpmnId"));
        assertEquals("Owner Name", helper.toLabel("ownerName"));
    }
}
