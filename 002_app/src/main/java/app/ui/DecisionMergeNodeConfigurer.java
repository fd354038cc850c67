package app.ui;

/**
 * Common code for Decision and Merge nodes.
 */
public abstract class DecisionMergeNodeConfigurer extends ElementFactoryBase {

  /**
   * Decision and merge nodes read their connection point style from the
   * decisionMergeNodeConnectionPointStyle attribute, keeping the node's
   * current style when the attribute is absent.
   */
  @Override
  protected void applyStyle(XmlElement context, DiagramElement element,
                            RenderContext renderContext,
                            NodeOptions defaults) {
    // The base style is applied first, and the attribute then overrides only the connection point
    // style.
    super.applyStyle(context, element, renderContext, defaults);
    DecisionMergeNode node = (DecisionMergeNode) element;
    // The node's current style is the default, so an absent attribute changes nothing.
    node.setConnectionPointStyle(context.getAttribute("decisionMergeNodeConnectionPointStyle",
                                  node.getConnectionPointStyle()));
  }
}
