package app.ui;

import java.awt.Rectangle;

/**
 * A helper of one element: a shape gives one for an element type (BaseDiagramElement.createHelper,
 * where it works on that shape), and a compare diagram's snapshot keeps one per component
 * (DiagramSynchronizer), which remembers where the component's shape was and puts it back there,
 * shown at a zoom.
 */
public class ElementHelper {

    private final Element2 component;

    private final Rectangle bounds;

    /** A helper of a shape's element (DefaultElementHelper). */
    protected ElementHelper() {
        // With no component, getElement gives null and scale does nothing.
        this.component = null;
        this.bounds = null;
    }

    /** Remembers where the component's shape is (model units). */
    public ElementHelper(SyncContext context, Element2 component) {
        this.component = component;
        DiagramElement element = component.getDiagramElement();
        // The bounds are copied once here, so a later move of the shape does not change where
        // scale puts it back.
        this.bounds = element == null ? null : new Rectangle(element.getX(), element.getY(), element.getWidth(), element.getHeight());
    }

    public DiagramElement getElement() {
        return component == null ? null : component.getDiagramElement();
    }

    /** Puts the shape back where it was and places the component there at the scale. */
    public void scale(double scale) {
        DiagramElement element = getElement();
        if (element == null || bounds == null) {
            return;
        }
        // The shape goes back in model units; only the component is scaled.
        element.setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
        // Each value is rounded on its own, half up. For example, x 15 at scale 0.5 gives 7.5,
        // then 8; width 101 gives 50.5, then 51.
        component.setBounds((int) Math.round(bounds.x * scale), (int) Math.round(bounds.y * scale),
                (int) Math.round(bounds.width * scale), (int) Math.round(bounds.height * scale));
    }
}
