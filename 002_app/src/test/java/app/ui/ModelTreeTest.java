package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import org.junit.jupiter.api.Test;

/**
 * A ModelTree shows the registered leaves first, then each item over the chain of its element's
 * owners, all expanded.
 */
class ModelTreeTest {

    @Test
    void itemsAreShownOverTheirOwnersChain() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ModelElement2 shop = repository.createElement("Package");
        shop.setName("Shop");
        ModelElement2 cart = shop.createChild("Class", "Cart");
        LeafItem leaf = new LeafItem("Favourites");
        // LeafRegistry is a singleton, so the leaf is unregistered in finally to keep it out of
        // other tests.
        LeafRegistry.getInstance().register(leaf);
        try {
            ModelTree tree = new ModelTree();
            tree.loadItems(new ModelItem[] {new ModelItem(cart, 'c')});
            TreeModel model = tree.getModel();
            Object root = model.getRoot();
            // The root holds the registered leaf first, then the one item.
            assertEquals(2, model.getChildCount(root));
            assertSame(leaf, ((DefaultMutableTreeNode) model.getChild(root, 0)).getUserObject());
            Object item = model.getChild(root, 1);
            Object owner = model.getChild(item, 0);
            assertEquals("Shop", owner.toString());
            assertEquals("Cart", model.getChild(owner, 0).toString());
            // Five rows, all expanded: the root, the leaf, the item, Shop and Cart.
            assertEquals(5, tree.getRowCount());
        } finally {
            LeafRegistry.getInstance().unregister(leaf);
        }
    }
}
