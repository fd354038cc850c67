package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

/**
 * DiagramSynchronizer restores a compare diagram's snapshot: the items of each side, the areas,
 * the connectors' bend points, the shapes' bounds and the values of the links, and marks the
 * container modified.
 */
class DiagramSynchronizerTest {

    @Test
    void applyChangesPutsTheSnapshotBack() {
        Diagram2 diagram = new Project2().getModelRepository().createDiagram("ActivityDiagram");
        CompareDiagram model = new CompareDiagram();
        model.getLeftArea().setBounds(0, 0, 100, 200);
        CompareContainer container = new CompareContainer(diagram, model);
        ShapeComponent left = shape(diagram, 10, 10);
        ShapeComponent right = shape(diagram, 150, 10);
        container.addItem(left, true);
        container.addItem(right, false);
        ControlFlowEdge edge = (ControlFlowEdge) diagram.createEdge("ControlFlow");
        edge.setSource(left.getNode());
        edge.setTarget(right.getNode());
        edge.setPoints(80, 40);
        container.setConnectors(new Connector[] {new ConnectorComponent(diagram, edge)});
        ModelTreeNode2 link = new ModelTreeNode2("flow");
        // The link's value "flow" is part of what the synchronizer restores.
        link.addChild(container);
        ComparePlacement placement = new ComparePlacement();
        SyncContext context = new SyncContext(container, placement);

        // The snapshot is taken here. Building the synchronizer after the changes below would
        // capture the changed state instead.
        DiagramSynchronizer synchronizer = new DiagramSynchronizer(context);

        // Each following step undoes one part of the snapshot: the left items, the left area, the
        // bend points and the link's value.
        ShapeComponent added = shape(diagram, 300, 300);
        container.removeItem(left);
        container.addItem(added, true);
        model.getLeftArea().setBounds(5, 5, 10, 10);
        edge.reroute();
        link.setValue(null);

        synchronizer.applyChanges();
        assertArrayEquals(new DiagramItem[] {left}, container.getLeftItems());
        assertArrayEquals(new DiagramItem[] {right}, container.getRightItems());
        assertEquals(new Rectangle(0, 0, 100, 200), model.getLeftArea());
        assertArrayEquals(new Point[] {new Point(80, 40)}, edge.getPoints());
        assertEquals("flow", link.getValue());
        // The placement receives the restored left items.
        assertArrayEquals(new DiagramItem[] {left}, placement.getFirst());
        assertTrue(container.isModified());
    }

    private static ShapeComponent shape(Diagram2 diagram, int x, int y) {
        ActivityNode node = (ActivityNode) diagram.createNode("ActivityAction");
        node.setBounds(x, y, 40, 30);
        ShapeComponent shape = new ShapeComponent(diagram, null);
        shape.setDiagramElement(node);
        return shape;
    }
}
