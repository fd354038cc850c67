/*
 * Holds three points and an integer index as a mutable bean, and copyTo gives another instance its
 * own fresh copies of them, so moving a point of one instance afterwards does not move the
 * other's.
 */
package app.ui;

import java.awt.geom.Point2D;

public class EdgeAnchors {
  private Point2D firstPoint;
  private Point2D secondPoint;
  private Point2D thirdPoint;
  private int index;

  public Point2D getFirstPoint() {
    return firstPoint;
  }

  public void setFirstPoint(Point2D aFirstPoint) {
    firstPoint = aFirstPoint;
  }

  public Point2D getSecondPoint() {
    return secondPoint;
  }

  public void setSecondPoint(Point2D aSecondPoint) {
    secondPoint = aSecondPoint;
  }

  public Point2D getThirdPoint() {
    return thirdPoint;
  }

  public void setThirdPoint(Point2D aThirdPoint) {
    thirdPoint = aThirdPoint;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int aIndex) {
    index = aIndex;
  }

  /**
   * All three points must be set before copying, because setLocation reads the coordinates from
   * its argument; each copy is a Point2D.Float, so double coordinates are narrowed to float
   * precision.
   */
  public void copyTo(EdgeAnchors aTarget) {
    aTarget.setIndex(getIndex());
    Point2D.Float copy = new Point2D.Float();
    copy.setLocation(getFirstPoint());
    aTarget.setFirstPoint(copy);
    copy = new Point2D.Float();
    copy.setLocation(getSecondPoint());
    aTarget.setSecondPoint(copy);
    copy = new Point2D.Float();
    copy.setLocation(getThirdPoint());
    aTarget.setThirdPoint(copy);
  }
}
