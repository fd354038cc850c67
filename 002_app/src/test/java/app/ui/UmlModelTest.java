package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The UML element types: relationships, association ends, typed members, saved and reopened. */
class UmlModelTest {

    @TempDir
    File folder;

    @Test
    void relationshipsEndsAndTypesSurviveSaveAndOpen() throws Exception {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 shop = repository.createElement("Model").createChild("Package", "shop");
        ModelElement2 order = shop.createChild("Class", "Order");
        ModelElement2 customer = shop.createChild("Class", "Customer");
        AttributeModel buyer = (AttributeModel) order.createChild("Attribute", "buyer");
        // The type is set as an element, not as text, so after reopening, getType gives the
        // reopened Customer itself.
        buyer.setModelPropertyAsMetaModelElement("type", customer);
        // Returns true because "protected" is one of the choices for visibility; the second test
        // shows false for a value that is not one of them.
        assertTrue(buyer.setModelPropertyAsStringSelection("visibility", "protected"));
        ActorNode association = (ActorNode) shop.createChild("Association", "");
        association.setFromModelElement(order);
        association.setToModelElement(customer);
        association.setFrom((RelationshipEnd2) repository.createElement("AssociationEnd", false));
        association.setTo((RelationshipEnd2) repository.createElement("AssociationEnd", false));
        association.getTo().setModelPropertyAsStringSelection("aggregationKind", "Composited");
        StubElement entity = (StubElement) repository.createElement("Stereotype");
        entity.setName("entity");
        order.getModelPropertyAsMetaModelElementCollection("stereotypes").add(entity);
        // Tagged values live in a container held by a composite property, and the container is
        // reached again through that property after reopening.
        ModelElement2 tags = repository.createElement("TaggedValueContainer", false);
        order.setModelPropertyAsCompositeMetaModelElement("taggedValues", tags);
        ElementType table = (ElementType) tags.createChild("TaggedValue", "table");
        table.setValue("ORDERS");
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        diagram.setName("Orders");
        order.addSubDiagram(diagram);
        File file = new File(folder, "shop.vpp");
        // Everything checked below comes from a separate Project2 that opened the file, not from
        // the objects in memory.
        project.saveAs(file, false);

        Project2 reopened = new Project2();
        reopened.open(file, false, null);
        ModelRepository2 copy = reopened.getModelRepository();
        // Elements are found by the ids they had before saving, so ids must survive the save.
        ModelElement2 order2 = copy.getModelById(order.getId());
        ModelElement2 customer2 = copy.getModelById(customer.getId());
        ActorNode association2 = (ActorNode) copy.getModelById(association.getId());

        // The association is the "from" relationship of Order and the "to" relationship of
        // Customer, as its from and to elements were set.
        assertArrayEquals(new ModelBinding[] {association2}, order2.toFromRelationshipArray());
        assertArrayEquals(new ModelBinding[] {association2}, customer2.toToRelationshipArray());
        RelationshipEnd2 toEnd = association2.getTo();
        assertSame(association2, toEnd.getRelationship());
        assertTrue(toEnd.isToEnd() && !toEnd.isFromEnd());
        assertSame(customer2, toEnd.getEndModelElement());
        assertSame(association2.getFrom(), toEnd.getOtherEnd());
        assertEquals("Composited", toEnd.getModelPropertyAsStringSelection("aggregationKind"));
        AttributeModel buyer2 = (AttributeModel) copy.getModelById(buyer.getId());
        assertSame(customer2, buyer2.getType());
        assertSame(order2, buyer2.getModelElement());
        assertEquals("protected", buyer2.getModelPropertyAsString("visibility"));
        // The same selection read as an int gives 3 for "protected".
        assertEquals(3, buyer2.getModelPropertyAsInt("visibility"));
        assertTrue(((GenericModelElement) order2).stereotypes().containsName("entity"));
        assertArrayEquals(new Diagram2[] {(Diagram2) copy.getModelById(diagram.getId())}, order2.toSubDiagramArray());
        // Finding the diagram by name gives the same object as finding it by id.
        assertSame(copy.getModelById(diagram.getId()), reopened.getModel().findDiagram("Orders"));
        ModelElement2 tags2 = order2.getModelPropertyAsCompositeMetaModelElement("taggedValues");
        assertEquals("ORDERS", ((ElementType) tags2.getChildByName("TaggedValue", "table")).getValue());
    }

    @Test
    void aPropertyHoldsATextOrAnElementAndUnknownValuesAreRefused() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ModelElement2 type = repository.createElement("Class");
        ModelElement2 attribute = repository.createElement("Attribute");
        PropertyValue value = (PropertyValue) attribute.getModelPropertyByName("type");

        // A value holds one kind at a time: setting an element clears the text, and setting text
        // clears the element.
        value.setText("int");
        assertTrue(value.isTextValue());
        value.setModelElement(type);
        assertTrue(value.isElementValue());
        assertNull(value.getText());
        value.setText("long");
        assertNull(value.getModelElement());
        assertEquals("long", value.getValue());

        // Both an unknown property and a value that is not one of the choices give false, and the
        // value stays as it was: a new Attribute reads "private".
        assertFalse(attribute.setModelPropertyAsString("noSuchProperty", "x"));
        assertFalse(attribute.setModelPropertyAsString("visibility", "secret"));
        assertEquals("private", attribute.getModelPropertyAsString("visibility"));
    }
}
