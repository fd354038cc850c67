package app.ui;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JTextArea;

/**
 * A use case's flow of events written to a diagram of a type (Synchronize to Activity Diagram):
 * each step with text becomes a shape whose element is named by the text, the steps joined in their
 * order by connectors. A step that has its shape keeps it (renamed to the text); the diagram is
 * the use case's, named after it.
 */
public class FlowDiagrams {

    private final ModelElement2 useCase;
    private final String diagramType;
    private final String shapeType;
    private final String connectorType;
    private Diagram2 diagram;
    private final Map<DataNode, ActivityNode> shapes = new HashMap<DataNode, ActivityNode>();
    /**
     * Pairs already connected, as "sourceId>targetId", so synchronizing again adds no second
     * connector between the same shapes.
     */
    private final Set<String> joined = new HashSet<String>();

    public FlowDiagrams(ModelElement2 useCase, String diagramType, String shapeType, String connectorType) {
        this.useCase = useCase;
        this.diagramType = diagramType;
        this.shapeType = shapeType;
        this.connectorType = connectorType;
    }

    /** The rows of a pane (its data nodes) can be written to the diagram. */
    public boolean canShowFor(Object node) {
        return node instanceof DataNode;
    }

    /** The diagram the flow was written to; null before the first synchronization, or once it is deleted. */
    public Diagram2 findDiagram(DataNode row) {
        return diagram == null || diagram.isDeleted() ? null : diagram;
    }

    /** Writes the pane's steps to the diagram, making it the first time, and shows it. */
    public void synchronize(DescriptionPane pane) {
        // Made anew where deleted. The old shapes and joins are forgotten so they are recreated on
        // the new diagram.
        if (findDiagram(null) == null) {
            diagram = Diagram2.create(diagramType);
            useCase.addChild(diagram);
            diagram.setName(useCase.getName());
            shapes.clear();
            joined.clear();
        }
        ModelRepository2 repository = useCase.getModelRepository();
        DataNode[] rows = pane.getRows();
        ActivityNode previous = null;
        int y = 20;
        for (int i = 0; i < rows.length; i++) {
            String text = rows[i].getName2();
            // Control rows and blank rows make no shape. previous is kept, so the chain joins the
            // steps on either side of them.
            if (rows[i].isControlContent() || text == null || text.trim().length() == 0) {
                continue;
            }
            ActivityNode shape = shapes.get(rows[i]);
            if (shape == null) {
                // Keyed by the row object, so a row keeps its shape across synchronizations and an
                // edit only renames it.
                shape = (ActivityNode) diagram.createNode(shapeType);
                shape.setModelElement(repository.createElement(shapeType, false));
                // New shapes go in one column, 80 apart from y 20. Example: the third step shown
                // is placed at y 180.
                shape.setLocation(40, y);
                shapes.put(rows[i], shape);
            }
            // named, and shown by that name (its nickname, which the rows' menu shows)
            shape.getModelElement().setName(text.trim());
            shape.getModelElement().setNickname(text.trim());
            y += 80;
            // The pair is recorded only when there is a previous shape to join from.
            if (previous != null && joined.add(previous.getId() + ">" + shape.getId())) {
                ControlFlowEdge edge = (ControlFlowEdge) diagram.createEdge(connectorType);
                edge.setModelElement(repository.createElement(connectorType, false));
                edge.setSource(previous);
                edge.setTarget(shape);
            }
            previous = shape;
        }
        // Shows the diagram every time, whether new or not.
        ModelUtil.navigateTo(useCase, diagram, false);
    }

    /** The shape the row of the text became on the diagram, with its element; null where it has none. */
    public v.DiagramLink link(DescriptionPane pane, JTextArea textArea, Diagram2 onDiagram) {
        DataNode row = pane.modelTree.nodeFor(textArea);
        // Only for the diagram this object made: any other diagram gives null, even for a known
        // row.
        ActivityNode shape = row == null || onDiagram != diagram ? null : shapes.get(row);
        return shape == null ? null : new v.DiagramLink(shape, shape.getModelElement());
    }
}
