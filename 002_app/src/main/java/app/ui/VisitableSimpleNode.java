package app.ui;

public class VisitableSimpleNode
  extends SimpleNode
{
  public VisitableSimpleNode(int id)
  {
    super(id);
  }
  
  public VisitableSimpleNode(ExpressionParser parser, int id)
  {
    super(parser, id);
  }
  
  /**
   * Double dispatch: the visitor picks its handling for this node type.
   */
  public Object accept(NodeVisitor visitor, Object data)
  {
    // The overload is chosen for this class even for subclasses, unless they override accept.
    return visitor.visit(this, data);
  }
}
