package app.ui;

/**
 * @util a syntax tree node that accepts a visitor.
 */
public class VisitableNode5 extends BaseNode {

/*
########################################
Constructors
########################################
*/

    /**
    Constructor
    */
    public VisitableNode5(int id) {
        super(id);
    }

    /**
    Constructor
    */
    public VisitableNode5(NodeParser p,int id) {
        super(p,id);
    }

/*
########################################
Implementation
########################################
*/

    /**
    Accepts a visitor.
     * Double dispatch to the visitor; its result is returned unchanged.
    */
    public Object accept(NodeVisitor visitor, Object data) {
        // Double dispatch: the visitor's overload for this node type is chosen, and its result and
        // data are passed through.
        return visitor.visit(this, data);
    }

}
