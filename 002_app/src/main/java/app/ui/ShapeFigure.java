/*
 * Base for editor figures drawn as a filled, outlined circle of diameter size, centered on a
 * stored position. paint and containsPoint both build the shape through createShape. createShape
 * maps only the center through the viewport transform, so the circle keeps the same pixel size at
 * any zoom. The position is kept private and handed out as copies, and subclasses can override
 * createShape to change the outline used for both drawing and hit testing.
 */
package app.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

public abstract class ShapeFigure implements Drawable {
   private Point2D.Double position = new Point2D.Double();
   private Color fillColor = Color.WHITE;
   private Color lineColor = Color.BLACK;
   /**
    * Diameter in device pixels; the transform never scales it.
    */
   private int size = 10;
   private double opacity;


   public void paint(Graphics g, ViewportState viewportState) {
      AffineTransform t = null;
      if (viewportState != null) {
         t = viewportState.getTransform();
      }

      Shape shape = createShape(t);
      // Requires the Graphics to be a Graphics2D. The fill goes first, so the outline stays on
      // top.
      Graphics2D g2 = (Graphics2D) g;
      // Fill:
      g2.setColor(fillColor);
      g2.fill(shape);
      // Draw:
      g2.setColor(this.lineColor);
      g2.draw(shape);
   }


   protected Shape createShape(AffineTransform t) {
      Point2D p = getPosition();
      if (t != null) {
         // Transforms the copy returned by getPosition in place, so the stored position is
         // untouched.
         t.transform(p, p);
      }
      // size / 2 is integer division. Size 11 gives 5, so the box spans x-5 to x+6 and the circle
      // sits half a pixel right of and below the point.
      double x = p.getX() - size / 2;
      double y = p.getY() - size / 2;
      double w = size;
      double h = size;
      return new Ellipse2D.Double(x, y, w, h);
   }


   public boolean containsPoint(double x, double y, AffineTransform t) {
      if (t != null) {
         // The query point goes through TransformUtil before it is tested against the circle built
         // with the same t.
         Point2D tp = TransformUtil.transformPoint(t, x, y);
         x = tp.getX();
         y = tp.getY();
      }

      Shape shape = createShape(t);
      return shape.contains(x, y);
   }


   public void setPosition(Point2D point) {
      position.setLocation(point);
   }


   public void setPosition(double x, double y) {
      position.setLocation(x, y);
   }


   /**
    * Returns a copy, so callers cannot move the figure by changing the returned point.
    */
   public Point2D getPosition() {
      return new Point2D.Double(position.getX(), position.getY());
   }


   public double getX() {
      return position.getX();
   }


   public double getY() {
      return position.getY();
   }


   public Transform getPoint() {
      return new Transform(getX(), getY());
   }


   public void translate(double dx, double dy) {
      position.setLocation(position.getX() + dx, position.getY() + dy);
   }


   public void setOpacity(double opacity) {
      this.opacity = opacity;
   }


   public double getOpacity() {
      return opacity;
   }


   /**
    * A fixed hand cursor; this class has no setter for it.
    */
   private Cursor cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

   public Cursor getCursor() {
      return cursor;
   }

   public Color getFillColor() {
      return fillColor;
   }


   public void setFillColor(Color fillColor) {
      this.fillColor = fillColor;
   }


   public Color getLineColor() {
      return lineColor;
   }


   public void setLineColor(Color lineColor) {
      this.lineColor = lineColor;
   }


   public int getSize() {
      return size;
   }


   public void setSize(int size) {
      this.size = size;
   }


   /**
    * The component of the shape the figure is drawn in, or null while it is drawn in none.
    */
   private Element2 elementView;

   public Element2 getElementView() {
      return elementView;
   }

   public void setElementView(Element2 elementView) {
      this.elementView = elementView;
   }

   private boolean flagged;

   /** A flagged shape's labels show no search highlights (HighlightedLabel). */
   public boolean isFlagged() {
      return flagged;
   }

   public void setFlagged(boolean flagged) {
      this.flagged = flagged;
   }
}
