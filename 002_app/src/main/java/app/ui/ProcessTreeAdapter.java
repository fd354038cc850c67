/*
 * Answers tree edit requests by forwarding each call to the model tree node it is given.
 */
package app.ui;

class ProcessTreeAdapter implements TreeEditListener {

	private final ProcessEditor editor;
	ProcessTreeAdapter(ProcessEditor editor) {
		this.editor = editor;
	}

    public void insertChild(ModelTreeNode2 parent, Element2 newChild) {
        parent.addChild(newChild);
    }

    /**
     * The new parent takes the node through reparent rather than addChild.
     */
    public void moveChild(ModelTreeNode2 newParent, ModelTreeNode2 newChild) {
        newParent.reparent(newChild);
    }

    public void clearChildren(ModelTreeNode2 node) {
        node.clearChildren();
    }

	/**
	 * Casts the child to ModelLinkRef, so a child of any other Element2 type throws
	 * ClassCastException.
	 */
	public boolean canContain(Element2 child, ModelTreeNode2 parent) {
        return parent.canAccept((ModelLinkRef)child);
    }

    public Element2 getFirstChild(ModelTreeNode2 node) {
        return node.getFirstChild();
    }

    public Element2 getLastChild(ModelTreeNode2 node) {
        return node.getLastChild();
    }
}
