package app.ui;

/**
 * The outlines a ShapeOutlineTool shows: the primary one (the shapes as they are) and the
 * secondary one (as the tool would leave them).
 */
public class ShapeOutline {

    /**
     * Both start as empty paths, so the getters return null only after a setter is given null.
     */
    private OutlinePath primaryShape = new OutlinePath();
    private OutlinePath secondaryShape = new OutlinePath();

    public OutlinePath getPrimaryShape() {
        return primaryShape;
    }

    public void setPrimaryShape(OutlinePath shape) {
        primaryShape = shape;
    }

    public OutlinePath getSecondaryShape() {
        return secondaryShape;
    }

    public void setSecondaryShape(OutlinePath shape) {
        secondaryShape = shape;
    }
}
