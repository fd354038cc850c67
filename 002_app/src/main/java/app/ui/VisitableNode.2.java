package app.ui;

/**
 * @util a syntax tree node that accepts a visitor.
 */
public class VisitableNode extends BaseNode
{
    public VisitableNode(int i) {
        super(i);
    }

    public VisitableNode(NodeParser p, int id) {
        super(p, id);
    }

    /**
     * Double dispatch to the visitor; its result is returned unchanged.
     */
    public Object accept(NodeVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
