package app.ui;

/**
 * What a drawn shape holds (DiagramShape2.getData): its bounds. A shape without bounds is empty;
 * one is valid only with a width and a height above zero.
 */
public class ShapeData {

    private Bounds bounds;

    public Bounds getBounds() {
        return bounds;
    }

    public void setBounds(Bounds bounds) {
        this.bounds = bounds;
    }

    public boolean isEmpty() {
        return bounds == null;
    }

    public boolean isValid() {
        // Zero counts as invalid: bounds of width 10 and height 0 are neither empty nor valid.
        return bounds != null && bounds.getWidth() > 0 && bounds.getHeight() > 0;
    }

    public ShapeData copy() {
        ShapeData copy = new ShapeData();
        // New Bounds, so changing the copy's bounds leaves these unchanged; compartments and
        // shapes are not carried into the copy.
        copy.bounds = bounds == null ? null
                : new Bounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
        return copy;
    }

    /** The key its record is stored under (ModelElementData, ShapeDataCodec). */
    public String getKey() {
        return "ShapeData";
    }

    /** A copy that shares nothing with this (ModelElementData.copyFrom). */
    public Object clone() {
        return copy();
    }

    private final java.util.List<CompartmentModel> compartments = new java.util.ArrayList<CompartmentModel>();
    private final java.util.List<ShapeModel> shapes = new java.util.ArrayList<ShapeModel>();

    public void addCompartment(CompartmentModel compartment) {
        compartments.add(compartment);
    }

    public CompartmentModel getCompartment(int index) {
        return compartments.get(index);
    }

    /** The index of the compartment that holds the shape; -1 where none does. */
    public int indexOf(ShapeModel shape) {
        for (int i = 0; i < compartments.size(); i++) {
            // Compartments are searched in order; a shape held by two gives the lower index.
            if (compartments.get(i).getChildren().contains(shape)) {
                return i;
            }
        }
        return -1;
    }

    /** Keeps the shape among the data's shapes (a replacement, before it takes its place). */
    public void addShape(ShapeModel shape) {
        shapes.add(shape);
    }

    public java.util.List<ShapeModel> getShapes() {
        // A copy of the list; adding to it leaves the data's shapes unchanged.
        return new java.util.ArrayList<ShapeModel>(shapes);
    }
}
