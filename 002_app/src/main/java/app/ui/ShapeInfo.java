/*
 * Captures a shape as a ShapeSnapshot of the element, plus the x and y of the point at the shape's
 * anchor index. The coordinates are primitive copies read once at construction, so later changes
 * to the shape's points do not alter them.
 */
package app.ui;

class ShapeInfo
{
  private final DiagramCanvas diagram;
  private ShapeSnapshot shape;
  private double originX;
  private double originY;
  
  public ShapeInfo(DiagramCanvas canvas, ShapeElement shapeElement)
  {
    diagram = canvas;
    shape = new ShapeSnapshot(shapeElement);
    int anchorIndex = shapeElement.getAnchorIndex();
    ShapePoint anchorPoint = shapeElement.getPoints().getPoint(anchorIndex);
    originX = anchorPoint.getX();
    originY = anchorPoint.getY();
  }
  
  public ShapeSnapshot getShape()
  {
    return shape;
  }
  
  public double getOriginX()
  {
    return originX;
  }
  
  public double getOriginY()
  {
    return originY;
  }
}
