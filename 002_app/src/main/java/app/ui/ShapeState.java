package app.ui;

import java.awt.Rectangle;

/**
 * The bounds of a shape's component kept by a DiagramElementGroup (the group that makes it): the
 * bounds given, or, where none are given, the bounds its shape has when the state is made. restore
 * puts them back.
 */
class ShapeState {

    private final Element2 component;

    private final Rectangle bounds;

    ShapeState(DiagramElementGroup group, Element2 component, Rectangle bounds) {
        this.component = component;
        DiagramElement element = component.getDiagramElement();
        // Given bounds are copied; without them the element's bounds are taken, and without an
        // element the state keeps null.
        this.bounds = bounds != null ? new Rectangle(bounds) : element == null ? null : element.getBounds();
    }

    /** Gives the state's shape its kept bounds again. */
    static void restore(ShapeState state) {
        DiagramElement element = state.component.getDiagramElement();
        // A state without bounds, or a component that has lost its element, puts nothing back.
        if (element != null && state.bounds != null) {
            element.setBounds(state.bounds.x, state.bounds.y, state.bounds.width, state.bounds.height);
        }
    }
}
