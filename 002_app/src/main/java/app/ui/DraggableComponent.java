/*
 * Diagram component that follows an element and, when that element is a ShapeElement3 and the
 * component is not inside the shape's inner area, snaps each requested location onto the nearest
 * side of the shape. `direction` records that side. Location requests from setLocation, placeAt,
 * applyPendingLocation, clampSize and snapToAnchor all pass through computeLocation.
 * computeLocation writes its answer into `dragPoint` and stores the element-relative offsets, and
 * the caller hands `dragPoint` on to the superclass. The `settingLocation` flag marks these calls
 * so that nested location calls skip snapping and reuse the cached `inBounds`. When the element is
 * a Connector, margins, visible handles, editing and copying are restricted instead.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Vector;

public class DraggableComponent extends BaseComponent implements Draggable
{
  /**
   * Set while the component is shown or attached with a connector element.
   */
  private boolean connected;

  /**
   * Showing and attaching refresh `connected` from the current element type, so the flag reflects
   * the element at that moment.
   */
  protected void onShow()
  {
    super.onShow();
    updateConnected();
  }

  protected void onAttach()
  {
    super.onAttach();
    updateConnected();
  }

  private void updateConnected()
  {
    connected = getElement() instanceof Connector;
  }

  /**
   * Hiding and detaching always clear `connected`, whatever the element is.
   */
  protected void onHide()
  {
    super.onHide();
    resetConnected();
  }

  protected void onDetach()
  {
    super.onDetach();
    resetConnected();
  }

  private void resetConnected()
  {
    connected = false;
  }

  /**
   * Editing is refused if either the flag recorded at show/attach time or the current element
   * marks a Connector; only otherwise does the superclass decide.
   */
  public boolean isEditableBy(EditTool tool)
  {
    return (!connected && !(getElement() instanceof Connector)) ? super.isEditableBy(tool) : false;
  }

  /**
   * No handle is drawn while the element is a Connector.
   */
  public boolean isHandleVisible(int index)
  {
    return (getElement() instanceof Connector) ? false : super.isHandleVisible(index);
  }

  /**
   * Final, so every subclass stays attachable.
   */
  protected final boolean isAttachable()
  {
    return true;
  }

  /**
   * Restricts the usable handles of a component on a connector to the ones
   * that match its direction.
   */
  public boolean hitsHandle(Rectangle bounds, byte type, int handle, HitContext context)
  {
    // Only a handle the superclass already hit can survive the direction filter below.
    boolean hit = super.hitsHandle(bounds, type, handle, context);

    if (hit)
    {
      // A component inside the shape's inner area keeps every handle.
      if (isInBounds())
      {
        return hit;
      }

      Element2 element = getElement();

      if (element instanceof Connector && !element.isHidden())
      {
        // getDirection may run a flushed computeLocation once to settle the side while it is still
        // 0, which can move `dragPoint` and the offsets.
        int dir = getDirection();

        // Top and bottom (1, 3) keep only handles 3 and 7; any other value, including 0, keeps
        // only handles 1 and 5.
        if (dir != 1 && dir != 3)
        {
          hit = handle == 1 || handle == 5;
        }
        else
        {
          hit = handle == 3 || handle == 7;
        }
      }
    }

    return hit;
  }

  public int getTopMargin()
  {
    Element2 element = getElement();
    int margin;

    // On a visible connector the margin is the gap from the element's top to the component's top
    // plus the top grab size; with component y 40, element y 30 and height 20 that is 40 - 30 + 10
    // = 20.
    if (element instanceof Connector && !element.isHidden())
    {
      margin = getY() - element.getY() + getGrabHeightTop();
    }
    else
    {
      margin = super.getTopMargin();
    }

    return margin;
  }

  public int getRightMargin()
  {
    Element2 element = getElement();
    int margin;

    // Gap from the component's right edge to the element's right edge, plus the right grab size.
    if (element instanceof Connector && !element.isHidden())
    {
      margin = element.getRight() - getRight() + getGrabWidthRight();
    }
    else
    {
      margin = super.getRightMargin();
    }

    return margin;
  }

  public int getLeftMargin()
  {
    Element2 element = getElement();
    int margin;

    // Gap from the element's left edge to the component's left edge, plus the left grab size.
    if (element instanceof Connector && !element.isHidden())
    {
      margin = getX() - element.getX() + getGrabWidthLeft();
    }
    else
    {
      margin = super.getLeftMargin();
    }

    return margin;
  }

  public int getBottomMargin()
  {
    Element2 element = getElement();
    int margin;

    // Gap from the component's bottom edge to the element's bottom edge, plus the bottom grab
    // size.
    if (element instanceof Connector && !element.isHidden())
    {
      margin = element.getBottom() - getBottom() + getGrabHeightBottom();
    }
    else
    {
      margin = super.getBottomMargin();
    }

    return margin;
  }

  protected Vector getMovableItems(Selection selection)
  {
    return collectItems(selection);
  }

  /**
   * On a connector a layout change re-snaps with flush set, so it is not held back by a busy
   * diagram or UiFlags, and then repaints.
   */
  protected void onLayoutChanged()
  {
    super.onLayoutChanged();

    if (getElement() instanceof Connector)
    {
      applyPendingLocation();
      refreshView();
    }
  }

  /**
   * A connector can never become this component's parent.
   */
  protected boolean acceptsParent(DiagramObject target)
  {
    return (target instanceof Connector) ? false : super.acceptsParent(target);
  }

  /**
   * Keeps at least half of the preferred size overlapping the element.
   */
  protected void setBoundsInternal(int x, int y, int width, int height)
  {
    Element2 element = getElement();

    if (element != null)
    {
      Dimension preferredSize = getPreferredSize();

      // The left edge is capped at element right minus half the preferred width while the right
      // edge stays put. With half 20, element right 200, x 190 and width 30, maxX is 180, so width
      // becomes 40 and x becomes 180.
      if (keepsHorizontalOverlap())
      {
        int halfWidth = preferredSize.width / 2;
        int maxX = element.getRight() - halfWidth;

        if (x > maxX)
        {
          width += x - maxX;
          x = maxX;
        }
        else
        {
          // The other case pulls the right edge out to at least element x plus half width while x
          // stays the same. With element x 100, half 20, x 80 and width 30, the right edge 110 is
          // below 120, so width becomes 40 and x stays 120 - 40 = 80.
          int minRight = element.getX() + halfWidth;

          if (x + width < minRight)
          {
            width += minRight - (x + width);
            x = minRight - width;
          }
        }
      }

      if (keepsVerticalOverlap())
      {
        // Same clamping on the vertical axis, using half the preferred height against the
        // element's top and bottom.
        int halfHeight = preferredSize.height / 2;
        int maxY = element.getBottom() - halfHeight;

        if (y > maxY)
        {
          height += y - maxY;
          y = maxY;
        }
        else
        {
          int minBottom = element.getY() + halfHeight;

          if (y + height < minBottom)
          {
            height += minBottom - (y + height);
            y = minBottom - height;
          }
        }
      }
    }

    super.setBoundsInternal(x, y, width, height);
  }

  /**
   * Hooks that let a subclass turn off the overlap clamp on either axis.
   */
  protected boolean keepsHorizontalOverlap()
  {
    return true;
  }

  protected boolean keepsVerticalOverlap()
  {
    return true;
  }

  /**
   * Returns null when canCopyTo refuses, without calling the superclass.
   */
  public final Figure copyTo(AbstractDiagram target, boolean deep, boolean select)
  {
    Figure copy = null;

    if (canCopyTo(target))
    {
      copy = super.copyTo(target, deep, select);
    }

    return copy;
  }

  protected boolean canCopyTo(AbstractDiagram target)
  {
    boolean allowed = false;

    // Copies within the same diagram are always allowed. Copies elsewhere are refused only when
    // the element is a Connector that the target diagram does not contain.
    if (target == getDiagram())
    {
      allowed = true;
    }
    else
    {
      Element2 element = getElement();

      if (element == null || !(element instanceof Connector) ||
          ((Diagram2) target).contains((Figure) element))
      {
        allowed = true;
      }
    }

    return allowed;
  }

  /**
   * Output buffer of computeLocation, which callers read right after the call. setDirection
   * replaces it with the current location.
   */
  private Point dragPoint = null;
  
  /**
   * 1 and 3 are the top and bottom sides, 2 and 4 right and left; 0 matches neither test.
   */
  public boolean isNorthOrSouth()
  {
    return (direction == 1 || direction == 3);
  }
  
  public boolean isEastOrWest()
  {
    return (direction == 4 || direction == 2);
  }
  
  /**
   * While this is set, computeLocation keeps the stored offsets, unless offsetX is still negative.
   */
  private boolean refreshing = false;
  public void refreshSilently()
  {
    refreshing = true;
    super.refreshSilently();
    refreshing = false;
  }
  
  /**
   * The side of the parent shape the component is attached to: 1 top,
   * 2 right, 3 bottom, 4 left, 0 if not yet determined.
   */
  private int direction = 0;

  /**
   * Determines if dragging has started.
   */
  private boolean dragStarted = false;
  
  /**
   * Remembers the free move state from before the drag started.
   */
  private boolean wasInBounds = false;
  
  public DraggableComponent(Diagram2 diagram, DiagramStyle style)
  {
    super(diagram, style);
    this.dragPoint = new Point();
  }
  
  /**
   * Stray calls while detached, loading or during a busy diagram do no re-placement, but freeMove
   * below is still recomputed.
   */
  protected void onTargetChanged(Element2 element)
  {
    super.onTargetChanged(element);
    
    if (!isDetached() && !isLoading())
    {
      Diagram2 diagram = getDiagram();
      
      if (diagram != null && !diagram.isBusy())
      {
        if (element != null)
        {
          TaskQueue queue = TaskQueue.getInstance();
          
          // An UpdateTask is queued only while the queue is active and not running.
          if (queue != null && queue.isActive() && !queue.isRunning())
          {
            queue.enqueue(new UpdateTask(this));
          }
          
          // A hidden element skips the bounds check through short-circuiting. Either a hidden
          // element or a location outside the inner area is re-placed at the current coordinates.
          if (element.isHidden() || !updateBoundsFlag(getX(), getY(), getWidth(), getHeight()))
          {
            setPosition(getX(), getY());
          }
          getDiagram().getSelectionManager().refresh();
        }
      }

    }
    
    // Free moving is on unless the element is a ShapeElement3 and the component is outside its
    // inner area.
    freeMove = !(getElement() instanceof ShapeElement3) || isInBounds();
  }

  /**
   * Begins a drag event.
   */
  protected void onMoveStarted(int x0, int y0, boolean topLeft, boolean shiftDown)
  {
    // freeMove is saved on every call. Only the first call of a drag may force it on, and only
    // when the element is not a ShapeElement3 or is hidden.
    wasInBounds = freeMove;

    if (!dragStarted)
    {
      dragStarted = true;

      if (!freeMove)
      {
        Element2 element = getElement();
        
        if (!(element instanceof ShapeElement3) || element.isHidden())
        {
          freeMove = true;
        }
      }
    }
    
    super.onMoveStarted(x0, y0, topLeft, shiftDown);
  }

  public void onMouseReleased(MouseEvent e)
  {
    super.onMouseReleased(e);

    // Ends the drag and restores the freeMove value saved at its start.
    if (dragStarted)
    {
      dragStarted = false;
      freeMove = wasInBounds;
    }
  }

  /**
   * Guard against recursive calls to setLocation.
   */
  private boolean settingLocation = false;
  
  /**
   * Runs the same side choice as computeLocation, but on a fresh copy of `dragPoint` and a local
   * `direction`. The `direction` field and onDirectionChanged stay untouched, while
   * updateBoundsFlag may still change `inBounds`.
   */
  protected Point computeSnappedPoint(int x, int y)
  {
    Point loc = new Point(dragPoint);
    int oldDirection = direction;
    double offsetXBefore = offsetX;
    double offsetYBefore = offsetY;
    boolean refreshBefore = refreshing;

    if (isFreeMoving())
    {
      loc.setLocation(x, y);
    }
    else
    {
      Diagram2 diagram = getDiagram();
      Element2 element = getElement();

      // A location inside the inner area is returned as requested.
      if (getEditor() != null && diagram != null &&
          element instanceof ShapeElement3 &&
          !element.isHidden() && updateBoundsFlag(x, y, getWidth(), getHeight()))
      {
        loc.setLocation(x, y);
      }
      else if (!dragStarted && isSelectable() && !settingLocation)
      {
        updateBoundsFlag(x, y, getWidth(), getHeight());
        loc.setLocation(x, y);
      }
      else
      {
        int snapDir = oldDirection,
            direction = snapDir;
        
        boolean snapped = false;

        if (getEditor() != null &&
            diagram != null)
        {
          if (element instanceof ShapeElement3)
          {
            int shapeX = element.getX();
            int shapeY = element.getY();
            int shapeW = element.getWidth();
            int shapeH = element.getHeight();

            boolean horizontal = false;
            int sx = x;
            int sy = y;

            int halfW = getWidth()/2;
            int halfH = getHeight()/2;
            
            int dl = sx - shapeX + halfW;
            int dr = shapeX + shapeW - (sx + halfW);
            int dt = sy - shapeY + halfH;
            int db = shapeY + shapeH - (sy + halfH);

            // Nearest side from the distances of the component centre to each shape edge; ties
            // between axes go to left/right.
            int min = Math.min(Math.min(Math.min(dl, dr), dt), db);

            if (min == dl || min == dr)
            {
              horizontal = true;
            }

            if (!horizontal)
            {
              if (dt < db)
              {
                direction = 1;
              }
              else
              {
                direction = 3;
              }
            }
            else
            {
              if (dl < dr)
              {
                direction = 4;
              }
              else
              {
                direction = 2;
              }
            }

            if (snapDir == 0 || snapDir == direction || shouldSnap())
            {
              loc.setLocation(x, y);

              if (snapDir != direction && !snapped)
              {
                snapped = true;
                snapDir = direction;
              }
            }

            int westBorder = getGrabWidthLeft();
            int eastBorder = getGrabWidthRight();
            int northBorder = getGrabHeightTop();
            int southBorder = getGrabHeightBottom();

            if (!horizontal)
            {
              x = sx;

              if (x + westBorder < shapeX)
              {
                x = shapeX - westBorder;
              }
              else if (x + eastBorder > shapeX + shapeW)
              {
                x = shapeX + shapeW - eastBorder;
              }

              if (dt < db)
              {
                y = shapeY - northBorder;
              }
              else
              {
                y = shapeY + shapeH - southBorder;
              }
            }
            else
            {
              y = sy;

              if (y + northBorder < shapeY)
              {
                y = shapeY - northBorder;
              }
              else if (y + southBorder > shapeY + shapeH)
              {
                y = shapeY + shapeH - southBorder;
              }

              // Snaps x to the westBorder or eastBorder of the shape
              if (dl < dr)
              {
                x = shapeX - westBorder;
              }
              else
              {
                x = shapeX + shapeW - eastBorder;
              }
            }
          }
        }

        if (oldDirection == 0 || oldDirection == direction || shouldSnap())
        {
          loc.setLocation(x, y);

          if (oldDirection != direction && !snapped)
          {
            snapped = true;
            snapDir = direction;
          }
        }
        else
        {
          loc.setLocation(getX(), getY());
        }
      }
    }
    
    Element2 element = getElement();

    if (element != null)
    {
      if (!refreshBefore || offsetXBefore < 0)
      {
        double scale = getDiagram().getScale();
        double snappedOffsetX = loc.x / scale - element.getRelativeX();
        double snappedOffsetY = loc.y / scale - element.getRelativeY();
      }
    }

    return loc;
  }
  
  /**
   * Indicates if this component is currently placed within the bounds of its
   * parent shape. Default is false.
   */
  private boolean inBounds = false;
  
  /**
   * Sets if this component is currently within bounds.
   */
  public void setInBounds(boolean inBounds)
  {
    if (isSnapEnabled())
    {
      this.inBounds = inBounds;
    }
  }

  /**
   * Returns true if the current location is valid.
   */
  private boolean updateBoundsFlag(double x, double y,
      double w, double h)
  {
    // With snapping disabled, which is the default, nothing is recomputed and the cached flag is
    // returned.
    if (isSnapEnabled())
    {
      TaskQueue queue = TaskQueue.getInstance();
      
      // Nested location calls and running queue tasks reuse the last result instead of
      // recomputing.
      if (settingLocation || (queue != null && queue.isRunning()))
      {
        return inBounds;
      }
      
      // While the queue is active but idle, a BoundsTask is queued to recheck later; the flag is
      // still computed now.
      if (queue != null && queue.isActive() && !queue.isRunning())
      {
        queue.enqueue(new BoundsTask(this));
      }
      
      inBounds = false;
      Element2 element = getElement();

      if (element instanceof ShapeElement3)
      {
        ShapeElement3 shape = (ShapeElement3) element;
        // `cmp` is a border band of 10 units scaled by zoom. A shape no wider than 2*cmp plus the
        // component width, or no taller by the same rule, leaves `inBounds` false.
        double cmp = 10.0*getZoom();

        Rectangle2D shapeBounds = shape.getShapeBounds();

        if (shapeBounds.getWidth() > 2*cmp + getWidth() &&
            shapeBounds.getHeight() > 2*cmp + getHeight())
        {
          Rectangle2D inRect = new Rectangle2D.Double(
              shapeBounds.getMinX() + cmp, shapeBounds.getMinY() + cmp,
              shapeBounds.getWidth() - 2*cmp,
              shapeBounds.getHeight() - 2*cmp);

          Rectangle2D.Double bounds = new Rectangle2D.Double(x, y, w, h);

          if (inRect.intersects(bounds))
          {
            Rectangle2D west = new Rectangle2D.Double(shapeBounds.getMinX(),
                shapeBounds.getMinY(), cmp, shapeBounds.getHeight());

            Rectangle2D east = new Rectangle2D.Double(shapeBounds.getMaxX()
                - cmp, shapeBounds.getMinY(), cmp, shapeBounds.getHeight());

            Rectangle2D north = new Rectangle2D.Double(shapeBounds.getMinX(),
                shapeBounds.getMinY(), shapeBounds.getWidth(), cmp);

            Rectangle2D south = new Rectangle2D.Double(shapeBounds.getMinX(),
                shapeBounds.getMaxY() - cmp, shapeBounds.getWidth(), cmp);

            // True only when the bounds meet the inner rectangle and touch none of the four border
            // strips. With zoom 1, a 200x100 shape at the origin and a 20x20 component at (50,40),
            // no strip is touched, so the result is true; at (5,40) the west strip is touched, so
            // it is false.
            inBounds = !(west.intersects(bounds) || east.intersects(bounds)
                || north.intersects(bounds) || south.intersects(bounds));
          }
        }
      }
    }
    
    return inBounds;
  }

  /**
   * Returns true if the component is currently within the bounds of its
   * parent shape.
   */
  public boolean isInBounds()
  {
    return inBounds;
  }


  /**
   * Hook for subclass to implement snapping.
   */
  public boolean isSnapEnabled()
  {
    return false;
  }
  
  /**
   * Public entry that rechecks the current bounds.
   */
  public final void updateBounds() 
  {
    updateBoundsFlag(getX(), getY(), getWidth(), getHeight());
  }

  /**
   * Checks if the component is still within bounds after resizing.
   */
  protected void onSizeUpdated()
  {
    // A resize can move the component into or out of the inner area, so freeMove follows the new
    // flag.
    super.onSizeUpdated();
    updateBoundsFlag(getX(), getY(), getWidth(), getHeight());
  
    freeMove = !(getElement() instanceof ShapeElement3) || isInBounds();
  }

  /**
   * Computes the location to move the component to.
   */
  private void computeLocation(int x, int y, boolean flush)
  {
    // When UiFlags is enabled and flush is not set, no snapping happens and the raw point is used.
    // Flush also lets snapping proceed while the diagram is busy.
    if (!UiFlags.isEnabled() || flush)
    {
      if (isFreeMoving())
      {
        dragPoint.setLocation(x, y);
      }
      else
      {
        Diagram2 diagram = getDiagram();
        Element2 element = getElement();

        // A location inside the inner area is accepted unsnapped. updateBoundsFlag runs last, so
        // it only runs when the earlier conditions hold.
        if (getEditor() != null &&
            diagram != null &&
            (!diagram.isBusy() || flush) &&
            element instanceof ShapeElement3 &&
            updateBoundsFlag(x, y, getWidth(), getHeight()))
        {
          dragPoint.setLocation(x, y);
        }
        else if (!dragStarted && isSelectable() && !settingLocation)
        {
          updateBoundsFlag(x, y, getWidth(), getHeight());
          dragPoint.setLocation(x, y);
        }
        else
        {
          int oldDirection = direction;
          int ndir = oldDirection;

          boolean snapped = false;

          // Without an editor, a diagram, a free diagram or a ShapeElement3, ndir stays at the old
          // direction, so the raw point is accepted below.
          if (getEditor() != null &&
              diagram != null &&
              (!diagram.isBusy() || flush))
          {
            if (element instanceof ShapeElement3)
            {
              int shapeX = element.getX();
              int shapeY = element.getY();
              int shapeW = element.getWidth();
              int shapeH = element.getHeight();

              boolean horizontal = false;
              int sx = x;
              int sy = y;

              int halfW = getWidth()/2;
              int halfH = getHeight()/2;
              
              // Distances from the component centre to each edge. For a 200x100 shape at (100,100)
              // and a 20x20 component at (110,150), the centre is (120,160), giving dl 20, dr 180,
              // dt 60 and db 40.
              int dl = sx - shapeX + halfW;
              int dr = shapeX + shapeW - (sx + halfW);
              int dt = sy - shapeY + halfH;
              int db = shapeY + shapeH - (sy + halfH);

              int min = Math.min(Math.min(Math.min(dl, dr), dt), db);

              // When the smallest distance is dl or dr the left/right sides win, including ties
              // with dt or db. In the example dl is smallest, so the side becomes 4.
              if (min == dl || min == dr)
              {
                horizontal = true;
              }

              if (!horizontal)
              {
                // Equal distances pick bottom here and right below, because the comparisons are
                // strict.
                if (dt < db)
                {
                  ndir = 1;
                }
                else
                {
                  ndir = 3;
                }
              }
              else
              {
                if (dl < dr)
                {
                  ndir = 4;
                }
                else
                {
                  ndir = 2;
                }
              }

              // With shouldSnap returning true, which is the default, a side change is always
              // accepted. `snapped` keeps onDirectionChanged from firing twice in one call.
              if (oldDirection == 0 || oldDirection == ndir || shouldSnap())
              {
                dragPoint.setLocation(x, y);

                if (oldDirection != ndir && !snapped)
                {
                  snapped = true;
                  direction = ndir;
                  onDirectionChanged(oldDirection);
                }
              }

              int westBorder = getGrabWidthLeft();
              int eastBorder = getGrabWidthRight();
              int northBorder = getGrabHeightTop();
              int southBorder = getGrabHeightBottom();

              // The coordinate along the side is clamped so the grab point stays on the shape; the
              // other coordinate is pinned so the grab point sits on the edge. In the example x
              // becomes 100 - 10 = 90 and y stays 150.
              if (!horizontal)
              {
                x = sx;

                if (x + westBorder < shapeX)
                {
                  x = shapeX - westBorder;
                }
                else if (x + eastBorder > shapeX + shapeW)
                {
                  x = shapeX + shapeW - eastBorder;
                }

                if (dt < db)
                {
                  y = shapeY - northBorder;
                }
                else
                {
                  y = shapeY + shapeH - southBorder;
                }
              }
              else
              {
                y = sy;

                if (y + northBorder < shapeY)
                {
                  y = shapeY - northBorder;
                }
                else if (y + southBorder > shapeY + shapeH)
                {
                  y = shapeY + shapeH - southBorder;
                }

                // Snaps x to the westBorder or eastBorder of the shape
                if (dl < dr)
                {
                  x = shapeX - westBorder;
                }
                else
                {
                  x = shapeX + shapeW - eastBorder;
                }
              }
            }
          }

          if (oldDirection == 0 || oldDirection == ndir ||
              shouldSnap())
          {
            dragPoint.setLocation(x, y);

            if (oldDirection != ndir && !snapped)
            {
              snapped = true;
              direction = ndir;
              onDirectionChanged(oldDirection);
            }
          }
          else
          {
            // A side change that is refused leaves the component where it is.
            dragPoint.setLocation(getX(), getY());
          }

        }
      }
    }
    else
    {
      dragPoint.setLocation(x, y);
    }

    Element2 element = getElement();

    if (element != null)
    {
      // Offsets are kept unscaled: with scale 2, `dragPoint` x 300 and element relative x 120,
      // offsetX becomes 30.
      if (!refreshing || offsetX < 0)
      {
        double scale = getDiagram().getScale();
        offsetX = dragPoint.x / scale - element.getRelativeX();
        offsetY = dragPoint.y / scale - element.getRelativeY();
      }
    }
  }
  
  /**
   * Determines if free moving is current.
   */
  protected boolean isFreeMoving()
  {
    return false;
  }

  /**
   * Returns true iff the component is droppable at its current location.
   */
  public boolean isDropAllowed()
  {
    // Drops are blocked only for a ShapeElement3 element while the component is outside its inner
    // area.
    return !(getElement() instanceof ShapeElement3) || isInBounds();
  }
  
  /**
   * Returns true iff the component is droppable at its current location.
   */
  protected boolean isDropTargetValid(ArrayList shapes, int index)
  {
    Element2 elt = getElement();
    
    // The drop is also valid when the element is among the given shapes.
    return !(elt instanceof ShapeElement3) ||
      shapes.contains(elt) || isInBounds();
  }
  
  /**
   * Hook to force snapping.
   */
  protected boolean shouldSnap()
  {
    // Returning false makes computeLocation keep the current location whenever the nearest side
    // differs from the recorded one.
    return true;
  }


  /**
   * Grab sizes set how far a snapped component reaches past the edge; half the size centres it on
   * the edge.
   */
  protected int getGrabHeightBottom()
  {
    return getHeight() / 2;
  }


  protected int getGrabHeightTop()
  {
    return getHeight() / 2;
  }


  protected int getGrabWidthRight()
  {
    return getWidth() / 2;
  }

  protected int getGrabWidthLeft()
  {
    return getWidth() / 2;
  }
  
  /**
   * Called after `direction` already holds the new side, with the previous side as argument.
   */
  protected void onDirectionChanged(int oldDirection)
  {
  }
  
  protected void reapplyDirection()
  {
    // Passes the current side as the old one, so the hook sees no change.
    onDirectionChanged(direction);
  }

  /**
   * The relative offset of this component to its element.
   */
  private double offsetX = -1,
      offsetY = 0;
  
  /**
   * Indicates if free move is enabled. Default is true.
   */
  private boolean freeMove = true;
  
  /**
   *  Returns true iff move is enabled.
   */
  private boolean isMoveEnabled()
  {
    // Inside a guarded location call, movement is also disabled for ShapeElement3 elements.
    return freeMove && (!settingLocation || !(getElement() instanceof ShapeElement3));
  }


  public void onAddedTo(int x, int y, BaseComponent p)
  {
    // Uses the new parent's element and is set before the superclass handles the addition.
    freeMove = !(p.getElement() instanceof ShapeElement3) || isInBounds();

    super.onAddedTo(x, y, p);
  }

  public void setLocation(int x, int y)
  {
    // Only the outermost call snaps; nested calls pass raw coordinates straight to the superclass.
    if (!settingLocation)
    {
      settingLocation = true;

      try
      {
        computeLocation(x, y, false);
        super.setLocation(dragPoint.x, dragPoint.y);
      }
      catch (Throwable e)
      {
        // Errors are reported instead of rethrown, and the guard is cleared in finally either way.
        ErrorLog.report(e);
      }
      finally
      {
        settingLocation = false;
      }
    }
    else
    {
      super.setLocation(x, y);
    }
  }

  /**
   * Implements snapping during resize.
   */
  protected void clampSize(Dimension size)
  {
    // Corrects width for small values
    if (size.width < 0)
    {
      int x = getX();

      // When the left edge would pass 0, the width becomes the negated result of super.adjustX(x);
      // with x 30 and width -50, an adjustX result of 30 gives width -30.
      if (x + size.width < 0)
      {
        size.width = -super.adjustX(x);
      }
    }

    // Correct height for small values
    if (size.height < 0)
    {
      int y = getY();

      if (y + size.height < 0)
      {
        size.height = -super.adjustY(y);
      }
    }

    super.clampSize(size);
    
    Element2 element = getElement();
    
    // Corrects position and size relative to the connector
    if (element instanceof Connector && !getDiagram().getSelectionManager().getSelected().contains(element))
    {
      int x = getX();
      int y = getY();

      computeLocation(x + size.width, y + size.height, false);

      size.width = dragPoint.x - x;
      size.height = dragPoint.y - y;
    }
  }

  /**
   * Sets the position of the component.
   */
  public void applyPendingLocation()
  {
    // Flush snaps even while the diagram is busy or UiFlags is enabled. The superclass is called
    // directly, so the guard is not set.
    computeLocation(getX(), getY(), true);
    super.setLocation(dragPoint);
  }

  /**
   * Sets the position of the component.
   */
  public void setLocation(Point p)
  {
    if (!settingLocation)
    {
      settingLocation = true;

      try
      {
        computeLocation(p.x, p.y, false);
        super.setLocation(dragPoint);
      }
      catch (Throwable e)
      {
        ErrorLog.report(e);
      }
      finally
      {
        settingLocation = false;
      }
    }
    else
    {
      super.setLocation(p);
    }
  }
  
  protected void moveInternal(int dx, int dy, boolean topLeft)
  {
    // Location calls made during the superclass move take the raw path; the guard is reset to
    // false afterwards.
    settingLocation = true;

    try
    {
      super.moveInternal(dx, dy, topLeft);
    }
    finally
    {
      settingLocation = false;
    }
  }


  /**
   * Guard against recursive drop calls.
   */
  public void dropAt(int dx, int dy, DropInfo info, boolean rollback)
  {
    // Nested drops run without resetting the guard; errors from the outer call are reported, not
    // rethrown.
    if (!settingLocation)
    {
      settingLocation = true;

      try
      {
        super.dropAt(dx, dy, info, rollback);
      }
      catch (Throwable e)
      {
        ErrorLog.report(e);
      }
      finally
      {
        settingLocation = false;
      }
    }
    else
    {
      super.dropAt(dx, dy, info, rollback);
    }
  }

  protected void moveGuarded(int dx, int dy)
  {
    // The previous guard value is restored, so an enclosing guarded call stays guarded.
    boolean oldLocationSet = settingLocation;
    settingLocation = true;
    
    try
    {
      super.moveGuarded(dx, dy);
    }
    finally
    {
      settingLocation = oldLocationSet;
    }
  }
  
  /**
   * Snaps the location before placing the component.
   */
  public void placeAt(int x, int y, boolean forceNewParent,
      boolean absolute, boolean createNew, boolean swap, boolean moveSl)
  {
    if (!settingLocation)
    {
      settingLocation = true;

      try
      {
        computeLocation(x, y, false);
        // The outer call passes the snapped point with `absolute` forced false; nested calls pass
        // the arguments unchanged.
        super.placeAt(dragPoint.x, dragPoint.y,
            forceNewParent, false, createNew, swap, moveSl);
      }
      catch (Throwable e)
      {
        ErrorLog.report(e);
      }
      finally
      {
        settingLocation = false;
      }
    }
    else
    {
      super.placeAt(x, y, forceNewParent, absolute,
          createNew, swap, moveSl);
    }
  }

  public int adjustY(int y)
  {
    // With movement disabled, coordinates are returned as given and the superclass adjustment is
    // skipped.
    return (isMoveEnabled()) ? super.adjustY(y) : y;
  }

  public int adjustX(int x)
  {
    return (isMoveEnabled()) ? super.adjustX(x) : x;
  }

  protected void onRelease()
  {
    super.onRelease();
  }

  /**
   * Moves this component to the relative position.
   */
  public void snapToAnchor(boolean repeat)
  {
    Element2 element = getElement();

    // Components inside the inner area are not moved. Scaled offsets rebuild the position: element
    // x 100, offsetX 30 and scale 2 give x 160.
    if (element != null && !isInBounds())
    {
      double scale = getDiagram().getScale();
      int x = (int) (element.getX() + offsetX * scale);
      int y = (int) (element.getY() + offsetY * scale);

      if (!repeat)
      {
        // moveTo goes through setLocation, so the point is snapped under the guard. The repeat
        // path snaps unguarded and then relocates.
        moveTo(x, y);
      }
      else
      {
        computeLocation(x, y, false);
        relocate(dragPoint.x, dragPoint.y, true, true, true, true, true, true);
      }

      getDiagram().getSelectionManager().refresh();
      refreshView();
    }
  }

  protected void moveTo(int x, int y)
  {
    setLocation(x, y);
  }

  /**
   * Clears the keyMoving flag and calls super.
   */
  protected void onEventStart(DragEvent e, DragContext context)
  {
    keyMoving = false;
    super.onEventStart(e, context);
  }

  /**
   * Changes keyMoving flag and calls super.
   */
  protected boolean onEventBegin(DragEvent e)
  {
    // Always reports true, whatever the superclass does.
    keyMoving = true;
    super.onEventBegin(e);

    return true;
  }

  /**
   * Flag to indicate key movement.
   */
  private boolean keyMoving = false;

  /**
   * Returns true iff keyMoving has been set.
   */
  public boolean isKeyMoving()
  {
    return keyMoving;
  }

  /**
   * Sets the direction.
   */
  public void setDirection(int direction)
  {
    // Sets the side without calling onDirectionChanged, and rebases `dragPoint` and the offsets on
    // the current location. Offsets stay unchanged when there is no element.
    this.direction = direction;
    
    dragPoint = getLocation();
    Element2 element = getElement();

    if (element != null)
    {
      double scale = getDiagram().getScale();
      offsetX = dragPoint.x / scale - element.getRelativeX();
      offsetY = dragPoint.y / scale - element.getRelativeY();
    }
  }

  public int getDirection()
  {
    // A 0 side triggers a flushed snap. Without a shape element it stays 0.
    if (direction == 0)
    {
      computeLocation(getX(), getY(), true);
    }
    
    return direction;
  }

  /**
   * Updates the offset from the given position.
   */
  void updateOffset(int x, int y)
  {
    // Offset here is the component's own relative position minus the given point.
    offsetX = getRelativeX() - x;
    offsetY = getRelativeY() - y;
  }

  /**
   * All six drag and resize permissions share the same isMoveEnabled answer and are final.
   */
  public final boolean isDragAllowed()
  {
    return isMoveEnabled();
  }

  public final boolean isResizeAllowed()
  {
    return isMoveEnabled();
  }

  public final boolean isMoveAllowed()
  {
    return isMoveEnabled();
  }

  public final boolean canStartDrag()
  {
    return isMoveEnabled();
  }

  public final boolean canStartResize()
  {
    return isMoveEnabled();
  }

  public final boolean canEndDrag()
  {
    return isMoveEnabled();
  }
  
  public boolean isLockedAgainstParent()
  {
    return false;
  }

  /**
   * Copies cached location information about the component.
   */
  protected void copyStateFrom(PropertyEvent event, Object source)
  {
    super.copyStateFrom(event, source);
    // Assumes the source is a DraggableComponent and copies `inBounds` directly, even with
    // snapping disabled.
    inBounds = ((DraggableComponent) source).isInBounds();
    
    Element2 element = getElement();
    
    // A visible connector is re-snapped with flush and then repainted.
    if (element instanceof Connector && !element.isHidden())
    {
      applyPendingLocation();
      getView().repaint();
    }
  }

}
