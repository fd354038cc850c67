/*
 * Swing tree model over four node kinds: root, folder, group and array nodes answer child queries
 * through their own methods, and any other object is treated as a leaf with no children. The root
 * is whatever setRootNode last stored. Listener registration and valueForPathChanged do nothing,
 * so this model never notifies views of changes.
 */
package app.ui;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

class ObjectTreeModel
implements TreeModel
{
	private ModelTreeRoot rootNode;

	/**
	 * Gets the <code>rootNode</code>.
	 *
	 * @return    The <code>rootNode</code>.
	 */
	public ModelTreeRoot getRootNode() 
{
	return rootNode;
}

	/**
	 * Leaves the root null until setRootNode is called.
	 */
	ObjectTreeModel() 
{
	super();
}

	ObjectTreeModel(ModelTreeRoot rootNode) 
{
	setRootNode(rootNode);
}

	public Object getRoot() 
{
	return rootNode;
}

	public Object getChild(Object parent, int index) 
{
	// An unrecognised parent type yields null.
	Object result = null;
	if (parent instanceof ModelTreeRoot) 
	{
		result = ((ModelTreeRoot)parent).getChildAt(index);
	}
	else if (parent instanceof ModelTreeFolder) 
	{
		result = ((ModelTreeFolder)parent).getChildAt(index);
	}
	else if (parent instanceof ModelTreeGroup) 
	{
		result = ((ModelTreeGroup)parent).getChildAt(index);
	}
	else if (parent instanceof ArrayTreeNode) 
	{
		// Array nodes index their child array directly, so an out-of-range index throws.
		ArrayTreeChild[] cs = ((ArrayTreeNode)parent).getChildren();
		result = cs[index];
	}
	return result;
}

	public int getChildCount(Object parent) 
{
	int result = 0;
	if (parent instanceof ModelTreeRoot) 
	{
		result = ((ModelTreeRoot)parent).getChildCount();
	}
	else if (parent instanceof ModelTreeFolder) 
	{
		result = ((ModelTreeFolder)parent).getChildCount();
	}
	else if (parent instanceof ModelTreeGroup) 
	{
		result = ((ModelTreeGroup)parent).getChildCount();
	}
	else if (parent instanceof ArrayTreeNode) 
	{
		ArrayTreeChild[] cs = ((ArrayTreeNode)parent).getChildren();
		// A null child array counts as zero children, matching isLeaf.
		if (cs != null)
		{
			result = cs.length;
		}
	}
	return result;
}

	public boolean isLeaf(Object node) 
{
	// Any object outside the four handled kinds counts as a leaf.
	boolean result = true;
	if (node instanceof ModelTreeRoot) 
	{
		result = ((ModelTreeRoot)node).isLeaf();
	}
	else if (node instanceof ModelTreeFolder) 
	{
		result = ((ModelTreeFolder)node).isLeaf();
	}
	else if (node instanceof ModelTreeGroup) 
	{
		result = ((ModelTreeGroup)node).isLeaf();
	}
	else if (node instanceof ArrayTreeNode) 
	{
		result = ((ArrayTreeNode)node).getChildren() == null;
	}
	return result;
}

	public void valueForPathChanged(TreePath path, Object newValue) 
{
}

	public int getIndexOfChild(Object parent, Object child) 
{
	// Each level only finds its expected child kind: folders under the root, groups under folders,
	// and items under groups. Any other pairing returns -1; for example, a group asked of the
	// root.
	int result = -1;
	if (parent instanceof ModelTreeRoot && child instanceof ModelTreeFolder) 
	{
		result = ((ModelTreeRoot)parent).indexOf((ModelTreeFolder)child);
	}
	else if (parent instanceof ModelTreeFolder && child instanceof ModelTreeGroup) 
	{
		result = ((ModelTreeFolder)parent).indexOf((ModelTreeGroup)child);
	}
	else if (parent instanceof ModelTreeGroup && child instanceof ModelTreeItem) 
	{
		result = ((ModelTreeGroup)parent).indexOf((ModelTreeItem)child);
	}
	else if (parent instanceof ArrayTreeNode) 
	{
		// The child is cast to ArrayTreeChild without a type check.
		result = ((ArrayTreeNode)parent).indexOf((ArrayTreeChild)child);
	}
	return result;
}

	public void addTreeModelListener(TreeModelListener l) 
{
}

	public void removeTreeModelListener(TreeModelListener l) 
{
}

	/**
	 * Sets the <code>rootNode</code>.
	 *
	 * @param root    The <code>rootNode</code> to set.
	 */
	public void setRootNode(ModelTreeRoot root) 
{
	rootNode = root;
}

}
