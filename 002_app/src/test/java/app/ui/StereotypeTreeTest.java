package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.tree.TreeModel;

import org.junit.jupiter.api.Test;

/**
 * A StereotypeTree lists stereotypes to pick, a node per namespace; a stereotype whose name the
 * registry's group of that namespace already has cannot be picked.
 */
class StereotypeTreeTest {

    private static StubElement stereotype(ModelRepository2 repository, String name, String namespace) {
        StubElement stereotype = (StubElement) repository.createElement("Stereotype");
        stereotype.setName(name);
        stereotype.setModelPropertyAsString("namespace", namespace);
        return stereotype;
    }

    @Test
    void stereotypesTheProjectHasCannotBePicked() {
        ModelRepository2 profile = new Project2().getModelRepository();
        stereotype(profile, "entity", "orm");
        stereotype(profile, "table", "orm");
        ModelRepository2 project = new Project2().getModelRepository();
        // This has the same name and namespace as the profile's table, so only entity stays
        // pickable.
        stereotype(project, "table", "orm");

        // The registry is static, so the finally clears it and later tests do not see this
        // project's stereotypes.
        StereotypeTree.setRegistry(new StereotypeRegistry(project));
        try {
            StereotypeTree tree = new StereotypeTree(new StereotypeRegistry(profile).getStereotypes());
            TreeModel model = tree.getModel();
            // Both profile stereotypes share the namespace orm, which gives one group node holding
            // two children in order.
            assertEquals(1, model.getChildCount(model.getRoot()));
            Object group = model.getChild(model.getRoot(), 0);
            assertEquals("orm", group.toString());
            assertEquals(2, model.getChildCount(group));
            StereotypeChildNode entity = (StereotypeChildNode) model.getChild(group, 0);
            StereotypeChildNode table = (StereotypeChildNode) model.getChild(group, 1);
            assertEquals("entity", entity.toString());
            assertTrue(entity.isSelectable());
            assertFalse(table.isSelectable());
        } finally {
            StereotypeTree.setRegistry(null);
        }
    }
}
