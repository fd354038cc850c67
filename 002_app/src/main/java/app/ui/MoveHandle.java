package app.ui;

/**
 * The handle that moves the whole of what a shape controller edits (BoundingBoxController: the
 * image, both corners along).
 */
public class MoveHandle extends PointHandle {

    public MoveHandle(ShapeController controller) {
        // This class adds nothing to PointHandle; what the handle moves is the controller's.
        super(controller);
    }
}
