package app.ui;

import java.awt.Point;

/**
 * Reads and writes the coordinates ConnectionResizeTracker works with: of shape components,
 * points and edit parts, and keeps a moved point on the diagram (no negative coordinate).
 */
public class LayoutHelper {

    public int getX(Element2 component) {
        return component.getX();
    }

    public int getY(Element2 component) {
        return component.getY();
    }

    public int getWidth(Element2 component) {
        return component.getWidth();
    }

    public int getX(Point point) {
        return point.x;
    }

    public int getY(Point point) {
        return point.y;
    }

    public void setX(Point point, int x) {
        point.x = x;
    }

    public void setY(Point point, int y) {
        point.y = y;
    }

    /** The x of the part's element on its diagram. */
    public int getX(EditPart part) {
        // Reads the coordinate from the part's element, not from the part.
        return part.getElement().getX();
    }

    /** The x kept on the part's diagram. */
    public int adjustX(EditPart part, int x) {
        // Clamps only below: -5 gives 0 and 12 stays 12. No upper limit is applied.
        return Math.max(0, x);
    }

    /** The y kept on the part's diagram. */
    public int adjustY(EditPart part, int y) {
        return Math.max(0, y);
    }

    // ---- the layout of a node figure's content (BusinessRuleFigure: DefaultLayoutHelper) ----

    private CompartmentPane compartment;
    private LabelFigure label;

    /** Makes the parts of the content; a helper of a kind of figure makes its compartment here. */
    public void initialize() {
    }

    public CompartmentPane getCompartment() {
        return compartment;
    }

    protected void setCompartment(CompartmentPane compartment) {
        this.compartment = compartment;
    }

    /** The label attached below the content; null before one is. */
    public LabelFigure getLabel() {
        return label;
    }

    public void attachLabel(LabelFigure label) {
        this.label = label;
    }

    /** Paints the content (the compartment and the label paint as the figure's children). */
    public void paintContent(java.awt.Graphics g) {
    }

    /** Lays the content out again. */
    public void resetLayout() {
    }

    public void handleMouse(java.awt.event.MouseEvent event) {
    }

    public void applyFont(java.awt.Font font) {
        // A compartment not yet made or a label not yet attached is skipped, so this may be called
        // at any time.
        if (compartment != null) {
            compartment.setFont(font);
        }
        if (label != null) {
            label.setFont(font);
        }
    }

    public void applyColor(java.awt.Color color) {
        if (compartment != null) {
            compartment.setForeground(color);
        }
        if (label != null) {
            label.setForeground(color);
        }
    }
}
