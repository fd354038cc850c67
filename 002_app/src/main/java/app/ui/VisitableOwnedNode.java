package app.ui;

/**
 * An ElementNode that a NodeVisitor can visit.
 */
public class VisitableOwnedNode extends ElementNode {

    public VisitableOwnedNode(int a_type) {
        super(a_type);
    }

    public VisitableOwnedNode(NodeOwner a_owner, int a_type) {
        super(a_owner, a_type);
    }

    /**
     * Double dispatch: the visitor's return value is passed back unchanged.
     */
    public Object accept(NodeVisitor a_visitor, Object a_context) {
        // The visit overload is picked at compile time by this class's type.
        return a_visitor.visit(this, a_context);
    }
}
