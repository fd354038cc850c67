package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node whose children are built on first getChildCount call. It is always shown as
 * expandable.
 */
class ModelTreeDiagramNode extends DefaultMutableTreeNode {
	private boolean childrenLoaded = false;
	private final MetaModelTree owner;

	ModelTreeDiagramNode(final MetaModelTree parent) {
		super();
		this.owner = parent;
	}

	/**
	 * Always expandable, even for a diagram with no top-level activity nodes; expanding it then
	 * shows nothing.
	 */
	public boolean isLeaf() {
		return false;
	}

	public int getChildCount() {
		// The flag is set before building, so a build that re-enters this method won't build
		// again.
		if (!this.childrenLoaded) {
			this.childrenLoaded = true;
			final DiagramTreeEntry dtl = (DiagramTreeEntry) this.getUserObject();
			final Diagram2 d = dtl.getDiagram();
			// With no elements nothing is built, but the flag stays set, so later elements are not
			// picked up by this node.
			final int elementCount = d.getElementCount();

			if (elementCount > 0) {
				final ArrayList c = new ArrayList(elementCount * 2);
				Object el;
				ActivityNode mel;
				Iterator iter = d.elementIterator();

				while (iter.hasNext()) {
					el = iter.next();

					if (el instanceof ActivityNode) {
						mel = (ActivityNode) el;

						// Only top-level activity nodes become children, since contained ones have
						// a container.
						if (mel.getContainer() == null) {
							c.add(mel);
						}
					}
				}

				TreeNodeBuilder.addChildNodes(MetaModelTree.getModel(this.owner), c, this);
			}
		}

		return super.getChildCount();
	}
}
