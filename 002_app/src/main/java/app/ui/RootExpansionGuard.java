/*
 * Keeps a JTree's root from staying collapsed: when a collapse of the root is reported, it expands
 * the same path again. Other collapses and all expansions pass untouched.
 */
package app.ui;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class RootExpansionGuard implements TreeExpansionListener
{
	RootExpansionGuard(TreePanel parent)
	{
		owner = parent;
	}

	final TreePanel owner;

	public void treeCollapsed(TreeExpansionEvent event)
	{
		TreePath path = event.getPath();
		// Expects the tree's nodes to be DefaultMutableTreeNode; any other node type fails this
		// cast.
		DefaultMutableTreeNode collapsedNode = (DefaultMutableTreeNode)path.getLastPathComponent();
		if (collapsedNode.isRoot())
		{
			// protect against collapsing of root.
			JTree tree = (JTree)event.getSource();
			tree.expandPath(event.getPath());
		}
	}
	
	public void treeExpanded(TreeExpansionEvent event)
	{
	}

}
