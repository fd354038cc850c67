/*
 * Computes two points on either side of the line from a start point toward an end point, at right
 * angles to it, and keeps them as startPoint and endPoint. The constructor first walks
 * headLength*4 pixels from start toward end with interpolate. It then steps headLength back along
 * that direction and offsets 2*barbSize to each side. The static helpers measure and interpolate
 * with truncating integer arithmetic.
 */
package app.ui;

import java.awt.Point;

public
class ArrowShape
{

////// Fields ////////////////////////////////////////////////////////////

   Point  startPoint;
   Point    endPoint;

////// Methods ///////////////////////////////////////////////////////////

   public
   ArrowShape()
      {this(new Point(), new Point(), 0, 0);}

   public
   ArrowShape(Point start, Point end, double barbSize, double headLength) {
      int x1 = start.x;
      int y1 = start.y;
      Point interpolatedPoint = new Point(end);
      // Example: start (0,0), end (100,0) and headLength 10 give the point (40,0); when start and
      // end are closer than 40 pixels, the point lands beyond end.
      interpolate(start, end, (int) (headLength * 4), interpolatedPoint);
      int x2 = interpolatedPoint.x;
      int y2 = interpolatedPoint.y;
      double headOffsX = x2 - x1;
      double headOffsY = y2 - y1;
      double length = distance(headOffsX, headOffsY);
      // Coordinates are ints, so length is either 0 or at least 1, and only a zero length takes
      // the else branch. Continuing the example with barbSize 5: length is 40, both ratios are
      // 0.25, the backstep point is (30,0), and the points become (30,10) and (30,-10).
      if (length > 0.01) {
         double ratio1 = headLength / length;
         double ratio2 = (barbSize * 2) / length;
         double backstepX = x2 - ratio1 * headOffsX;
         double backstepY = y2 - ratio1 * headOffsY;
         int baseLeftX  = (int) (backstepX - ratio2 * headOffsY);
         int baseLeftY  = (int) (backstepY + ratio2 * headOffsX);
         int baseRightX = (int) (backstepX + ratio2 * headOffsY);
         int baseRightY = (int) (backstepY - ratio2 * headOffsX);
         setStartLocation(baseLeftX , baseLeftY);
         setEndLocation  (baseRightX, baseRightY);
      } else {
         // Here the caller's Point objects are stored as they are, so setStartX and the other
         // field setters on this shape also change them.
         setStartPoint(start);
         setEndPoint  ( end );
      }
   }

   public void
   setStartLocation(int x, int y)
      {setStartPoint(new Point(x, y));}

   public void
   setStartPoint(Point pt)
      {startPoint = pt;}

   public void
   setStartX(int x)
      {startPoint.x = x;}

   public void
   setStartY(int y)
      {startPoint.y = y;}

   public Point
   getStartPoint()
      {return startPoint;}

   public void
   setEndLocation(int x, int y)
      {setEndPoint(new Point(x, y));}

   public void
   setEndPoint(Point pt)
      {endPoint = pt;}

   public void
   setEndX(int x)
      {endPoint.x = x;}

   public void
   setEndY(int y)
      {endPoint.y = y;}

   public Point
   getEndPoint()
      {return endPoint;}

////// Utilities /////////////////////////////////////////////////////////

   public double
   distance(double x, double y)
      {return Math.sqrt(x * x + y * y);}

   public static void
   interpolate(final Point from, final Point to, final int pixels, final Point result) {
      // dist is truncated to an int; when it is 0 the result is from, which also avoids dividing
      // by zero below.
      int dist = pointDistance(from, to);
      if (dist == 0)
         result.setLocation(from.getX(), from.getY());
      else
         result.setLocation(from.x + pixels * (to.x - from.x) / dist,
                            from.y + pixels * (to.y - from.y) / dist);
   }

   public static int
   pointDistance(final Point pt1, final Point pt2) {
      return (int) Math.sqrt(
               (pt2.getX() - pt1.getX()) * (pt2.getX() - pt1.getX())
             + (pt2.getY() - pt1.getY()) * (pt2.getY() - pt1.getY()));
   }

}

// end of class ArrowShape
