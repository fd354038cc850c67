package app.ui;

import static app.ui.BusinessProcessPaletteTest.draw;
import static app.ui.BusinessProcessPaletteTest.newDiagram;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The palette of an open deployment diagram (made as New Diagram makes it, behind its edition
 * check): an artifact deployed on a node.
 */
class DeploymentDiagramPaletteTest {

    @BeforeAll
    static void start() throws Exception {
        BusinessProcessPaletteTest.start();
    }

    @Test
    void anArtifactIsDeployedOnANode() throws Exception {
        DiagramContext2 context = newDiagram("DeploymentDiagram");
        draw(context, "Artifact", 20, 40);
        draw(context, "Node", 300, 40);
        // Dragged from inside the artifact (30,50) to inside the node (310,50), which gives the
        // source and target.
        draw(context, "Deployment", 30, 50, 310, 50);
        ActivityNode[] shapes = context.getModel().getShapes();
        // Shapes come back in drawing order.
        assertEquals("Artifact", shapes[0].getElementType());
        assertEquals("Node", shapes[1].getElementType());
        ControlFlowEdge deployment = context.getModel().getConnectors()[0];
        assertEquals("Deployment", deployment.getElementType());
        assertSame(shapes[0], deployment.getSourceNode());
        assertSame(shapes[1], deployment.getTargetNode());
    }
}
