package app.ui;

import java.awt.Component;

/**
 * Places dropped model elements on a diagram: a shape of each element's type, presenting the
 * element, one below the other from the point of the drop; then tells the callback.
 */
public final class ElementDropper {

    /** The space between two shapes placed by one drop. */
    static final int GAP = 10;

    private ElementDropper() {
    }

    public static DiagramElement[] drop(Component component, ModelElement2[] elements, Diagram2 source,
            Diagram2 target, int x, int y, int dropAction, DropCallback callback, boolean copy, Object owner) {
        DiagramElement[] shapes = new DiagramElement[elements.length];
        int top = y;
        for (int i = 0; i < elements.length; i++) {
            DiagramElement shape = target.createNode(elements[i].getModelType());
            shape.setModelElement(elements[i]);
            shape.setLocation(x, top);
            // Each shape goes below the one before. With y = 100 and a first shape 40 high, the
            // second is placed at 150.
            top += shape.getHeight() + GAP;
            shapes[i] = shape;
        }
        // With no elements, the callback is still told, with an empty array.
        if (callback != null) {
            callback.dropped(shapes);
        }
        return shapes;
    }
}
