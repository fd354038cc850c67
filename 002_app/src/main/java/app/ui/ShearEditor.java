/*
 * Lets the user shear and scale a graphic by dragging one of four edge-midpoint handles while a
 * movable pivot stays fixed. Each drag step builds a transform about the pivot from the handle's
 * offset against its pre-drag spot; when drawing, only the change since the previous step is
 * applied to the figure, and the total is accumulated. finishTransform commits that total through
 * the callback and resets the figure's live transform, while a pivot drag instead moves the
 * figure's locator. Calls run press, drag steps, release, then finishTransform.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Editor that shears and scales a graphic about a movable pivot handle.
 */
public class ShearEditor extends GraphicEditor
{

  /**
   * Alias of the inherited handles manager; all five handles are registered here.
   */
  private HandleManager handleManager = handles;

  private PointHandle pivotHandle;

  private PointHandle westHandle;

  private PointHandle eastHandle;

  private PointHandle northHandle;

  private PointHandle southHandle;

  /**
   * Model bounds captured on mouse press; while non-null, the outline and drag reference points
   * use them, so those points stay put as the figure changes mid-drag.
   */
  private Bounds draggedBounds;

  /**
   * Handle position at press, used to lock one axis when a modifier is held.
   */
  private Point2D dragStartPoint;

  /**
   * Set once a drag step has changed the figure; finishTransform then undoes the live change
   * before resetting.
   */
  private boolean transformApplied;

  /**
   * Product of all steps applied since press; once any step is applied it equals the latest
   * currentTransform.
   */
  private AffineTransform accumulatedTransform;

  public ShearEditor(GraphicView model, GraphicElement view)
  {
    super(model, view);

    // Handles must exist before updateHandles positions them.
    createHandles();
    updateHandles(true);

    currentTransform = null;
  }

  /**
   * With updatePivot, the pivot goes to the figure's locator if one exists, else to the centre of
   * the model bounds. westHandle sits at top centre, eastHandle at bottom centre, northHandle at
   * left middle and southHandle at right middle.
   */
  private void updateHandles(boolean updatePivot)
  {
    Bounds b = super.figure.getModelBounds();
    Coordinate origin = b.getCenter();
    if (updatePivot)
    {
      // update the pivot location
      FigureLocator locator = super.figure.getLocator();
      if (locator == null)
      {
        pivotHandle.setLocation(origin.getX(), origin.getY());
      }
      else
      {
        pivotHandle.setLocation(locator.getX(), locator.getY());
      }
    }

    westHandle.setLocation(origin.getX(), b.getY());
    eastHandle.setLocation(origin.getX(), b.getY() + b.getHeight());
    northHandle.setLocation(b.getX(), origin.getY());
    southHandle.setLocation(b.getX() + b.getWidth(), origin.getY());
  }

  private void createHandles()
  {
    pivotHandle = new PivotHandle(this);
    handleManager.add(pivotHandle);
    this.westHandle = new PointHandle();
    handleManager.add(this.westHandle);
    this.eastHandle = new PointHandle();
    handleManager.add(this.eastHandle);
    this.northHandle = new PointHandle();
    handleManager.add(this.northHandle);
    this.southHandle = new PointHandle();
    handleManager.add(this.southHandle);
  }

  /**
   * Transform from the pre-drag shape to the shape of the latest drag step; null is reported as
   * identity by getCurrentTransform.
   */
  private AffineTransform currentTransform;

  public void paint(Graphics graphics, boolean fast)
  {
    Graphics2D g2 = (Graphics2D) graphics;

    RenderingUtil.prepare(g2);

    AffineTransform clientTrans =
        super.canvas.getClientTransform();

    // Fast paint shows the transformed outline of the figure but only the pivot handle; full paint
    // shows every handle.
    if (fast)
    {
      drawBoundary(g2, clientTrans);
      drawDashedOutline(g2, clientTrans);
      pivotHandle.paint(g2, clientTrans);
    }
    else
    {
      drawDashedOutline(g2, clientTrans);
      this.handleManager.paintHandles(graphics, clientTrans);
    }
  }

  private void drawDashedOutline(Graphics2D g2, AffineTransform clientTrans)
  {
    Shape s = transformShape(getSelectionBounds(), clientTrans);

    Stroke previousStroke = g2.getStroke();

    // One-pixel square-capped dash of 2 on, 4 off; the previous stroke is restored afterwards so
    // later painting is unaffected.
    g2.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 10.0f,
        new float[] {2, 4}, 0));

    g2.draw(s);
    g2.setStroke(previousStroke);
  }

  private Rectangle2D getSelectionBounds()
  {
    // use the bounds captured when the drag started, if a drag is in progress
    Bounds retVal = null;
    if (draggedBounds != null)
    {
      retVal = draggedBounds;
    }
    else
    {
      retVal = super.figure.getModelBounds();
    }

    return RectBounds.toRectangle(retVal);
  }

  private void drawBoundary(Graphics2D g2, AffineTransform clientTrans)
  {
    g2.draw(transformShape(super.figure.getOutline(1.0), clientTrans));
  }

  private Shape transformShape(Shape s, AffineTransform clientTrans)
  {

    // compute tranform to apply
    AffineTransform trans = null;

    if (this.currentTransform != null)
    {
      trans = getCurrentTransform();
    }

    // apply the transform on top of the client's transform
    if (clientTrans != null)
    {
      if (trans != null)
      {
        // Copying keeps preConcatenate from altering currentTransform; the result applies
        // currentTransform in model space first, then the client transform.
        trans = new AffineTransform(trans);
      }
      else
      {
        trans = new AffineTransform();
      }

      trans.preConcatenate(clientTrans);
    }

    // With neither transform present the shape is returned unchanged.
    if (trans != null)
    {
      s = trans.createTransformedShape(s);
    }
    return s;
  }

  /**
   * Returns the field object itself when set, which finishTransform then mutates in place.
   */
  AffineTransform getCurrentTransform()
  {
    if (this.currentTransform == null)
    {
      return new AffineTransform();
    }
    return currentTransform;
  }

  public void onMousePressed(Handle h, double x, double y)
  {
    // Only per-drag state is cleared; currentTransform is kept, so the first step of a new drag is
    // applied relative to it.
    this.draggedBounds = super.figure.getModelBounds();
    this.dragStartPoint = new Point2D.Double(h.getX(), h.getY());

    this.transformApplied = false;
    this.accumulatedTransform = null;
  }

  public void onMouseDragged(Handle h, double x, double y, int mod, boolean draw)
  {
    Coordinate newLocation = null;
    int direction = 0;
    // A pivot drag only moves the pivot; newLocation stays null, so the method returns before any
    // transform is built.
    if (this.pivotHandle == h)
    {
      h.setLocation(x, y);
    }
    else if (h == this.westHandle)
    {
      // Direction 1 (top/bottom handles) drives x-shear and y-scale; direction 0 (side handles)
      // drives y-shear and x-scale.
      newLocation = new BasicCoordinate(draggedBounds.getCenter().getX(), draggedBounds.getY());
      direction = 1;
    }
    else if (h == this.eastHandle)
    {
      newLocation = new BasicCoordinate(draggedBounds.getCenter().getX(), draggedBounds.getY()
          + draggedBounds.getHeight());
      direction = 1;
    }
    else if (h == this.northHandle)
    {
      newLocation = new BasicCoordinate(draggedBounds.getX(), draggedBounds.getCenter().getY());
      direction = 0;
    }
    else if (h == this.southHandle)
    {
      newLocation = new BasicCoordinate(draggedBounds.getX() + draggedBounds.getWidth(), draggedBounds
          .getCenter().getY());
      direction = 0;
    }

    // Any other handle leaves newLocation null and is ignored.
    if (newLocation == null)
    {
      return;
    }

    // constrain handle movement when a modifier is held
    if (mod == 0)
    {
      h.setLocation(x, y);
    }
    else
    {
      // With a modifier, a top/bottom handle keeps its press y and a side handle its press x, so
      // the drag mainly changes the shear term.
      if (direction != 0)
      {
        h.setLocation(x, this.dragStartPoint.getY());
      }
      else
      {
        h.setLocation(this.dragStartPoint.getX(), y);
      }
    }
    double dx = newLocation.getX();
    double dy = newLocation.getY();
    double hx = h.getX();
    double hy = h.getY();
    double pivotX = this.pivotHandle.getX();
    double pivotY = this.pivotHandle.getY();

    // Compute the new coordinates relative to the pivot, so it stays
    // stationary
    double relDX = dx - pivotX;
    double relDY = dy - pivotY;
    double relHX = hx - pivotX;
    double relHY = hy - pivotY;

    double xShear = 0.0f;
    if ((direction != 0) && (relDY != 0))
    {
      // Example: pivot (50,50), top handle moved from (50,0) to (70,-10) gives relD=(0,-50) and
      // relH=(20,-60), so xShear=20/-50=-0.4 and sy=-60/-50=1.2. A zero offset keeps shear 0 and
      // scale 1, avoiding division by zero.
      xShear = (relHX - relDX) / relDY;
    }

    double yShear = 0.0f;
    if ((direction == 0) && (relDX != 0))
    {
      yShear = (relHY - relDY) / relDX;
    }

    double sy = 1.0f;
    if ((direction != 0) && (relDY != 0))
    {
      sy = relHY / relDY;
    }

    double sx = 1.0f;
    if ((direction == 0) && (relDX != 0))
    {
      sx = relHX / relDX;
    }

    // A zero scale would flatten the figure and leave a non-invertible transform for the next
    // step's inverse; the step is dropped with currentTransform unchanged.
    if ((sy == 0) || (sx == 0))
    {
      return;
    }

    // create transform 
    AffineTransform newTransform = new AffineTransform();
    // The translations leave the pivot fixed. In the example, offset (0,-50) shears to (20,-50)
    // and scales to (20,-60), the dragged handle's new offset.
    newTransform.translate(pivotX, pivotY);
    newTransform.scale(sx, sy);
    newTransform.shear(xShear, yShear);
    newTransform.translate(-pivotX, -pivotY);

    // The figure already carries the previous step's transform, so only the difference is applied
    // below.
    AffineTransform toVeto = this.currentTransform;
    this.currentTransform = newTransform;

    // apply transform to model data
    if (draw)
    {
      if (!this.transformApplied)
      {
      	// Handles are hidden on the first applied step and shown again on mouse release.
      	this.handles.setVisible( false );
      }

      try
      {
        AffineTransform applied;
        if (toVeto != null)
        {
          // applied = current × inverse(previous): undoes the previous step and applies the new
          // one, leaving the figure at current applied to its pre-drag shape.
          applied = toVeto.createInverse();
          applied.preConcatenate(this.currentTransform);
        }
        else
        {
          applied = this.currentTransform;
        }
        this.figure.transform(applied);
        this.transformApplied = true;
        if (this.accumulatedTransform == null)
        {
          this.accumulatedTransform = new AffineTransform();
        }
        // Prepending each step keeps the product equal to the total change since press.
        this.accumulatedTransform.preConcatenate(applied);
      }
      catch (NoninvertibleTransformException e)
      {
        ErrorReporter.report(e);
      }
    }
  }

  public void onMouseReleased(Handle h, double x, double y)
  {
  	this.handles.setVisible( true );
  }

  public void finishTransform(TransformCallback cb, Handle h)
  {
    // special case if this is a pivot point 
    if (this.pivotHandle == h)
    {
      // With no locator, nothing is committed for a pivot move.
      FigureLocator locator = super.figure.getLocator();
      if (locator != null)
      {
        double oldX = locator.getX();
        double oldY = locator.getY();
        double newX = pivotHandle.getX();
        double newY = pivotHandle.getY();

        locator.setLocation(newX, newY);
        cb.locatorMoved(super.figure, oldX,
            oldY, newX, newY);
      }
      return;
    }

    // get the model component
    GraphicElement component = getModelComponent();

    // remember the transform shown before the final one is applied
    AffineTransform origAppliedTransform = getCurrentTransform();

    // apply the final transform to the model
    if (this.accumulatedTransform == null)
    {
      // If no step was applied, the displayed transform (identity if none) is committed; it is the
      // currentTransform object when that is set.
      this.accumulatedTransform = origAppliedTransform;
    }

    applyTransform(component, this.accumulatedTransform, cb);

    // after applying the transform to the model, undo the live
    // transform so that it is not compounded with the applied one
    if ((this.transformApplied) && (this.currentTransform != null))
    {
      try
      {
        // origAppliedTransform is the currentTransform object here, so this turns it into the
        // identity in place; the figure then gets identity and the next drag starts from no
        // change.
        origAppliedTransform.preConcatenate(this.currentTransform.createInverse());
      }
      catch (NoninvertibleTransformException e)
      {
        ErrorReporter.report(e);
      }
    }
    // tell the model to reset its transform
    component.setTransform(origAppliedTransform);
    // Clearing draggedBounds makes getSelectionBounds fall back to the live bounds.
    this.draggedBounds = null;
    this.transformApplied = false;
    this.accumulatedTransform = null;
  }

  private void applyTransform(GraphicElement c, AffineTransform trans,
      TransformCallback cb)
  {
    cb.commitTransform(c, trans);
  }

  public boolean onAttach(GraphicElement newModel)
  {
    // select only transformable elements
    if (!newModel.isTransformable())
    {
      // Non-transformable elements are refused before the superclass attaches them.
      return false;
    }
    super.onAttach(newModel);

    // A new model gets a fresh pivot position and no live transform.
    updateHandles(true);

    currentTransform = null;

    return true;
  }

  public boolean isEditable()
  {
    return true;
  }

  public Bounds getBounds()
  {
    Rectangle2D b = getSelectionBounds();
    // The result covers the selection rectangle and the pivot, mapped by currentTransform only, so
    // it stays in model coordinates.
    b.add(this.pivotHandle.getX(), this.pivotHandle.getY());

    b =
        transformShape(b, (AffineTransform) null).getBounds2D();

    return new RectBounds(b);
  }

}
