package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * The nodes TreeNodeRegistry makes: of the node class registered for the object's class or its
 * nearest registered superclass (every lgq diagram's is bihx), given the object and the context;
 * an object of no registered class gets none.
 */
class TreeNodeRegistryTest {

    /**
     * One lgq diagram checks the node's class, name, object and context; then single calls check
     * the class lookup for other types.
     */
    @Test
    void objectsGetTheNodeClassOfTheirNearestRegisteredClass() {
        TreeNodeRegistry registry = TreeNodeRegistry.getInstance();
        NodeContext context = new NodeContext();
        v.lgq diagram = new v.lgq("ActivityDiagram");
        diagram.setName("Order flow");

        TreeNode node = registry.createNode(diagram, context);

        assertEquals(v.bihx.class, node.getClass());
        assertEquals("Order flow", node.getDisplayName());
        // The node keeps the very object and context it was made with, not copies.
        assertSame(diagram, ((v.bihx) node).getUserObject());
        assertSame(context, ((v.bihx) node).getContext());

        // The empty anonymous subclass has no class of its own registered, so its bhz comes from
        // the nearest registered superclass.
        v.med customer = new v.med(SchemaRegistry.getInstance().getElementType("Actor")) {
        };
        assertEquals(v.bhz.class, registry.nodeClassFor(customer));
        assertEquals(v.byje.class, registry.createNodeFor(new v.aujc("ActionNode")).getClass());
        assertEquals(v.hxh.class, registry.nodeClassFor(new v.kjr("ActionNode")));
        // A String has no registered class, so both the class lookup and the node making give
        // null.
        assertNull(registry.nodeClassFor("a text"));
        assertNull(registry.createNodeFor("a text"));
    }
}
