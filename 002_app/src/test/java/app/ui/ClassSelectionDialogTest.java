package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/**
 * A class picked in the class-selection dialog's tree is selected, by its qualified name, in the
 * dialog's combo box; a package picked there sets the box back to "<select>".
 */
class ClassSelectionDialogTest {

    @Test
    void aClassPickedInTheTreeIsSelectedInTheComboBox() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ModelElement2 shop = repository.createElement("Package");
        shop.setName("shop");
        ModelElement2 order = repository.createElement("Class");
        order.setName("Order");
        shop.addChild(order);

        // The dialog has no owner window.
        ClassSelectionDialog dialog = new ClassSelectionDialog(null, repository);
        try {
            JTree tree = dialog.pane.tree;
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
            // The package is the root's first child, and the class is the package's first child.
            DefaultMutableTreeNode packageNode = (DefaultMutableTreeNode) root.getChildAt(0);
            DefaultMutableTreeNode classNode = (DefaultMutableTreeNode) packageNode.getChildAt(0);
            assertEquals("shop", packageNode.getUserObject());

            tree.setSelectionPath(new TreePath(classNode.getPath()));
            // The qualified name joins package and class with a dot: "shop.Order".
            assertEquals("shop.Order", dialog.pane.classComboBox.getSelectedItem());

            tree.setSelectionPath(new TreePath(packageNode.getPath()));
            assertEquals("<select>", dialog.pane.classComboBox.getSelectedItem());
        } finally {
            dialog.dispose();
        }
    }
}
