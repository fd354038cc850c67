package app.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

/**
 * A history filter takes the ids it is given and those of the model elements that the model files
 * its model file exports stand for; a child entry is also taken by the id its path ends in.
 */
class HistoryFilterTest {

    /**
     * Writes the node in model file form into the resolver at the given path.
     */
    private static void store(ElementResolver3 files, String path, ModelNode node) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ModelParser.write(node, out);
        files.writeFile(path, new ByteArrayInputStream(out.toByteArray()), false);
    }

    private static ModelNode node(String id) {
        ModelNode node = new ModelNode();
        node.setId(id);
        node.setType("Model");
        return node;
    }

    @Test
    void acceptsTheGivenIdsAndThoseOfTheExportedModels() throws Exception {
        ElementResolver3 files = new ElementResolver3(new Project2());
        ModelNode exported = node("m1");
        // m1 stands for element cls7 of root.
        exported.setProperty("metaModelElement", new FileLocator("root:cls7"));
        store(files, "models/m1", exported);
        ModelNode root = node("root");
        // "models/none" has no stored file; loadNames must still go through.
        root.setProperty("export", new Object[] {new FileLocator("models/m1"), new FileLocator("models/none")});
        store(files, "models/root", root);

        HistoryFilter filter = new HistoryFilter(new String[] {"given"}, "models/root");
        // Before loadNames even a given id is not accepted.
        assertFalse(filter.accept("given", 'e', "given"));
        filter.loadNames(files, new MetaModelContext(null));

        assertTrue(filter.accept("given", 'e', "given"));
        assertTrue(filter.accept("cls7", 'e', "root:cls7"));
        // With kind 'e' only the first id counts; "other" is not taken, although the path ends in
        // "given".
        assertFalse(filter.accept("other", 'e', "root:given"));
        // With kind 'c' (a child entry) the id the path ends in, "given", is enough.
        assertTrue(filter.accept("other", 'c', "root:given"));
    }
}
