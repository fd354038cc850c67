package app.ui;

public class VisitableSimpleNode
  extends SimpleNode
{
  public VisitableSimpleNode(int paramInt)
  {
    super(paramInt);
  }
  
  public VisitableSimpleNode(ExpressionParser paramExpressionParser, int paramInt)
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
