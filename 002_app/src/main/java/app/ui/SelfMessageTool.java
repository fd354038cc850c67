package app.ui;

import java.awt.Image;

/**
 * A tool that draws a message from a lifeline to itself (InteractionActorNode): both its clicks are
 * on the same shape of the kind its ends are.
 */
public class SelfMessageTool extends DiagramTool {

    private final ModelHandle endType;

    public SelfMessageTool(Diagram2 diagram, int kind, Image icon, String name, ConnectorKind connectorType,
            ModelHandle endType) {
        // The other arguments go to DiagramTool; only endType is kept here.
        super(diagram, kind, icon, name, connectorType);
        this.endType = endType;
    }

    public ModelHandle getEndType() {
        return endType;
    }
}
