/*
 * Visitor node: accept calls the visitor's visit with this node, whose static type selects the
 * VisitableNode10 overload, and returns its result. Constructors pass straight through to
 * VisitableNode.
 */
package app.ui;

public class VisitableNode10 extends VisitableNode {
  public VisitableNode10(int i) {
    super(i);
  }

  public VisitableNode10(NodeSource source, int i) {
    super(source, i);
  }

  @Override
  public Object accept(NodeVisitor visitor, Object argument) {
    return visitor.visit(this, argument);
  }
}
