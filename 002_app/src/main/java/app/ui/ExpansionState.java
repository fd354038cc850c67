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
            if (collapsedSize == null) {
                collapsedSize = new Dimension(component.toModelWidth(width - 1, false),
                        component.toModelWidth(height - 1, false));
            }
            node.setSize(component.toModelWidth(expandedWidth - 1, true), component.toModelWidth(expandedHeight - 1, true));
        } else if (collapsedSize != null) {
            node.setSize(collapsedSize.width, collapsedSize.height);
            collapsedSize = null;
        }
    }
}
