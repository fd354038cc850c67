/*
 * A panel that lets the user pick one operation from a tree and hands that choice to the
 * sequence-diagram builder. getComponent builds the tree on its first call, and both
 * onVisibilityChanged and applySelection use fields created there, so getComponent must run first.
 * Each time the panel becomes visible, the sequence model is reset and the tree is reloaded from
 * the builder's source. applySelection then passes a sequence name and the full tree path to the
 * builder.
 */
package app.ui;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class OperationTreePanel extends OperationPanelBase {

    private JComponent panel;

    private JTree operationTree;

    private OperationTreeModel treeModel;

    private SequenceModel sequenceModel;

    public OperationTreePanel() {
    }

    public String getTitle() {
        return Localizer.getInstance().translate("Select Operation");
    }

    public String getDescription() {
        return Localizer.getInstance().translate("Select an operation to form a sequence diagram.");
    }

    public boolean applySelection() {
        TreePath selectionPath = operationTree.getSelectionPath();
        if (selectionPath == null) {
            DialogUtil.showWarning(getComponent(), Localizer.getInstance().translate("Please select an operation"));
            return false;
        }
        Object selectedObj = selectionPath.getLastPathComponent();
        // Only an operation node is accepted; selecting its owner or any other node shows the same
        // warning as selecting nothing.
        if ((selectedObj instanceof OperationNode)) {
            // set interaction name
            Object selectedParentObj = selectionPath.getParentPath().getLastPathComponent();
            // The parent of an operation node is cast to UnsupportedElement. The sequence name
            // joins its owner name and the operation name, so owner Order and operation submit
            // give "Order.submit".
            UnsupportedElement umlObj = (UnsupportedElement) selectedParentObj;
            getBuilder().setSequenceName(new StringBuffer().append(umlObj.getOwnerName()).append(".").append(((OperationNode) selectedObj).getOperationName()).toString());

            // set the path to OperationNode
            Object[] paths = selectionPath.getPath();
            getBuilder().setPath(paths);

            return true;
        }
        DialogUtil.showWarning(getComponent(), Localizer.getInstance().translate("Please select an operation"));
        return false;
    }

    public void onVisibilityChanged(boolean visibility) {
        super.onVisibilityChanged(visibility);
        if (visibility) {
            sequenceModel.reset();
            treeModel.setSource(getBuilder().getSource());
            treeModel.reload();
        }
    }

    public JComponent getComponent() {
        if (panel == null) {
            panel = buildComponent();
        }
        return panel;
    }

    private JComponent buildComponent() {
        // Operation Tree
        operationTree = new OperationTree(this);
        // Single selection keeps getSelectionPath to one path, which applySelection relies on.
        operationTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        treeModel = new OperationTreeModel();
        // The tree shows a SequenceTreeModel that wraps treeModel; onVisibilityChanged reloads
        // treeModel and resets the wrapper.
        operationTree.setModel(sequenceModel = new SequenceTreeModel(this, treeModel));
        operationTree.setRootVisible(false);
        operationTree.setShowsRootHandles(true);
        operationTree.setCellRenderer(new OperationTreeCellRenderer());

        // Root Panel
        return new JScrollPane(operationTree);
    }

    /**
     * Lets other classes in the package reach a panel's tree model; it is null until getComponent
     * has run.
     */
    static OperationTreeModel getTreeModel(OperationTreePanel parent) {
        return parent.treeModel;
    }
}
