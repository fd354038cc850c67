package app.ui;

/**
 * Dispatches to the visitor overload for ElementNode.
 */
public class ElementNode extends AbstractNode {
  
  public ElementNode(int depth) {
    super(depth);
  }
  
  public ElementNode(NodeModel mc, int depth) {
    super(mc, depth);
  }

  /** A node made for a generator (VisitableNode2), which stands as the node's parser. */
  public ElementNode(ParentElement parent, int depth) {
    super(parent, depth);
  }
  
  public Object accept(NodeVisitor visitor, Object ctx) {
    return visitor.visit(this, ctx);
  }
  
}
