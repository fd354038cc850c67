package app.ui;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

/**
 * A tree of model elements (ModelTreeNode: each node a ModelProxy, its children made when first
 * shown) in a DefaultTreeModel. The tree says which proxies it accepts: a node lists only the
 * children the tree accepts.
 */
public abstract class MetaModelTree extends JTree {

    protected MetaModelTree() {
        super(new DefaultTreeModel(null));
    }

    /** Whether the tree shows the element the proxy stands for. */
    protected abstract boolean accepts(ModelProxy proxy);

    static boolean accepts(MetaModelTree tree, ModelProxy proxy) {
        return tree.accepts(proxy);
    }
}
