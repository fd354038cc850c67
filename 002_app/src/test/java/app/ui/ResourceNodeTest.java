package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A class read from its stored node (a ResourceNode, ModelElementBase2) in a project that holds a
 * stereotype: its stereotypes, tagged values, documentation and the classes of its attributes.
 */
class ResourceNodeTest {

    private static StereotypeRef stereotype(final String name, final String namespace) {
        // Matches only by name and namespace. A null namespace stands for none.
        return new StereotypeRef() {
            public String getName() {
                return name;
            }

            public String getNamespace() {
                return namespace;
            }
        };
    }

    @Test
    void aStoredClassAnswersItsStereotypesTaggedValuesAndAttributeClasses() {
        Project2 project = new Project2();
        StubElement entity = (StubElement) SchemaRegistry.getInstance().getElementType("Stereotype").create();
        entity.setName("entity");
        // The stereotype has to be in the project's repository so that the stored locator below
        // can be resolved to it.
        project.getRepository().addElement(entity);
        ProjectSession session = new ProjectSession();
        session.setProject(project);
        NodeFactory factory = new NodeFactory();
        factory.setSession(session);

        ModelNode order = new ModelNode();
        order.setId("c1");
        order.setType("Class");
        order.setName("Order");
        // Stereotypes are stored as locators built from the address of the element.
        order.setProperty("stereotypes", new Object[] {new FileLocator(entity.getAddress())});
        ModelNode tags = new ModelNode();
        ModelNode table = new ModelNode();
        table.setName("table");
        tags.addChild(table);
        order.setProperty("taggedValues", tags);
        order.setProperty("documentation", "<html>Orders\nof a customer</html>");
        order.setProperty("documentation_plain", "Orders\nof a customer");
        ModelElementBase2 node = (ModelElementBase2) factory.createNode(order);

        // The name and namespace must both match, so "entity" with no namespace matches and
        // "entity" in "orm" does not.
        assertTrue(node.hasStereotype(stereotype("entity", null)));
        assertFalse(node.hasStereotype(stereotype("entity", "orm")));
        assertFalse(node.hasStereotype(stereotype("control", null)));

        TaggedValue[] taggedValues = node.getTaggedValues();
        assertEquals(1, taggedValues.length);
        // Setting the tagged value writes straight into the stored "table" node.
        taggedValues[0].setValue("ORDERS");
        assertEquals("ORDERS", table.getPropertyValue("value"));

        // Plain text with true joins the lines with a space. The documentation is the plain form,
        // not the html.
        assertEquals("Orders of a customer", node.getPlainText(true));
        assertEquals("Orders\nof a customer", node.getDocumentation());

        // the stored attributes the type declares (not documentation_plain), each of the class of the property an element gives for its kind
        assertEquals(3, node.getElements().length);
        // The stereotypes attribute yields the names of the stereotypes it refers to.
        NodeAttribute stereotypes = node.findElement("stereotypes");
        assertSame(v.caew.class, node.getMetaClass(stereotypes));
        assertEquals("entity", node.getNames(stereotypes)[0]);
        // The attribute classes are checked against the values a real stereotype element gives for
        // the same properties.
        assertTrue(node.getMetaClass(node.findElement("taggedValues"))
                .isInstance(entity.getModelPropertyByName("taggedValues")));
        assertTrue(node.getMetaClass(node.findElement("documentation"))
                .isInstance(entity.getModelPropertyByName("documentation")));
        // Visibility was never stored on the node, so it has no attribute.
        assertNull(node.findElement("visibility"));
    }
}
