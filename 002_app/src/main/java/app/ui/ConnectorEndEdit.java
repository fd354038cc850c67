package app.ui;

/**
 * The undo step of a control flow moved to another shape at one end (Split and Merge Connector):
 * undo puts the flow back on the shape it ran from or to before.
 */
class ConnectorEndEdit extends ChangeRecorder.SwapEdit {

    private static final long serialVersionUID = 1L;

    private final ControlFlowEdge edge;
    private final boolean source;

    /** Made before the end is changed. */
    ConnectorEndEdit(ControlFlowEdge edge, boolean source) {
        this.edge = edge;
        this.source = source;
        // The old end is saved here, so this edit must be made before setSource or setTarget runs.
        save();
    }

    @Override
    protected Object current() {
        return source ? edge.getSourceNode() : edge.getTargetNode();
    }

    @Override
    protected void restore(Object value) {
        if (source) {
            edge.setSource((ActivityNode) value);
        } else {
            edge.setTarget((ActivityNode) value);
        }
        // Rerouted after either end changes, so the line follows the shape it is back on.
        edge.reroute();
    }

    /** Moves the flow's end to the shape, as an undo step of the edit that is open. */
    static void move(ControlFlowEdge edge, boolean source, ActivityNode node) {
        ChangeRecorder recorder = ChangeRecorder.current();
        // Outside a recording no undo step is made, but the end still moves.
        if (recorder.isRecording()) {
            recorder.record(new ConnectorEndEdit(edge, source));
        }
        if (source) {
            edge.setSource(node);
        } else {
            edge.setTarget(node);
        }
        edge.reroute();
    }
}
