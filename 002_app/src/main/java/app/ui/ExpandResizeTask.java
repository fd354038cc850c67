/*
 * Runnable that recomputes an expandable shape's expanded size and then resizes its expansion
 * state. When the current expansion state differs from wasExpanded, the expanded size grows to
 * enclose every child. The state is then resized from the component's size and the zoomed expanded
 * size, and the controller is refreshed.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class ExpandResizeTask implements Runnable
{
  private final ExpandableShapeController owner;

  ExpandResizeTask(ExpandableShapeController controller)
  {
    this.owner = controller;
  }

  public void run()
  {
    double zoomLevel = ExpandableShapeController.getComponent(this.owner).getZoom();
    boolean collapseStateOld = ExpandableShapeController.wasExpanded(this.owner);
    boolean collapseStateNew = ExpandableShapeController.getExpansionState(this.owner).isExpanded(ExpandableShapeController.getComponent(this.owner).getNode());

    // When the states differ, this condition holds on every expand. On a collapse it holds only
    // when the shape is not a sub process with embedded content; for such a shape the children are
    // left out of the size.
    if ((collapseStateOld != collapseStateNew) && ((!collapseStateOld) || (collapseStateNew)
        || (!(ExpandableShapeController.getComponent(this.owner) instanceof SubProcessComponent)) || (!((SubProcessComponent) ExpandableShapeController.getComponent(this.owner)).hasEmbeddedContent())))
    {
      Vector children = ExpandableShapeController.getComponent(this.owner).getChildren();

      for (Iterator iter = children.iterator(); iter.hasNext();)
      {
        Element2 elem = (Element2) iter.next();
        int right = elem.getRight();
        int bottom = elem.getBottom();
        // Child edges are zoomed screen positions, so the offset is divided by zoom. For example,
        // at zoom 2 with x 100 and right 700, the width becomes at least 300. getExpandedSize must
        // not be null here, and zoom must not be zero.
        ExpandableShapeController.getExpandedSize(this.owner).width = Math.max(ExpandableShapeController.getExpandedSize(this.owner).width,
            (int) ((right - ExpandableShapeController.getComponent(this.owner).getX()) / zoomLevel));
        ExpandableShapeController.getExpandedSize(this.owner).height = Math.max(ExpandableShapeController.getExpandedSize(this.owner).height,
            (int) ((bottom - ExpandableShapeController.getComponent(this.owner).getY()) / zoomLevel));
      }
    }

    // The unzoomed size is multiplied back by zoom, so resize receives screen dimensions.
    ExpandableShapeController.getExpansionState(this.owner).resize(ExpandableShapeController.getComponent(this.owner).getWidth(),
        ExpandableShapeController.getComponent(this.owner).getHeight(),
        (int) (ExpandableShapeController.getExpandedSize(this.owner).width * zoomLevel),
        (int) (ExpandableShapeController.getExpandedSize(this.owner).height * zoomLevel));
    ExpandableShapeController.refresh(this.owner);
  }
}
