package app.ui;

/**
 * Keeps a snapshot of a shape plus the coordinates of its anchor point taken at construction.
 */
class ShapeInfo
{
  private final DiagramCanvas diagram;
  private ShapeSnapshot shape;
  private double originX;
  private double originY;
  
  public ShapeInfo(DiagramCanvas paramDiagramCanvas, ShapeElement paramShapeElement)
  {
    diagram = paramDiagramCanvas;
    shape = new ShapeSnapshot(paramShapeElement);
    // The origin is the point at the anchor index, not necessarily the first point.
    int i = paramShapeElement.getAnchorIndex();
    ShapePoint localPoint = paramShapeElement.getPoints().getPoint(i);
    originX = localPoint.getX();
    originY = localPoint.getY();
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
