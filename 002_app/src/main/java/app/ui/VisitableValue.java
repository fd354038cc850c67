/*
 * Value whose accept passes itself to the visitor and returns the visitor's result.
 */
package app.ui;

/**
 * VisitableValue - A Value implementation supporting the visitor pattern.
 */
public class VisitableValue extends VisitableBase {
    
    public VisitableValue(int tagType) {
        super(tagType);
    }
    
    public VisitableValue(ValueController controller, int tagType) {
        super(controller, tagType);
    }

    public Object accept(NodeVisitor nodeVisitor, Object data) {
        // Double dispatch lets the visitor choose its VisitableValue overload.
        return nodeVisitor.visit(this, data);
    }
}
