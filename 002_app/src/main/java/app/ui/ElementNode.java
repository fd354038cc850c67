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
  
  // ---- as a node of a collection of a refactoring's objects (ElementCollector; v.ModelNode) ----

  /** The node of a diagram, of the project it is in. */
  public ElementNode(ElementCollector collector, Project2 context, Diagram2 diagram) {
    super(collector, context, diagram);
  }

  /** The node of a shape or connector, of the project it is in. */
  public ElementNode(ElementCollector collector, Project2 context, DiagramElement container) {
    super(collector, context, container);
  }

  /** The node of a model element, of the project it is in. */
  public ElementNode(ElementCollector collector, Project2 context, ModelElement2 element) {
    super(collector, context, element);
  }
}
