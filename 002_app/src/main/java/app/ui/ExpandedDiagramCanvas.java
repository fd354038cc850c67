/*
 * Diagram canvas used inside an expanded shape. It paints through graphics scaled by the expansion
 * state, and after normal validation and painting it lets that state update and draw on top.
 */
package app.ui;

import java.awt.Graphics;

class ExpandedDiagramCanvas extends DiagramCanvas
{
  private final ExpandableShapeController owner;

  ExpandedDiagramCanvas(ExpandableShapeController controller, CanvasContext context, boolean arg2, Diagram2 dia)
  {
    super(context, arg2, dia);
    this.owner = controller;
  }

  public void validateCanvas()
  {
    super.validateCanvas();
    ExpandableShapeController.getExpansionState(this.owner).update();
    if (ExpandableShapeController.isRefreshPending(this.owner))
    {
      // The flag is cleared before relayout runs, so a relayout that requests another refresh
      // stays pending for the next validation.
      ExpandableShapeController.setRefreshPending(this.owner, false);
      this.owner.relayout();
    }
  }

  public void paintComponent(Graphics g)
  {
    // The same scaled graphics reaches both super and the expansion state, so both draw at one
    // scale.
    Graphics g2 = prepareGraphics(g);
    super.paintComponent(g2);
    ExpandableShapeController.getExpansionState(this.owner).paint(g2);
  }

  protected Graphics prepareGraphics(Graphics g)
  {
    return ExpandableShapeController.getComponent(this.owner).getDiagramPane().getGraphicsFactory().createGraphics(ExpandableShapeController.getExpansionState(this.owner).getScale(), g);
  }
}
