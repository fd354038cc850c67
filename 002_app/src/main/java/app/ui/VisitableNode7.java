/*
 * Visitable node built with an index and optionally a parent; accept calls the visitor's overload
 * for this type with the given data and returns whatever the visitor returns.
 */
package app.ui;

public class VisitableNode7 extends VisitableBase {

    // ------------------------------------------------------------------
    // construction
    // ------------------------------------------------------------------
    
    public VisitableNode7(int index) {
        super(index);
    }
    public VisitableNode7(VisitableParent parent, int index) {
        super(parent, index);
    }
    


    // ------------------------------------------------------------------
    // accept
    // ------------------------------------------------------------------
    
    @Override
    public Object accept(NodeVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
