/*
 * Visitable node that double-dispatches: accept hands itself and the data to the visitor's visit
 * overload and returns that result.
 */
package app.ui;

public class VisitableNode4 extends VisitableBase {
    public VisitableNode4(int id) {
        super(id);
    }

    public VisitableNode4(ParentNode parent, int id) {
        super(parent, id);
    }

    @Override
    public Object accept(NodeVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
