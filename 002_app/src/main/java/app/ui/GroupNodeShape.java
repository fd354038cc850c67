package app.ui;

/**
 * The component of a group node's shape on a diagram (AnalysisViewGroupNode.createChild): a shape
 * of the group's kind, presenting the group.
 */
public class GroupNodeShape extends ShapeComponent {

    public GroupNodeShape(Diagram2 diagram, GroupNode node) {
        // The style comes from the node's element type, so the shape follows the group's kind.
        super(diagram, DiagramStyle.forType(node.getElementType()));
        setDiagramElement(node);
    }
}
