package app.ui;

import com.borland.primetime.node.Node;

/** A diagram of the modeler opened as a node of JBuilder's browser. */
public class DiagramBrowserNode extends Node {

    private final Diagram2 diagram;

    public DiagramBrowserNode(Diagram2 diagram) {
        // The diagram is final, so the node always shows the one it was made for.
        this.diagram = diagram;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }
}
