package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import v.NodeFactory;

/**
 * The model tree nodes v.NodeFactory makes: of the node class registered for the element's type
 * name, else for the nearest registered class; in a linked project's context too; none for an
 * element of no registered type.
 */
class ModelTreeNodeFactoryTest {

    private static ModelElement2 create(String type) {
        return SchemaRegistry.getInstance().getElementType(type).create();
    }

    @Test
    void elementsGetTheNodeClassOfTheirTypeNameOrClass() {
        NodeFactory factory = NodeFactory.getInstance();
        v.afpm context = new v.afpm();
        ModelElement2 order = create("Class");
        order.setName("Order");

        // The node class is the one registered for the "Class" type name, and the node keeps both
        // the element and the context given.
        v.ModelTreeNode node = factory.createNode(order, context);
        assertEquals(v.aper.class, node.getClass());
        assertSame(order, node.getUserObject());
        assertSame(context, node.getContext());
        assertEquals("Order", node.toString());
        assertEquals(v.amjy.class, factory.createNode(create("Package"), context).getClass());
        // A linked project's context gives the same node class.
        assertEquals(v.aper.class, factory.createNode(order, new v.LinkedNodeContext()).getClass());

        // An element built directly from the Actor type still counts as registered and gets a node
        // class.
        v.med customer = new v.med(SchemaRegistry.getInstance().getElementType("Actor"));
        assertTrue(factory.isRegisteredNodeType(customer));
        assertEquals(v.olr.class, factory.createNode(customer, context).getClass());

        ModelElement2 useCase = create("UseCase");
        assertFalse(factory.isRegisteredNodeType(useCase));
        // An element of no registered type gets no node at all: null, not a default node.
        assertNull(factory.createNode(useCase, context));
        assertTrue(factory.hasNodeTypeNamed("ZachmanCell"));
        // A class element gets no lifeline node.
        assertNull(factory.createLifelineNode(order, context));
    }
}
