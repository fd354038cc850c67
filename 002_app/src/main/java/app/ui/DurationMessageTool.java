package app.ui;

import java.awt.Image;

/** A tool that draws a message of its connector type between two lifelines (InteractionActorNode). */
public class DurationMessageTool extends MessageTool {

    public DurationMessageTool(DiagramStyle style, Diagram2 diagram, int kind, Image icon, String name,
            ConnectorKind connectorType, ModelHandle endType, boolean labelVisible) {
        // Every argument goes to MessageTool unchanged, with null as the last one; this class adds
        // no behaviour.
        super(style, diagram, kind, icon, name, connectorType, endType, labelVisible, null);
    }
}
