package app.ui;

import java.util.Comparator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Orders tree paths by the index of their last node within its parent, so it is only meaningful
 * for sibling paths.
 */
class TreePathIndexComparator implements Comparator {
   /**
     * Class initializer.
     */
   TreePathIndexComparator(TreeView owner) {
     this.owner = owner;
   }

   final TreeView owner;

	/**
	 * Compares two tree paths on the basis of their position relative to their parents.
	 * 
	 * @param path1
	 *            The first tree path.
	 * @param path2
	 *            The second tree path.
	 * @return An int value less, equal to or greater than 0 when the first path is less, equal to or greater than the
	 *         second path respectively.
	 */
	public int compareIndices(TreePath path1, TreePath path2) {
		try {
			// A node without a parent, or one that is not a DefaultMutableTreeNode, counts as
			// index -1 and so sorts first.
			return indexInParent(path1) - indexInParent(path2);
		} catch (Exception e) {
         Log.error(e);
			// Any failure, such as a null path, makes the two paths compare as equal instead of
			// being propagated.
			return 0;
		}
	}

	private int indexInParent(TreePath path) {
		Object lastComp = path.getLastPathComponent();
		if (lastComp instanceof DefaultMutableTreeNode) {
			DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) lastComp;
			TreeNode parentNode = treeNode.getParent();
			if (parentNode != null) {
				return parentNode.getIndex(treeNode);
			}
		}
		return -1;
	}

   public int compare(Object o1, Object o2) {
      return compareIndices((TreePath)o1, (TreePath)o2);
   }


}
