/*
 * Decides whether a dragged element may drop on an expandable shape by walking up the shape's
 * parent chain. Drops are accepted unless a lane holding the dragged element limits the action
 * code.
 */
package app.ui;

class ShapeDropFilter extends DropTargetHandler
{
  private final ExpandableShapeController owner;

  ShapeDropFilter(ExpandableShapeController owner)
  {
    super(owner, null);
    this.owner = owner;
  }

  public boolean accepts(DraggedElement sourceElement, int action)
  {
    if ((sourceElement instanceof Element2))
    {
      SlotContainer slotContainer = null;

      Element2 elem = ExpandableShapeController.getComponent(this.owner).getParentElement();
      while (elem != null)
      {
        // Only the nearest slot container is checked. If it holds the dragged element, the drop is
        // accepted before any lane further up is considered.
        if (((elem instanceof SlotContainer)) && (slotContainer == null))
        {
          slotContainer = (SlotContainer) elem;
          if (ExpandableShapeController.containsElement(this.owner, elem, (Element2) sourceElement)) {
            return true;
          }
        }

        if (((elem instanceof LaneShape))
            && (ExpandableShapeController.containsElement(this.owner, elem, (Element2) sourceElement)))
        {
          // A vertical lane allows only action codes 7 and 3, and a horizontal one only 1 and 5;
          // the walk ends at this lane either way.
          if (((LaneShape) elem).isVertical()) {
            return (7 == action) || (3 == action);
          }
          return (1 == action) || (5 == action);
        }

        elem = elem.getParentElement();
      }
    }

    return true;
  }
}
