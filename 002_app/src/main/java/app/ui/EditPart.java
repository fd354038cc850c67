package app.ui;

/**
 * The part of a diagram's presentation that stands for one shape or connector: it gives the
 * element and, for a connector, the shapes at its ends.
 */
public class EditPart implements DiagramItem {

    private final DiagramElement element;

    public EditPart(DiagramElement element) {
        this.element = element;
    }

    public DiagramElement getElement() {
        return element;
    }

    private StrokePainter painter;

    /** The painter that draws the part's line (DataFlowTool gives its parts a StrokePainter). */
    public void setPainter(StrokePainter painter) {
        this.painter = painter;
    }

    public StrokePainter getPainter() {
        return painter;
    }

    /** The shape the connector runs from; null for a shape, or a connector with no source. */
    public ActivityNode getSource() {
        // A null element is not a ControlFlowEdge either, so it also answers null, as a shape
        // does.
        return element instanceof ControlFlowEdge ? ((ControlFlowEdge) element).getSourceNode() : null;
    }

    /** The shape the connector runs to; null for a shape, or a connector with no target. */
    public ActivityNode getTarget() {
        return element instanceof ControlFlowEdge ? ((ControlFlowEdge) element).getTargetNode() : null;
    }

    // ---- a connector's part on a pane (ConnectionResizeTracker) ----

    /** The pane the part is shown on, or null. */
    private DiagramPanelBase pane;

    /** The part of the element as the pane shows it. */
    public EditPart(DiagramElement element, DiagramPanelBase pane) {
        this(element);
        this.pane = pane;
    }

    /** The figure of the connector's route, with its bend points; null for a shape. */
    public ConnectionFigure getConnectionFigure() {
        if (!(element instanceof ControlFlowEdge)) {
            return null;
        }
        // Builds a new figure on every call, so callers never share one instance.
        return new ConnectionFigure(new RouteFigure((ControlFlowEdge) element), element.getId(), element, null);
    }

    public ConnectorLayout getLayoutManager() {
        // A new layout on every call, made from the element whether it is a shape or a connector.
        return new ConnectorLayout(element);
    }

    /** The component of the shape the connector runs from, on the part's pane; null without one. */
    public Element2 getSourceElement() {
        // Needs both a pane and a source shape. Parts made without a pane never find a component.
        return pane == null || getSource() == null ? null : pane.getComponent(getSource());
    }

    /** The component of the shape the connector runs to, on the part's pane; null without one. */
    public Element2 getTargetElement() {
        return pane == null || getTarget() == null ? null : pane.getComponent(getTarget());
    }

    /** Lets the connector's start go back to its source: it runs straight again. */
    public void resetSource() {
        // This is the same call as resetTarget: reroute acts on the whole connector, not on one
        // end.
        if (element instanceof ControlFlowEdge) {
            ((ControlFlowEdge) element).reroute();
        }
    }

    /** Lets the connector's end go back to its target: it runs straight again. */
    public void resetTarget() {
        if (element instanceof ControlFlowEdge) {
            ((ControlFlowEdge) element).reroute();
        }
    }

    /** The part of the element's first (else last) child; the part itself where the element has none. */
    public EditPart getChild(boolean first) {
        DiagramElement[] children = element.getChildren();
        if (children.length == 0) {
            // With no children the caller gets this same part back, not a new one.
            return this;
        }
        // The child's part keeps this part's pane, so its source and target components resolve on
        // the same pane.
        return new EditPart(first ? children[0] : children[children.length - 1], pane);
    }

    /** The model element the part's element shows, else the element itself. */
    public ModelElement2 getModel() {
        ModelElement2 model = element.getModelElement();
        // The element itself is a ModelElement2, so it can stand in when no model element is set.
        return model != null ? model : element;
    }

    /** The view the part is shown in; null where it is on no pane. */
    public DiagramView getView() {
        // The pane serves as the view; null for parts made with the one-argument constructor.
        return pane;
    }

    /** Marks the diagram of the part's element as changed (false leaves it as it is). */
    public void setModified(boolean value) {
        Diagram2 diagram = element.getDiagram();
        // An element on no diagram is skipped without error.
        if (diagram != null) {
            diagram.setModified(value);
        }
    }

    /** The tool drawing the part: the palette tool armed on the pane that made it, or null. */
    public Object getTool() {
        // The tool is read from the pane at call time, not when the part was made.
        return pane == null ? null : pane.getTool();
    }
}
