package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

/**
 * A tree of model elements (ModelTreeNode: each node a ModelProxy, its children made when first
 * shown) in a DefaultTreeModel. The tree says which proxies it accepts: a node lists only the
 * children the tree accepts. Its listeners hand it double clicks and selection changes. (The
 * class ModelTree is another tree: of items and the chains of nodes under them.)
 */
public abstract class MetaModelTree extends JTree {

    protected MetaModelTree() {
        // Starts with a null root, so the tree shows nothing until a root is set on its model.
        super(new DefaultTreeModel(null));
    }

    /** Whether the tree shows the element the proxy stands for. */
    protected abstract boolean accepts(ModelProxy proxy);

    static boolean accepts(MetaModelTree tree, ModelProxy proxy) {
        return tree.accepts(proxy);
    }

    static DefaultTreeModel getModel(MetaModelTree tree) {
        // The cast holds only while the tree keeps a DefaultTreeModel; setting another kind of
        // model makes this throw ClassCastException.
        return (DefaultTreeModel) tree.getModel();
    }

    /** A double click on the tree (ModelTreeDoubleClickListener). */
    protected abstract void handleDoubleClick(MouseEvent event);

    /** The tree's selection changed (TreeSelectionRefresher). */
    protected abstract void updateSelection();
}
