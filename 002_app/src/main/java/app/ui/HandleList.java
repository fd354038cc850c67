package app.ui;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/**
 * The handles of a shape controller, in the order added (drawn in that order).
 */
public class HandleList {
    /**
     * The order of this list is the paint order, so a handle added later draws over the earlier
     * ones.
     */
    private final List<PointHandle> handles = new ArrayList<PointHandle>();

    public void add(PointHandle handle) {
        handles.add(handle);
    }

    public void paint(Graphics g, ViewTransform xform) {
        for (PointHandle handle : handles) {
            handle.paint(g, xform);
        }
    }
}
