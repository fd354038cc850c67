package app.ui;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A connector being drawn between two shapes of diagram panes: its start and end (ConnectionEnd:
 * the port and the anchor point of each), the panes of its source and target, and the styles its
 * connection points are painted in, which its ConnectorShapePainter paints: a marker at the two
 * ports and one at the two anchors.
 */
public class CellPainterHost {

    /** The side of a connection point's marker, in model units. */
    public static final double MARKER_SIZE = 6;

    private final ConnectionEnd start = new ConnectionEnd();
    private final ConnectionEnd end = new ConnectionEnd();
    private final DiagramPanelBase sourceView;
    private final DiagramPanelBase targetView;
    private final StyleHolder styleHolder = new StyleHolder(new PointStyle(Color.BLUE, true));
    /**
     * A separate holder from styleHolder, so changing one style leaves the other as it is.
     */
    private final StyleHolder fillHolder = new StyleHolder(new PointStyle(Color.BLUE, true));
    /**
     * Field initializers run before the constructor body, so the painter is built while sourceView
     * and targetView are still null.
     */
    private final Painter painter = new ConnectorShapePainter(this);

    public CellPainterHost(DiagramPanelBase sourceView, DiagramPanelBase targetView) {
        this.sourceView = sourceView;
        this.targetView = targetView;
    }

    public Painter getPainter() {
        return painter;
    }

    /**
     * Static accessors taking the host, which let the painter reach these private fields.
     */
    static ConnectionEnd getStart(CellPainterHost host) {
        return host.start;
    }

    static ConnectionEnd getEnd(CellPainterHost host) {
        return host.end;
    }

    static DiagramPanelBase getSourceView(CellPainterHost host) {
        return host.sourceView;
    }

    static DiagramPanelBase getTargetView(CellPainterHost host) {
        return host.targetView;
    }

    static StyleHolder getStyleHolder(CellPainterHost host) {
        return host.styleHolder;
    }

    static StyleHolder getFillHolder(CellPainterHost host) {
        return host.fillHolder;
    }

    /** A marker at each of the two points (the holders' values); null where neither holds one. */
    static Shape buildShape(CellPainterHost host, ItemHolder from, ItemHolder to) {
        // Stays null until a point is found, so no markers gives null, not an empty path.
        GeneralPath shape = null;
        for (ItemHolder holder : new ItemHolder[] {from, to}) {
            // A null holder, or one whose value is no Point2D, adds no marker.
            if (holder != null && holder.getValue() instanceof Point2D) {
                Point2D point = (Point2D) holder.getValue();
                if (shape == null) {
                    shape = new GeneralPath();
                }
                // Each square is centred on its point: a point at (10, 20) gives the square from
                // (7, 17) to (13, 23). false keeps each square a separate subpath.
                shape.append(new Rectangle2D.Double(point.getX() - MARKER_SIZE / 2, point.getY() - MARKER_SIZE / 2,
                        MARKER_SIZE, MARKER_SIZE), false);
            }
        }
        return shape;
    }
}
