package app.ui;

/**
 * A diagram element that is a connector (ControlFlowEdge): ShadowPaintComponent paints a frame for
 * one that is not flagged.
 */
public interface ConnectorShape {
}
