package app.ui;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * A tool over a diagram pane that shows the outline of the selected shapes (the primary outline,
 * as they are, and the secondary one, as the tool would leave them) and the rectangle round the
 * selection, which it paints through its OutlinePainter. The selection rectangle takes the
 * selection view's colour while the tool is active.
 */
public class ShapeOutlineTool {

    private final DiagramPanelBase canvas;
    private final ShapeOutline outline;
    private final ColoredView primaryView = new ColoredView(new ViewColors(Color.BLUE, Color.BLUE));
    private final ColoredView secondaryView = new ColoredView(new ViewColors(Color.GRAY, Color.GRAY));
    private final ColoredView selectionView = new ColoredView(new ViewColors(Color.BLACK, Color.RED));
    private final Painter painter = new OutlinePainter(this);
    private DiagramElement[] selection = new DiagramElement[0];
    private boolean active;

    public ShapeOutlineTool(DiagramPanelBase canvas, ShapeOutline outline) {
        this.canvas = canvas;
        this.outline = outline;
    }

    public Painter getPainter() {
        return painter;
    }

    public void setSelection(DiagramElement[] selection) {
        // Cloned so later changes to the caller's array leave the selection as it was; a null
        // array throws here.
        this.selection = selection.clone();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Static accessors over the tool's fields, read by the painter and other code of this package.
     */
    static DiagramPanelBase getCanvas(ShapeOutlineTool tool) {
        return tool.canvas;
    }

    static ColoredView getPrimaryView(ShapeOutlineTool tool) {
        return tool.primaryView;
    }

    static ColoredView getSecondaryView(ShapeOutlineTool tool) {
        return tool.secondaryView;
    }

    static ColoredView getSelectionView(ShapeOutlineTool tool) {
        return tool.selectionView;
    }

    static ShapeOutline getOutline(ShapeOutlineTool tool) {
        return tool.outline;
    }

    static boolean isActive(ShapeOutlineTool tool) {
        return tool.active;
    }

    static DiagramElement[] getSelection(ShapeOutlineTool tool) {
        return tool.selection;
    }

    /**
     * The view rectangle round the shapes given (null for none); with handles, grown by half a
     * selection handle on each side so that the handles fit in it.
     */
    static Rectangle getSelectionBounds(ShapeOutlineTool tool, DiagramElement[] shapes, boolean handles) {
        Rectangle bounds = null;
        // Model bounds are scaled by the zoom, floor on the origin and ceil on the size: x 3,
        // width 5 at zoom 1.5 give 4.5 and 7.5, drawn as 4 and 8.
        double zoom = tool.canvas.getZoom();
        for (int i = 0; i < shapes.length; i++) {
            Rectangle shape = shapes[i].getBounds();
            Rectangle view = new Rectangle((int) Math.floor(shape.x * zoom), (int) Math.floor(shape.y * zoom),
                    (int) Math.ceil(shape.width * zoom), (int) Math.ceil(shape.height * zoom));
            // The first shape's rectangle starts the union; an empty array leaves bounds null, and
            // handles then add nothing.
            if (bounds == null) {
                bounds = view;
            } else {
                bounds.add(view);
            }
        }
        if (bounds != null && handles) {
            // Integer division: with an odd HANDLE_SIZE each side grows by the lower half.
            bounds.grow(Element2.HANDLE_SIZE / 2, Element2.HANDLE_SIZE / 2);
        }
        return bounds;
    }
}
