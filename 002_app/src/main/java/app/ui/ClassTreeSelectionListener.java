/*
 * Keeps the owner pane's class combo box in step with the tree selection. A selected node wrapping
 * a model element of type "Class" selects the matching class entry; any other node resets the
 * combo to "<select>". A null path leaves the combo unchanged.
 */
package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class ClassTreeSelectionListener implements TreeSelectionListener {
    final ClassSelectionPane owner;


    ClassTreeSelectionListener(ClassSelectionPane owner) {
        this.owner = owner;
    }


    public void valueChanged(TreeSelectionEvent event) {
        TreePath path = event.getPath();
        if (path != null) {
            // Tree nodes must be DefaultMutableTreeNode, or this cast throws ClassCastException.
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) path
                    .getLastPathComponent();
            if (node.getUserObject() instanceof ModelElementNode) {
                ModelElementNode elementNode = (ModelElementNode) node.getUserObject();
                // The match on the type string is case-sensitive; any other type falls through to
                // the "<select>" placeholder.
                if (elementNode.getModelElement().getModelType().equals(
                        "Class")) {
                    // The entry is looked up in the owning dialog from the converted element, and
                    // whatever findClassEntry returns is handed straight to setSelectedItem.
                    owner.classComboBox
                            .setSelectedItem(ClassSelectionDialog.findClassEntry(
                                    owner.dialog,
                                    ModelElementConverter.convert(elementNode.getModelElement())));
                } else
                    owner.classComboBox.setSelectedItem("<select>");
            } else
                owner.classComboBox.setSelectedItem("<select>");
        }
    }
}
