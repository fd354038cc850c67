package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * Keeps a shape's component (its host) in step with its geometry: it paints the host again after
 * each change, once at the end where the changes are wrapped in beginUpdate and finishUpdate, and
 * holds the state the host shows (on a process diagram, the process's show-id option).
 */
public class ShapeHelper {

    private HelperHost host;
    private int state;
    private boolean firstFlag;
    private boolean secondFlag;
    /**
     * A nesting depth: beginUpdate and finishUpdate pair up, and only the outermost finishUpdate
     * paints.
     */
    private int updating;
    private boolean pending;

    public ShapeHelper(HelperHost host) {
        this.host = host;
    }

    /** Takes the host's shape out of the element it is attached to, where it is attached to one. */
    public static void detach(HelperHost host, ChildShape element) {
        if (element instanceof Element2 && host instanceof Element2) {
            ((Element2) element).removeShape((Element2) host);
        }
    }

    /** The element the host is kept in step with: its parent shape where that sizes its children (a ChildShape); else null. */
    public Element2 getElement() {
        Element2 parent = host instanceof Element2 ? ((Element2) host).getParentElement() : null;
        return parent instanceof ChildShape ? parent : null;
    }

    /** Paints the host again, or at finishUpdate while updates are wrapped. */
    public void update() {
        // After release the host is null, so nothing is painted.
        if (updating > 0) {
            pending = true;
        } else if (host instanceof Component) {
            ((Component) host).repaint();
        }
    }

    public void beginUpdate() {
        updating++;
    }

    public void finishUpdate() {
        // A finishUpdate without a matching beginUpdate leaves the depth at 0 instead of going
        // negative.
        if (updating > 0) {
            updating--;
        }
        if (updating == 0 && pending) {
            // Cleared before update so the paint runs once; at depth 0 update paints at once.
            pending = false;
            update();
        }
    }

    /** The children given, without the hidden ones. */
    public Vector filterChildren(Vector children, Element2 element) {
        Vector shown = new Vector();
        for (int i = 0; i < children.size(); i++) {
            Object child = children.get(i);
            // Children that are not Element2 are always kept; only an Element2 that reports itself
            // hidden is dropped.
            if (!(child instanceof Element2) || !((Element2) child).isHidden()) {
                shown.add(child);
            }
        }
        return shown;
    }

    /** Gives the child its new size; with refresh the host follows. */
    public void resizeChild(ChildShape child, Dimension size, boolean refresh) {
        child.setSize(size);
        if (refresh) {
            update();
        }
    }

    public void childChanged(ChildView view) {
        update();
    }

    public void childRemoved(ChildView view) {
        update();
    }

    /** The bounds, grown where needed to hold the host's compartments. */
    public Rectangle adjustBounds(Rectangle bounds) {
        // Returns an empty array when the host is no Container, leaving the bounds unchanged.
        Rectangle[] compartments = getCompartmentBounds();
        for (int i = 0; i < compartments.length; i++) {
            // Compartment bounds are relative to the host, so they are shifted by the bounds'
            // origin. The given rectangle itself is grown and returned, not a copy.
            bounds.add(new Rectangle(bounds.x + compartments[i].x, bounds.y + compartments[i].y, compartments[i].width, compartments[i].height));
        }
        return bounds;
    }

    /** The bounds of the host's compartments (the components inside it), in the host's coordinates. */
    public Rectangle[] getCompartmentBounds() {
        if (!(host instanceof Container)) {
            return new Rectangle[0];
        }
        Component[] children = ((Container) host).getComponents();
        Rectangle[] bounds = new Rectangle[children.length];
        for (int i = 0; i < children.length; i++) {
            bounds[i] = children[i].getBounds();
        }
        return bounds;
    }

    public void refreshState() {
        update();
    }

    public void flagChanged() {
        update();
    }

    public void beforeStartRefresh() {
        update();
    }

    public void beforeStopRefresh() {
        update();
    }

    public void afterFinishChange() {
        update();
    }

    public void updateAfterMove() {
        update();
    }

    /** Takes the state the host shows; with reset the host's flags are cleared, with refresh it is painted again. */
    public void refresh(int state, boolean refresh, boolean reset) {
        this.state = state;
        // With reset false the flags stay as they were.
        if (reset) {
            firstFlag = false;
            secondFlag = false;
        }
        if (refresh) {
            update();
        }
    }

    public int getState() {
        return state;
    }

    public void setFlags(boolean first, boolean second) {
        firstFlag = first;
        secondFlag = second;
        update();
    }

    public HelperView getView() {
        return new HelperView(state);
    }

    /** Shows the host. */
    public void reveal() {
        if (host instanceof Component) {
            ((Component) host).setVisible(true);
        }
        update();
    }

    /** The helper keeps the host no longer. */
    public void release() {
        // The host is no longer painted or shown; pending and nested updates are dropped, so a
        // later finishUpdate paints nothing.
        host = null;
        updating = 0;
        pending = false;
    }
}
