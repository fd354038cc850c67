package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The component of a compare diagram: the items of its left and right side (components of
 * shapes) and the connectors between them, over its model (CompareDiagram). DiagramSynchronizer
 * takes a snapshot of it and restores it.
 */
public class CompareContainer extends BaseComponent {

    private final CompareDiagram model;

    private final List<BaseComponent> leftItems = new ArrayList<BaseComponent>();

    private final List<BaseComponent> rightItems = new ArrayList<BaseComponent>();

    private Connector[] connectors;

    private boolean modified;

    public CompareContainer(Diagram2 diagram, CompareDiagram model) {
        super(diagram, null);
        this.model = model;
    }

    public CompareDiagram getModel() {
        return model;
    }

    public DiagramItem[] getLeftItems() {
        // Copies in a new array; the side lists cannot be changed through it.
        return leftItems.toArray(new DiagramItem[leftItems.size()]);
    }

    public DiagramItem[] getRightItems() {
        return rightItems.toArray(new DiagramItem[rightItems.size()]);
    }

    /** Adds the item to the left side, or to the right one where the placement's first side is the right. */
    public void addItem(BaseComponent item) {
        addItem(item, true);
    }

    public void addItem(BaseComponent item, boolean left) {
        // Removing first keeps an item on one side only, and in that list once, even when it is
        // added again.
        removeItem(item);
        (left ? leftItems : rightItems).add(item);
        add(item);
    }

    /** Shows the item's view (DiagramItem.getView) in the container, where it is a component. */
    public void add(Object view) {
        // Only AWT components can be shown; one already in this container is not added again, as
        // AWT would take it out and put it back at the end.
        if (view instanceof java.awt.Component && ((java.awt.Component) view).getParent() != this) {
            add((java.awt.Component) view);
        }
    }

    /** Takes the item out of its side and of the container. */
    public void removeItem(BaseComponent item) {
        leftItems.remove(item);
        rightItems.remove(item);
        // Called whether or not the item was on a side or in the container.
        remove(item);
    }

    public Connector[] getConnectors() {
        // null until setConnectors is called; the array is kept as given, not copied.
        return connectors;
    }

    public void setConnectors(Connector[] connectors) {
        this.connectors = connectors;
    }

    public ZoomModel getZoomInfo() {
        return getZoomModel();
    }

    /** Lays the items out again. */
    public void revalidateItems() {
        // The items of both sides are revalidated before the container itself.
        for (BaseComponent item : leftItems) {
            item.revalidate();
        }
        for (BaseComponent item : rightItems) {
            item.revalidate();
        }
        revalidate();
    }

    public boolean isModified() {
        // Only setModified changes this flag.
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public void refreshView() {
        repaint();
    }
}
