/*
 * An element node for the visitor pattern: accept passes this node and the argument to the visitor
 * and returns the visitor's result.
 */
package app.ui;

public class VisitableElementNode extends ElementNode {


    public VisitableElementNode(int nodeType) {
        super(nodeType);
    }

	public VisitableElementNode(RootNode root,
			int nodeType) {
		super(root, nodeType);
	}

    public Object accept(NodeVisitor visitor, Object arg) {
        return visitor.visit(this, arg);
    }

}
