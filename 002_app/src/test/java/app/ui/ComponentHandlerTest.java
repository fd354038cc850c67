package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A component's XML element imported into a package: the component, with the classifiers of the
 * package its type names; one flagged isinstance is imported as an instance specification.
 */
class ComponentHandlerTest {

    @Test
    void aComponentIsImportedWithTheClassifiersItsTypeNames() throws Exception {
        ModelElement2 shop = new Project2().getModelRepository().createElement("Package");
        ModelElement2 invoice = shop.createChild("Class", "Invoice");
        ModelElement2 order = shop.createChild("Class", "Order");

        ComponentHandler billing = new ComponentHandler();
        // The type holds space-separated tokens: a name, an id and an unknown name. Matches keep
        // token order, and the unknown token is dropped.
        assertTrue(billing.importElement(new XmlDocument().parse(
                "<component name=\"Billing\" type=\"Invoice " + order.getId() + " Unknown\"/>").getRootElement(), shop, null));
        // postImport is called before the classifiers are read.
        billing.postImport(null);
        ComponentModel component = (ComponentModel) billing.getModelElement();
        assertEquals("Billing", component.getName());
        assertEquals(shop, component.getParent());
        assertArrayEquals(new ModelElement2[] {invoice, order}, component.getClassifiers());

        ComponentHandler instance = new ComponentHandler();
        // The isinstance flag turns the same element into an instance specification.
        instance.importElement(new XmlDocument().parse("<component name=\"b1\" isinstance=\"true\" type=\"Invoice\"/>")
                .getRootElement(), shop, null);
        instance.postImport(null);
        assertEquals("InstanceSpecification", instance.getModelElement().getModelType());
    }
}
