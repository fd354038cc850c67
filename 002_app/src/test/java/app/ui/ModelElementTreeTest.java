package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import org.junit.jupiter.api.Test;

/**
 * ModelElementTree (no job of its own): a folder per type with the repository's elements by
 * name, under the name of their owner; a filter keeps the nicknames it finds; checked elements are
 * the tree's elements; a class lists its attributes.
 */
class ModelElementTreeTest {

    @Test
    void listsFiltersAndChecksElementsByType() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ModelElement2 shop = repository.createElement("Package");
        shop.setName("Shop");
        ModelElement2 order = shop.createChild("Class", "Order");
        shop.createChild("Class", "cart");
        order.createChild("Attribute", "total");
        order.setNickname("Order");

        ModelElementTree tree = new ModelElementTree(true, repository, new String[] {"Package", "Class"}, true, true);
        tree.refresh();
        TreeModel model = tree.getModel();
        Object root = model.getRoot();
        // One folder for each type asked for: Package and Class.
        assertEquals(2, model.getChildCount(root));
        // Class comes first even though it was asked for second.
        Object classes = model.getChild(root, 0);
        assertEquals("Class", ((TypeInfo) ((NodeData) ((DefaultMutableTreeNode) classes).getUserObject()).getElement()).modelType);
        assertEquals(2, model.getChildCount(classes));
        // Labels are the name followed by the owner in parentheses. "cart" sorts before "Order",
        // which would not happen with plain character codes, where upper case comes first.
        assertEquals("cart (Shop)", model.getChild(classes, 0).toString());
        Object orderNode = model.getChild(classes, 1);
        assertEquals("Order (Shop)", orderNode.toString());
        // The class node lists its attribute as a child.
        assertEquals("total", model.getChild(orderNode, 0).toString());

        // The lower-case pattern keeps Order, whose nickname is "Order", and drops cart.
        tree.filterTree("ord*");
        assertEquals(1, model.getChildCount(classes));

        // Checking Order makes it the tree's only element, and unchecking it leaves none.
        tree.setSelected(order, true, true);
        assertArrayEquals(new ModelElement2[] {order}, tree.getAllElements());
        tree.setSelected(order, false, true);
        assertEquals(0, tree.getAllElements().length);
    }
}
