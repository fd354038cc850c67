/*
 * Model node that supports visitors by dispatching to the visitor's visit method with itself and
 * the args.
 */
package app.ui;

public class VisitableNode extends ModelElementNode {

    public VisitableNode(int type) {
        super(type);
    }
    
    public VisitableNode(ParentNode parent, int type) {
        super(parent, type);
    }

    public Object accept(NodeVisitor visitor, Object args) {
        return visitor.visit(this, args);
    }
    
}
