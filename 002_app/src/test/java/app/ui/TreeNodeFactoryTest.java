package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The nodes TreeNodeFactory makes: of the node class registered for the object's exact class, else
 * for the registered parent type it is (a diagram's is vhd, a shape's rgm, a connector's aiux); a
 * diagram's node lists its shapes and connectors; an object of no registered type gets none.
 */
class TreeNodeFactoryTest {

    /**
     * A diagram of two action shapes and one control flow, put through the factory, checks both
     * the node classes and the tree they form.
     */
    @Test
    void aDiagramsNodeListsItsShapesAndConnectors() {
        Diagram2 diagram = new Project2().getModelRepository().createDiagram("ActivityDiagram");
        diagram.setName("Order flow");
        DiagramElement start = diagram.createNode("ActionNode");
        DiagramElement end = diagram.createNode("ActionNode");
        ControlFlowEdge flow = (ControlFlowEdge) diagram.createEdge("ControlFlow");
        flow.setSource((ActivityNode) start);
        flow.setTarget((ActivityNode) end);
        TreeNodeFactory factory = TreeNodeFactory.getInstance();
        TreeContext context = new TreeContext();

        // The node comes back typed as vhd, and its children are built in the same call.
        TreeNode node = factory.createVhdTreeNode(diagram, context);

        assertEquals(v.vhd.class, node.getClass());
        assertEquals("Order flow", node.getDisplayName());
        vhd diagramNode = (vhd) node;
        // Three children: the two shapes and the one connector.
        assertEquals(3, diagramNode.getChildCount());
        assertEquals(v.rgm.class, diagramNode.getChildAt(0).getClass());
        // The connector's node is looked up through the context, so the factory records in the
        // context every node it makes.
        assertEquals(v.aiux.class, context.findNode(flow).getClass());
        assertSame(diagramNode, context.findNode(start).getParent());
        // The Diagram2 has no mapping of its own, yet got a vhd node above, which is the
        // parent-type fallback; a v.lgq has one.
        assertFalse(factory.hasMapping(diagram));
        assertTrue(factory.hasMapping(new v.lgq("ActivityDiagram")));
        // A String is of no registered type, so the factory gives null rather than failing.
        assertNull(factory.createTreeNode("a text", context));
    }
}
