package app.ui;

import java.awt.Point;

/**
 * What the render steps of a diagram's view work in: it finds the shape or connector a label
 * belongs to (by the label's id) and resolves an anchor to the place on the view where its
 * figures go.
 */
public class RenderContext {

    private final DiagramView view;

    public RenderContext(DiagramView view) {
        // No element and no preferences: getElement and getPreferences answer null.
        this(view, null, null);
    }

    /** The context of an element rendered as a panel (ElementPanelRenderer), with the preferences it is laid out by. */
    public RenderContext(DiagramView view, RenderElement element, LayoutPreferences preferences) {
        this.view = view;
        this.element = element;
        this.preferences = preferences;
    }

    private final RenderElement element;
    private final LayoutPreferences preferences;

    /** The element rendered in this context, or null. */
    public RenderElement getElement() {
        return element;
    }

    public LayoutPreferences getPreferences() {
        return preferences;
    }

    public DiagramView getView() {
        return view;
    }

    /** The anchor of the label: the shape or connector of the view's diagram with the label's id. */
    public LabelAnchor resolveLabel(LabelModel label) {
        // A label with no id anchors to no element, which resolve places at model (0, 0).
        return new LabelAnchor(label.getId() == null ? null : view.getModel().findElement(label.getId()));
    }

    /**
     * The place of an anchor on the view: the middle of a connector's route (a label's or a
     * connection's), the point where a connection's end meets its shape, or just below a shape's
     * middle; the view's top left for an anchor of no element.
     */
    public ResolvedShape resolve(Object anchor) {
        if (anchor instanceof ConnectionEnds.End) {
            Point end = ((ConnectionEnds.End) anchor).getPoint();
            // An end with no point is placed at model (0, 0).
            return new ResolvedShape(view.modelToView(end == null ? new Point() : end), view.getZoom());
        }
        if (anchor instanceof ConnectionEnds) {
            // A connection as a whole is placed as its connector is.
            anchor = new LabelAnchor(((ConnectionEnds) anchor).getConnector());
        }
        DiagramElement element = anchor instanceof LabelAnchor ? ((LabelAnchor) anchor).getElement() : null;
        Point model = new Point();
        if (element instanceof ControlFlowEdge) {
            Point[] route = ((ControlFlowEdge) element).getRoute();
            // An empty route leaves the place at model (0, 0).
            if (route.length > 0) {
                // Middle of the route: an odd count takes the middle point, an even count the
                // average of the two middle ones; 5 points take index 2, 4 points average indices
                // 1 and 2.
                Point from = route[(route.length - 1) / 2];
                Point to = route[route.length / 2];
                model = route.length % 2 == 1 ? new Point(from) : new Point((from.x + to.x) / 2, (from.y + to.y) / 2);
            }
        } else if (element != null) {
            // Centred across the shape and 10 model units below its bottom edge.
            model = new Point(element.getX() + element.getWidth() / 2, element.getY() + element.getHeight() + 10);
        }
        return new ResolvedShape(view.modelToView(model), view.getZoom());
    }

    /** The connector of the view's diagram with the source's id, and its two ends. */
    public ConnectionEnds resolveEnds(ConnectionSource source) {
        DiagramElement element = source.getId() == null ? null : view.getModel().findElement(source.getId());
        // An element that is not a ControlFlowEdge gives ends with no connector.
        return new ConnectionEnds(element instanceof ControlFlowEdge ? (ControlFlowEdge) element : null);
    }

    /** The shape at a connection's end, with the place where the connection meets it. */
    public ResolvedElement resolveElement(Object anchor) {
        DiagramElement element = anchor instanceof ConnectionEnds.End ? ((ConnectionEnds.End) anchor).getShape() : null;
        return new ResolvedElement(element, resolve(anchor));
    }
}
