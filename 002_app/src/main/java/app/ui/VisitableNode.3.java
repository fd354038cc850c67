package app.ui;

public class VisitableNode
  extends SimpleNode
{
  public VisitableNode(int paramInt)
  {
    super(paramInt);
  }
  
  public VisitableNode(ExpressionParser paramExpressionParser, int paramInt)
  {
    super(paramExpressionParser, paramInt);
  }
  
  /**
   * Double dispatch: the visitor picks its handling for this node type.
   */
  public Object accept(NodeVisitor paramNodeVisitor, Object paramObject)
  {
    return paramNodeVisitor.visit(this, paramObject);
  }
}
