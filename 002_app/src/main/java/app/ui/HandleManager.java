package app.ui;

import java.awt.Graphics;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

/** The handles of a graphic editor: drawn together, shown or hidden together. */
public class HandleManager {

    private final List<PointHandle> handles = new ArrayList<PointHandle>();
    private boolean visible = true;

    public void add(PointHandle handle) {
        handles.add(handle);
    }

    public PointHandle[] getHandles() {
        // A new array each call, so changing it leaves the manager's own list as it is.
        return handles.toArray(new PointHandle[handles.size()]);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Draws every handle, through the transform; nothing while hidden. */
    public void paintHandles(Graphics g, AffineTransform transform) {
        // Visibility only gates painting; add and getHandles still see every handle while the
        // handles are hidden.
        if (!visible) {
            return;
        }
        for (PointHandle handle : handles) {
            handle.paint(g, transform);
        }
    }
}
