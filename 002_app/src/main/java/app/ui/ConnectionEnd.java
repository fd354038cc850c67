package app.ui;

/**
 * One end of a connector being drawn (CellPainterHost): the port it is attached at and the anchor
 * point on it, each an ItemHolder whose value is the point (a Point2D in model coordinates).
 */
public class ConnectionEnd {

    /**
     * Both holders are made once and never replaced, as the fields are final; callers change only
     * their values.
     */
    private final ItemHolder item = new ItemHolder();
    private final ItemHolder anchor = new ItemHolder();

    public ItemHolder getItem() {
        return item;
    }

    public ItemHolder getAnchor() {
        return anchor;
    }
}
