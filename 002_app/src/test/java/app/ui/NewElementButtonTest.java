package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/**
 * The New Model Element button follows the selection of its model tree and adds a model under the
 * element selected there, in that element's repository.
 */
class NewElementButtonTest {

    @Test
    void addsAModelUnderTheElementSelectedInItsTree() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 shop = repository.createElement("Package");
        ModelTree tree = new ModelTree();
        ModelTreeNode root = new ModelTreeNode(null, new ModelProxy(project, shop));
        tree.setModel(new ModelTreeModel(root, new TreeModelSource() {
            public void setTreeModel(ModelTreeModel model) {
            }
        }));
        // An empty host is enough; the button takes its element from the tree's selection.
        NewElementButton button = new NewElementButton(new ToolbarHost() {
        }, tree);

        tree.setSelectionPath(new TreePath(root));
        assertSame(shop, button.getElement());
        // getSelectedNode gives the selected element's repository, not a tree node.
        assertSame(repository, button.getSelectedNode());

        button.activate();
        ModelElement2[] children = shop.toChildrenArray();
        assertEquals(1, children.length);
        // Activating adds exactly one child, of type "Model", under the selected package.
        assertEquals("Model", children[0].getModelType());
    }
}
