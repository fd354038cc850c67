package app.ui;

/**
 * A ShapeUI whose geometry belongs to an owner; an owner that is a BoundsProvider also tells the
 * view the bounds of the shape's parts.
 */
public abstract class OwnedShapeUI extends ShapeUI {

    private final ShapeOwner owner;

    protected OwnedShapeUI(ShapeOwner owner) {
        // Fixed once made; a null owner is not rejected here.
        this.owner = owner;
    }

    public ShapeOwner getOwner() {
        return owner;
    }
}
