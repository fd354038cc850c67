/*
 * Resamples a path shape's points into evenly spaced points, then plays them back by scrolling the
 * diagram view to center each one. startAnimation builds the points, registers a global AWT
 * listener and starts a low-priority AnimationThread. scrollTo runs ScrollTask on the event
 * thread, which scrolls through the traversal's scroller. User input inside the enclosing
 * DiagramContext2 clears active, and finish clears it and removes the listener. Static accessors
 * let the helper classes reach this private state.
 */
package app.ui;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.SwingUtilities;

/**
 * <P>Title:ScrollAnimator</P>
 */
class ScrollAnimator
{
  /**
   * Resampled path points, already offset by the shape's position.
   */
  private Point[] points;
  private int viewX;
  private int viewY;
  private int viewWidth;
  private int viewHeight;
  private DiagramPanelBase view;
  private AnimationScroller scroller;
  private int offsetX;
  private int offsetY;
  /**
   * Starts true; user input and finish set it to false, and isActive reports it.
   */
  private boolean active = true;
  private AWTEventListener eventListener;
  private Container scrollPane;
  private Runnable repaintTask;


  private void startAnimation(PathShape dg, PathTraversal r)
  {
    Point[] backPoints = dg.getPath().getPoints();
    int length = backPoints.length;
    ArrayList al = new ArrayList(length * 5);

    this.view = dg.getDiagramView(); // diagram view
    Container parent = view.getParent();
    // Walks up the parents until a DiagramContext2 is found; scrollPane stays null if none
    // encloses the view.
    while (scrollPane == null && parent != null)
    {
      // Finds the enclosing DiagramContext2
      if (parent instanceof DiagramContext2)
      {
        scrollPane = parent;
      } else
      {
        parent = parent.getParent();
      }
    }
    // The visible size is kept so that scrollTo can center each point in a view of that size.
    Rectangle r1 = view.getVisibleRect();

    viewX = r1.x;
    viewY = r1.y;
    viewWidth = r1.width;
    viewHeight = r1.height;
    scroller = r.createScroller(dg);
    int dgX = dg.getX();
    int dgY = dg.getY();

    int count = 20;
    int totalLength = 0;
    Point head, tail;

    ArrayList temp = new ArrayList(length);

    // The traversal gives the start index, the step sign and the stop test; each segment adds its
    // head and tail, so A,B,C yields A,B,B,C and each shared point appears twice.
    for (int step = r.getStep(), j = r.getStartIndex(length);
         r.hasNext(j, length);
         j += step)
    {
      head = backPoints[j];
      tail = backPoints[j + step];
      totalLength += Geometry.distance(head, tail);
      temp.add(head);
      temp.add(tail);
    }
    // Spacing that splits the whole path into about 19 steps, e.g. a length of 380 gives delta 20.
    // A path shorter than 19 gets a spacing of 1.
    int delta = Math.max(1, totalLength / (count - 1));

    // The traversal must yield at least one segment, because the first two entries are read
    // unconditionally.
    Iterator iter = temp.iterator();

    head = (Point) iter.next();
    tail = (Point) iter.next();
    al.add(new Point(dgX + head.x, dgY + head.y));
    // Resample the path into points that lie delta apart
    for (int last = 0, len = totalLength, j = 0; j < len; )
    {
      final int k = delta - last;
      final int curLen = Geometry.distance(head, tail);
      boolean segmentDone = false;
      if (curLen == k)
      {
        last = 0;
        j += k;
        al.add(new Point(dgX + tail.x, dgY + tail.y));
        segmentDone = true;
      } else if (curLen < k)
      {
        last += curLen;
        segmentDone = true;
      } else
      {
        j += k;
        head = Geometry.pointAlong(head, tail, k);
        last = 0;
        al.add(new Point(dgX + head.x, dgY + head.y));
      }
      if (segmentDone)
      {
        if (iter.hasNext())
        {
          head = tail;
          tail = (Point) iter.next();
        } else
        {
          break;
        }
      }
    }
    this.points = new Point[al.size()];
    al.toArray(points);

    // The listener is registered before the thread starts, so input is caught from the first
    // frame; the mask sum equals their OR because the bits differ.
    Thread th = new AnimationThread(this);
    th.setPriority(Thread.MIN_PRIORITY);
    repaintTask = new ScrollTask(this);
    Toolkit.getDefaultToolkit().addAWTEventListener(
        eventListener = new AnimationEventListener(this),
        AWTEvent.MOUSE_EVENT_MASK + AWTEvent.KEY_EVENT_MASK + AWTEvent.MOUSE_WHEEL_EVENT_MASK);
    th.start();
  }


  private void scrollTo(Point point)
  {
    // Offsets put the point at the view's center; e.g. point (500,300) in a 400 by 200 view gives
    // (300,200).
    offsetX = point.x - viewWidth / 2;
    offsetY = point.y - viewHeight / 2;
    try
    {
      // invokeAndWait blocks until the scroll has run, so frames never overlap; it throws an Error
      // if called on the event dispatch thread.
      SwingUtilities.invokeAndWait(repaintTask);
    } catch (InterruptedException e)
    {
      ExceptionHandler.handle(e);
    } catch (InvocationTargetException e)
    {
      ExceptionHandler.handle(e);
    }
  }


  // dispatch AWT event, stop animation on user input within the scroll pane
  private void handleEvent(AWTEvent event)
  {
    Object src = event.getSource();
    // Input counts as blocking when it comes from the scroll pane, from anything inside it, or
    // from a UserInputSource.
    boolean blocked = (src instanceof Component && (scrollPane == src
                                                    || scrollPane.isAncestorOf((Component) src)))
                      || src instanceof UserInputSource;

    if (blocked)
    {
      // mouse enter/exit and key release events don't stop the animation
      int id = event.getID();
      if (java.awt.event.MouseEvent.MOUSE_ENTERED != id
          && java.awt.event.MouseEvent.MOUSE_EXITED != id
          && java.awt.event.KeyEvent.KEY_RELEASED != id)
      {
        active = false;
      }
    }
  }


  /**
   * Animates along the given shape's path forwards.
   */
  void playForward(PathShape dg)
  {
    startAnimation(dg, new ForwardTraversal(this));
  }


  /**
   * Animates along the given shape's path backwards.
   */
  void playBackward(PathShape dg)
  {
    startAnimation(dg, new BackwardTraversal(this));
  }


  static Point[] pointsOf(ScrollAnimator animator)
  {
    return animator.points;
  }

  static boolean isActive(ScrollAnimator animator)
  {
    return animator.active;
  }

  static void scrollTo(ScrollAnimator animator, Point point)
  {
    animator.scrollTo(point);
  }

  /** Scrolls the view to the current offset (ScrollTask, on the event thread). */
  static void scroll(ScrollAnimator animator)
  {
    // The scroller comes from the traversal; the rectangle has the viewport size at the current
    // offset.
    animator.scroller.scroll(animator.view,
        new Rectangle(animator.offsetX, animator.offsetY, animator.viewWidth, animator.viewHeight));
  }

  static void dispatch(ScrollAnimator animator, AWTEvent event)
  {
    animator.handleEvent(event);
  }

  /** Ends the animation: it stops listening to the user's input. */
  static void finish(ScrollAnimator animator)
  {
    animator.active = false;
    // After this, isActive reports false and no further events reach handleEvent.
    Toolkit.getDefaultToolkit().removeAWTEventListener(animator.eventListener);
  }
}
