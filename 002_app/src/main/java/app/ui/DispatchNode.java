/*
 * A node that joins the visitor pattern. accept passes itself and the argument to the visitor's
 * DispatchNode overload and returns that result.
 */
package app.ui;

public class DispatchNode extends VisitableBase {

    public DispatchNode(int id) {
        super(id);
    }

    public DispatchNode(StateLock semaphore, int initialState) {
        super(semaphore, initialState);
    }

    @Override
    public Object accept(NodeVisitor visitor, Object argument) {
        return visitor.visit(this, argument);
    }
}
