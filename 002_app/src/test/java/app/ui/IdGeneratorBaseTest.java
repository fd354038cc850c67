package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An id generator keeps the ids of its definitions unique: a second definition with an id taken
 * already gets the next number after the highest one, padded and prefixed as the generator says.
 */
class IdGeneratorBaseTest {

    @TempDir
    File folder;

    /** The hooks of one generator: flat, prefix "{project_name}-", numbers of three digits. */
    static class Generator extends IdGeneratorBase {
        protected String getRootId() { return "ids"; }
        protected String getNamespace() { return "entry"; }
        protected String getFlagField() { return "flag"; }
        protected String getCountField() { return "count"; }
        protected String getIndexField() { return "index"; }
        protected String getIdField() { return "uid"; }
        /**
         * The expected "shop-008" shows this placeholder giving "shop" for this project.
         */
        protected String getPrefix(ModelNode connected) { return "{project_name}-"; }
        protected String getSuffix(ModelNode connected) { return null; }
        protected int getPadWidth(ModelNode connected) { return 3; }
        protected String[] getTypeNames() { return null; }
        protected boolean isHierarchical() { return false; }
        protected boolean matchesDefinition(ModelNode node) { return true; }
    }

    @Test
    void aTakenIdIsReplacedByTheNextPaddedNumber() throws Exception {
        Project2 project = new Project2();
        project.getModelRepository().createElement("Package").setName("Shop");
        // Saved under shop.vpp before the store is built over the project.
        project.saveAs(new File(folder, "shop.vpp"), false);
        ModelStore store = new ModelStore(new ElementResolver3(project));
        // Both definitions take id "7", so the second one clashes.
        ModelNode first = definition(store, "pkg:d1", "7");
        ModelNode second = definition(store, "pkg:d2", "7");

        Generator generator = new Generator();
        // The store is set directly on the field, with no other setup of the generator.
        generator.store = store;
        // The first definition keeps "7". The second gets the highest number plus one, 7 + 1 = 8,
        // padded to three digits and prefixed: "shop-008".
        generator.refreshDefinition(new ConnectorEnd("pkg:d1", 'N', '\0', '\0'));
        generator.refreshDefinition(new ConnectorEnd("pkg:d2", 'N', '\0', '\0'));

        assertEquals("7", first.getField("uid").getString());
        assertEquals("shop-008", second.getField("uid").getString());
    }

    /**
     * The node's id is the key AddressCodec derives from the address, and the node is stored under
     * that address.
     */
    private static ModelNode definition(ModelStore store, String address, String id) {
        ModelNode node = new ModelNode();
        node.setId(AddressCodec.keyOf(address));
        node.setType("Requirement");
        node.setField("uid", id, false);
        store.put(address, node);
        return node;
    }
}
