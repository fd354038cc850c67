package app.ui;

import java.awt.Dimension;

/**
 * The sizes of an expandable shape collapsed and expanded: an expanded shape takes the expanded
 * size, keeping the size it had collapsed; a collapsed one goes back to that size.
 */
public class ExpansionState {

    private final ExpandableShapeController controller;

    /** The shape's size before it was expanded (model units); null while it is not expanded. */
    private Dimension collapsedSize;

    ExpansionState(ExpandableShapeController controller) {
        this.controller = controller;
    }

    public boolean isExpanded(ActivityNode node) {
        return node != null && node.isExpanded();
    }

    /**
     * Sizes the shape by its state: the component's view size now, and the view size it takes
     * expanded (view sizes of a shape's component, which has a pixel more than its shape for the
     * outline's right and bottom edge).
     */
    public void resize(int width, int height, int expandedWidth, int expandedHeight) {
        ActivityNode node = controller.getNode();
        if (node == null) {
            return;
        }
        Element2 component = ExpandableShapeController.getComponent(controller);
        if (isExpanded(node)) {
            // Only the first collapsed size is kept; further resizes while expanded do not
            // overwrite it.
            if (collapsedSize == null) {
                collapsedSize = new Dimension(component.toModelWidth(width - 1, false),
                        component.toModelWidth(height - 1, false));
            }
            node.setSize(component.toModelWidth(expandedWidth - 1, true), component.toModelWidth(expandedHeight - 1, true));
        } else if (collapsedSize != null) {
            node.setSize(collapsedSize.width, collapsedSize.height);
            // Cleared, so the next expansion records the size current at that time.
            collapsedSize = null;
        }
    }

    // ---- the inline diagram of an expanded shape (ExpandedDiagramCanvas) ----

    /** The view of the inline diagram, painted shrunk into the shape; null while none is shown. */
    private DiagramPanelBase inlineView;

    /** The scale the inline diagram is painted at: shrunk to fit its canvas, never enlarged. */
    private double scale = 1;

    /**
     * Brings the inline diagram's view up to date with the canvas: a view of the canvas's diagram
     * in its own size, and the scale that fits it into the canvas.
     */
    public void update() {
        DiagramCanvas canvas = ExpandableShapeController.getInlineCanvas(controller);
        Diagram2 diagram = canvas == null ? null : canvas.getCanvasDiagram();
        // The view is dropped when the canvas goes or shows another diagram; a fresh one is made
        // below.
        if (inlineView != null && (diagram == null || inlineView.getModel() != diagram)) {
            inlineView.dispose();
            inlineView = null;
        }
        if (diagram == null) {
            scale = 1;
            return;
        }
        if (inlineView == null) {
            inlineView = new DiagramPanelBase(diagram);
            // Read-only: it is only painted, never edited.
            inlineView.setEditable(false);
        }
        // Sized to its preferred size, so the scale fits the whole diagram.
        inlineView.setSize(inlineView.getPreferredSize());
        int width = inlineView.getWidth();
        int height = inlineView.getHeight();
        // A 400x200 diagram in a 200x150 canvas gives min(0.5, 0.75) = 0.5. A view with no size
        // keeps 1.
        scale = width == 0 || height == 0 ? 1
                : Math.min(1, Math.min(canvas.getWidth() / (double) width, canvas.getHeight() / (double) height));
    }

    public double getScale() {
        return scale;
    }

    /** Paints the inline diagram through the graphics (already scaled by getScale). */
    public void paint(java.awt.Graphics g) {
        // Nothing is painted while the view has no size.
        if (inlineView != null && inlineView.getWidth() > 0 && inlineView.getHeight() > 0) {
            inlineView.paint(g);
        }
    }

    /** Expands or collapses the shape (the change of its state resizes it, ExpandableShapeController). */
    public void setExpanded(ActivityNode node, boolean expanded) {
        if (node != null) {
            node.setExpanded(expanded);
        }
    }
}
