/*
 * Keeps a four-point connection figure in step with an element being moved. Each updateBounds call
 * shifts the tracked points by how far the element moved since the previous call, using lastX and
 * lastY, which start at the element's position at construction. If the figure no longer has
 * exactly four points, or any tracked point is missing, the tracker resets whichever connection
 * end is the moved element instead.
 */
package app.ui;

import java.awt.Point;

class ConnectionResizeTracker {
  private EditPart diagram;
  private Point leftPoint;
  private Point rightPoint;
  private Point topPoint;
  private Point bottomPoint;
  private Element2 movedElement;
  private int lastX;
  private int lastY;
  private LayoutHelper layoutHelper;
  private final ConnectionOwner owner;

  public ConnectionResizeTracker(ConnectionOwner owner1, Element2 movedElement1, EditPart diagram1, Point leftPoint1, Point rightPoint1, Point topPoint1, Point bottomPoint1, LayoutHelper layoutHelper1) {
    owner = owner1;
    movedElement = movedElement1;
    diagram = diagram1;
    leftPoint = leftPoint1;
    rightPoint = rightPoint1;
    topPoint = topPoint1;
    bottomPoint = bottomPoint1;
    layoutHelper = layoutHelper1;

    lastX = layoutHelper.getX(movedElement);
    lastY = layoutHelper.getY(movedElement);
  }

  public void updateBounds() {
    ConnectionFigure base = diagram.getConnectionFigure();

    // Only a figure with exactly four points can be adjusted; any other count cancels the move.
    if (base.getPointCount() != 4) {
      cancelMove();
      return;
    }

    // If a tracked point is missing from the figure, the move is cancelled.
    if (base.indexOfPoint(leftPoint) == -1) {
      cancelMove();
      return;
    }
    if (base.indexOfPoint(rightPoint) == -1) {
      cancelMove();
      return;
    }
    if (base.indexOfPoint(topPoint) == -1) {
      cancelMove();
      return;
    }
    if (base.indexOfPoint(bottomPoint) == -1) {
      cancelMove();
      return;
    }

    int newY = layoutHelper.getY(movedElement);
    int deltaY = newY - lastY;
    int moved = 0;
    // The left and right points get the same Y, derived from the left point. For example, lastY
    // 100 and newY 112 give deltaY 12, so a left Y of 40 becomes adjustY(52) for both points.
    if (deltaY != 0) {
      moved = 1;
      lastY = newY;
      int adjustedY = layoutHelper.adjustY(diagram, layoutHelper.getY(leftPoint) + deltaY);
      layoutHelper.setY(leftPoint, adjustedY);
      layoutHelper.setY(rightPoint, adjustedY);
    }

    int newX = layoutHelper.getX(movedElement);
    int deltaX = newX - lastX;
    if (deltaX != 0) {
      moved = 1;
      lastX = newX;

      int adjustedX = layoutHelper.adjustX(diagram, layoutHelper.getX(leftPoint) + deltaX);
      layoutHelper.setX(leftPoint, adjustedX);

      // The shifted X is then replaced. If the right point lies left of the left point, the left
      // point takes the element's left edge relative to the diagram; otherwise it takes the
      // element's right edge (lastX plus width).
      if (layoutHelper.getX(rightPoint) < layoutHelper.getX(leftPoint)) {
        layoutHelper.setX(leftPoint, lastX - layoutHelper.getX(diagram));
      } else {
        int offsetX = lastX + layoutHelper.getWidth(movedElement) - layoutHelper.getX(diagram);
        layoutHelper.setX(leftPoint, offsetX);
      }
    }

    // The diagram is marked modified and relaid out only when X or Y actually changed.
    if (moved != 0) {
      diagram.setModified(true);
      diagram.getLayoutManager().refresh();
    }
  }

  /**
   * Resets the source end or the target end, whichever is the moved element. If it is neither,
   * nothing happens.
   */
  private void cancelMove() {
    if (movedElement == diagram.getSourceElement()) {
      diagram.resetSource();
    } else if (movedElement == diagram.getTargetElement()) {
      diagram.resetTarget();
    }
  }
}
