/*
 * A Swing tree node for one ModelProxy in a MetaModelTree. Its children are worked out lazily from
 * the element's child proxies, kept only when MetaModelTree.accepts allows them, and cached in the
 * children array. pruneByPattern walks the subtree and drops nodes whose nickname does not match a
 * regex. It rebuilds the cache and tells the tree's DefaultTreeModel whenever a child goes.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

class ModelTreeNode extends TreeNodeBase
{

    private final ModelProxy element;
    private Object children[];
    private final MetaModelTree tree;

    public ModelTreeNode(MetaModelTree tree, ModelProxy proxy)
    {
        this.tree = tree;
        element = proxy;
        setUserObject(proxy);
    }

    protected DefaultMutableTreeNode createNode(Object element)
    {
        if(element instanceof ModelProxy)
            return new ModelTreeNode(tree, (ModelProxy)element);
        else
            return null;
    }

    /**
     * Returns true when this node should be removed by its parent. That happens when its own
     * nickname has no regex match, it has no child that is not a ModelTreeNode, and every
     * ModelTreeNode child was itself removed. A matching node is kept, but its non-matching
     * descendants are still pruned.
     */
    private boolean pruneByPattern(Pattern pattern)
    {
        boolean noMatch = true;
        boolean containsMatchingDescendant = false;
        boolean removedAnyChild = false;
        int length = getChildCount();
        // The list mirrors the cached children in child order, so list.remove(i) drops the same
        // entry as remove(i).
        List list = new ArrayList(Arrays.asList(getChildren()));
        String name = element.getNickname();
        // A null nickname is matched as an empty string, so a pattern that matches an empty string
        // keeps such nodes.
        if(name == null)
            name = "";
        containsMatchingDescendant = pattern.matcher(name).find();
        // Walking from the last child to the first means a removal never shifts the indexes still
        // to be visited.
        for(int i = length - 1; i >= 0; i--)
        {
            TreeNode child = getChildAt(i);
            if(child instanceof ModelTreeNode)
            {
                boolean remove = ((ModelTreeNode)child).pruneByPattern(pattern);
                if(remove)
                {
                    remove(i);
                    list.remove(i);
                    removedAnyChild = true;
                }
                noMatch &= remove;
            } else
            {
                containsMatchingDescendant = true;
            }
        }

        if(containsMatchingDescendant)
            noMatch = false;
        if(removedAnyChild)
        {
            // The cache is replaced only after a removal, and nodeStructureChanged makes the view
            // reload this node's children.
            children = list.toArray();
            ((DefaultTreeModel)tree.getModel()).nodeStructureChanged(this);
        }
        return noMatch;
    }

    protected Object[] getChildren()
    {
        // Computed once and then reused; later changes to the element's children are not picked up
        // until children is reset, as pruning does.
        if(children == null)
        {
            ArrayList list = new ArrayList();
            for(Iterator it = element.getMetaModelElement().childProxyIterator(); it.hasNext();)
            {
                ModelProxy child = (ModelProxy)it.next();
                if(MetaModelTree.accepts(tree, child))
                    list.add(child);
            }

            children = list.toArray();
        }
        return children;
    }

    public ModelProxy getElement()
    {
        return element;
    }

    /** The repository of the node's element; null where the node stands for none. */
    public ModelRepository2 getRepository()
    {
        return element == null || element.getElement() == null ? null : element.getElement().getModelRepository();
    }

    /**
     * Static entry point that lets other classes in the package prune from a given node.
     */
    static boolean pruneNode(ModelTreeNode node, Pattern pattern)
    {
        return node.pruneByPattern(pattern);
    }
}
