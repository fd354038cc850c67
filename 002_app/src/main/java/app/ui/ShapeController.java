package app.ui;

import java.awt.Graphics;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

/**
 * Edits something of a shape with handles (BoundingBoxController: an image fill): it makes its
 * handles, moves them as they are dragged, draws the selection and tells its target what changed.
 * Handles are placed in handle coordinates, the model's through the controller's transform.
 */
public abstract class ShapeController {

    protected final HandleList handles = new HandleList();

    /** The shape whose edited part changes as the handles move. */
    protected ImageFillTarget target;

    private EditContext context;
    /**
     * Identity by default, so handle and model coordinates agree until setTransform.
     */
    private AffineTransform transform = new AffineTransform();

    public void setTarget(ImageFillTarget target) {
        this.target = target;
    }

    public EditContext getContext() {
        return context;
    }

    public void setContext(EditContext context) {
        this.context = context;
    }

    /** The transform from model to handle coordinates (the identity unless set). */
    public AffineTransform getTransform() {
        // Copied both ways, so changing a transform given or returned never alters the
        // controller's own.
        return new AffineTransform(transform);
    }

    public void setTransform(AffineTransform transform) {
        this.transform = new AffineTransform(transform);
    }

    public Point2D toHandlePoint(Point2D model) {
        return transform.transform(model, null);
    }

    public Point2D toModelPoint(Point2D handle) {
        try {
            return transform.inverseTransform(handle, null);
        } catch (NoninvertibleTransformException e) {
            // A transform that cannot be inverted, such as one scaled by zero, hands back the
            // handle point unchanged, as the identity would.
            return new Point2D.Double(handle.getX(), handle.getY());
        }
    }

    public abstract void createHandles();

    /** An item the controller follows has changed; the base has nothing of its own to update. */
    public void onItemChanged(DiagramObject item) {
    }

    public abstract void moveHandle(Handle handle, double x, double y, double deltaX, double deltaY);

    public abstract void paintSelection(Graphics g, boolean isThumbnail, ViewTransform xform);

    /** A handle was let go; true where the controller changed its target for it. */
    public abstract boolean onHandleChanged(Handle changedHandle);
}
