package app.ui;

/**
 * Arranges a container's nodes (ActionEntry): one under the other in their order, from the top
 * left, with a gap between them; the view is shown again.
 */
public class AutoLayout {

    static final int MARGIN = 20;

    static final int GAP = 20;

    public void arrange(LayoutContainer container, DiagramView view) {
        int y = MARGIN;
        for (int i = 0; i < container.childCount(); i++) {
            LayoutNode node = container.getChild(i);
            node.setLocation(MARGIN, y);
            // Example: heights 30 and 40 put the nodes at y 20 and 70.
            y += node.height + GAP;
        }
        // With no view, the nodes move but nothing is redrawn.
        if (view != null) {
            view.refresh();
        }
    }
}
