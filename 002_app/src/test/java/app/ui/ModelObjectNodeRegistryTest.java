package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * A node of a model object (ModelObjectNodeRegistry.createNode): of the node class registered for
 * the object's class (v.izq for v.bilo), else of the default one (v.lez); made under its parent,
 * it shows the object by its name. A parent of another class than v.azrz gives no node.
 */
class ModelObjectNodeRegistryTest {

    @Test
    void aNodeIsMadeUnderItsParentOfTheClassRegisteredForTheObject() {
        ModelElement2 order = new Project2().getModelRepository().createElement("Class");
        order.setName("Order");
        ModelObjectNodeRegistry registry = ModelObjectNodeRegistry.getInstance();
        v.azrz parent = new v.azrz();

        // The same element, wrapped or plain, gives nodes of different classes.
        lez wrapped = registry.createNode(new v.bilo(order), parent);
        lez plain = registry.createNode(order, parent);

        assertEquals(v.izq.class, wrapped.getClass());
        assertEquals(v.lez.class, plain.getClass());
        assertSame(parent, wrapped.getParent());
        // Both nodes were added under the parent.
        assertEquals(2, parent.getChildCount());
        // The node is labelled with the element's name.
        assertEquals("Order", wrapped.toString());
        // The plain node keeps the element itself.
        assertSame(order, plain.getModelObject());
        // The parent here is of class azrz, not v.azrz, so no node is made.
        assertNull(registry.createNode(order, new azrz()));
    }
}
