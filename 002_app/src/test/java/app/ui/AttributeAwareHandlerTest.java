package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/** The export handler that writes an attribute, enumeration literal or association end by its owner. */
class AttributeAwareHandlerTest {

    /**
     * Each test builds on one project's repository and shares one export context, so ids handed
     * out by the context are the same ones checked later.
     */
    private final ModelRepository2 repository = new Project2().getModelRepository();
    private final ExportContext context = new ExportContext();

    @Test
    void anAttributeOfAnEnumerationIsALiteralWithoutKind() {
        ModelElement2 colour = repository.createElement("Class");
        ModelElement2 stereotype = repository.createElement("Stereotype");
        stereotype.setName("enumeration");
        // The enumeration stereotype on the owning class is what makes its attributes literals;
        // the second class has none, so its attribute keeps a kind.
        colour.getModelPropertyAsMetaModelElementCollection("stereotypes").add(stereotype);
        ModelElement2 red = colour.createChild("Attribute", "RED");
        ModelElement2 plain = repository.createElement("Class").createChild("Attribute", "size");
        XmlElement root = new XmlDocument().parse("<x><a/><b/></x>").getRootElement();

        new AttributeAwareHandler().exportModel(red, root.getChildAt(0), context);
        new AttributeAwareHandler().exportModel(plain, root.getChildAt(1), context);

        assertEquals("RED", root.getChildAt(0).getAttribute("name", (String) null));
        assertNull(root.getChildAt(0).getAttribute("kind", (String) null));
        assertEquals("attribute", root.getChildAt(1).getAttribute("kind", (String) null));
    }

    @Test
    void anEndKeepsItsAssociationOnlyWhereThatIsExported() {
        ModelElement2 association = repository.createElement("Association");
        ModelElement2 end = association.createChild("AssociationEnd", "owner");
        XmlElement root = new XmlDocument().parse("<x><a/></x>").getRootElement();
        AttributeAwareHandler handler = new AttributeAwareHandler();
        handler.exportModel(end, root.getChildAt(0), context);
        assertEquals("associationEnd", root.getChildAt(0).getAttribute("kind", (String) null));
        // The end points to its association by the association's XMI id from the shared context.
        assertEquals(context.getXmiId(association), root.getChildAt(0).getAttribute("association", (String) null));

        // The association itself is never exported here, so finish takes the reference off the end
        // again.
        handler.finish(context);

        assertNull(root.getChildAt(0).getAttribute("association", (String) null));
    }
}
