package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A compartment of a shape's data: the shapes in it, in order.
 */
public class CompartmentModel {

    private final List<ShapeModel> children = new ArrayList<ShapeModel>();

    /** Puts the shape at the end of the compartment. */
    public void add(ShapeModel shape) {
        children.add(shape);
        // The shape learns its compartment here; a shape added straight to the getChildren list is
        // not told it.
        shape.setCompartment(this);
    }

    /** The compartment, its children ready to be read and changed. */
    public CompartmentModel ensureLoaded(boolean load) {
        return this;
    }

    /** The shapes of the compartment; a change to the list changes the compartment. */
    public List getChildren() {
        return children;
    }
}
