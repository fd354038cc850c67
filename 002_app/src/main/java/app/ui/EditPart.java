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
        return element instanceof ControlFlowEdge ? ((ControlFlowEdge) element).getSourceNode() : null;
    }

    /** The shape the connector runs to; null for a shape, or a connector with no target. */
    public ActivityNode getTarget() {
        return element instanceof ControlFlowEdge ? ((ControlFlowEdge) element).getTargetNode() : null;
    }
}
