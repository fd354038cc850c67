package app.ui;

import java.awt.Image;

/**
 * A tool that draws a message of a sequence diagram (InteractionActorNode): a connector of its type
 * from one shape of the kind its ends are (a lifeline) to another, for the kind of shape that made
 * it; its handler, where it has one, is told of its mouse work.
 */
public class MessageTool extends DiagramTool {

    /**
     * The label flag is set through the base tool's setter; style, end type and handler are kept
     * as given, with no null check.
     */
    private final DiagramStyle style;
    private final ModelHandle endType;
    private final LinkToolHandler handler;

    public MessageTool(DiagramStyle style, Diagram2 diagram, int kind, Image icon, String name,
            ConnectorKind connectorType, ModelHandle endType, boolean labelVisible, LinkToolHandler handler) {
        super(diagram, kind, icon, name, connectorType);
        this.style = style;
        this.endType = endType;
        // Called after the base constructor has run, so this value is the one the tool keeps.
        setLabelVisible(labelVisible);
        this.handler = handler;
    }

    /** The kind of shape that made the tool. */
    public DiagramStyle getStyle() {
        return style;
    }

    /** The kind of shape the messages connect. */
    public ModelHandle getEndType() {
        return endType;
    }

    public LinkToolHandler getHandler() {
        return handler;
    }
}
