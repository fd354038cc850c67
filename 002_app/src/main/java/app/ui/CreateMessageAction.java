package app.ui;

import java.awt.Image;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

/**
 * Create Message (or Create Reverse Message) of a lifeline link's menu (LifelineLinkTool): puts a
 * message on the diagram along its latest lifeline link, from the link's source to its target, or
 * back for the reverse.
 */
public class CreateMessageAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    static final String LINK_TYPE = "InteractionLifeLineLink";

    private final Diagram2 diagram;
    private final boolean reverse;

    public CreateMessageAction(Diagram2 diagram, Image icon, String name, boolean reverse) {
        super(name, icon == null ? null : new ImageIcon(icon));
        this.diagram = diagram;
        this.reverse = reverse;
        putValue(Action.SHORT_DESCRIPTION, name);
    }

    public boolean isReverse() {
        return reverse;
    }

    public void actionPerformed(ActionEvent e) {
        ControlFlowEdge[] connectors = diagram.getConnectors();
        // The loop walks from the last connector back, so the most recently added lifeline link
        // with both ends is used.
        for (int i = connectors.length - 1; i >= 0; i--) {
            // Links missing either end are skipped. When no link is left, nothing is created.
            if (LINK_TYPE.equals(connectors[i].getTypeName()) && connectors[i].getSourceNode() != null
                    && connectors[i].getTargetNode() != null) {
                ControlFlowEdge message = (ControlFlowEdge) diagram.createEdge(ConnectorEnd.MESSAGE_TYPE);
                // Reverse swaps the ends: a link from A to B gives a message from B to A.
                message.setSource(reverse ? connectors[i].getTargetNode() : connectors[i].getSourceNode());
                message.setTarget(reverse ? connectors[i].getSourceNode() : connectors[i].getTargetNode());
                // One action makes at most one message.
                return;
            }
        }
    }
}
