/*
 * Group node carrying a NodeDecorator, whose createChild casts the presentation to Diagram2 and
 * wraps it in a GroupNodeShape.
 */
package app.ui;

public class AnalysisViewGroupNode extends GroupNode
{
  public AnalysisViewGroupNode()
  {
    super("AnalysisViewGroupNode");
    setDecorator(new NodeDecorator());
  }
  public Element2 createChild(Presentation presentation)
  {
    return new GroupNodeShape((Diagram2)presentation, this);
  }
}
