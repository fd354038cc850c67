package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Modifier;

import org.junit.jupiter.api.Test;

/** ElementGenerator makes the generated attributes of a class's attributes and association ends. */
class ElementGeneratorTest {

    @Test
    void attributesAndAssociationEndsBecomeGeneratedAttributes() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 order = repository.createElement("Class");
        order.setName("Order");
        ModelElement2 item = repository.createElement("Class");
        item.setName("Item");
        ModelElement2 total = repository.createElement("Attribute", false);
        order.addChild(total);
        total.setName("total amount");
        total.setModelPropertyAsString("type", "double");
        total.setModelPropertyAsString("visibility", "private");
        total.setModelPropertyAsString("scope", "classifier");
        total.setModelPropertyAsBoolean("hasGetter", true);
        ProjectSettings settings = new ProjectSettings(project);
        ElementGenerator generator = new ElementGenerator(settings);
        GeneratedClass generated = new GeneratedClass("Order");

        GeneratedAttribute attribute = generator.generateAttribute(total, generated);
        // The space in the attribute's name becomes an underscore.
        assertEquals("total_amount", attribute.getName());
        assertEquals("double", attribute.getType());
        // Classifier scope adds static to the private modifier.
        assertEquals(Modifier.PRIVATE | Modifier.STATIC, attribute.getModifiers());
        assertEquals(3, attribute.getVisibility());
        assertEquals(true, attribute.hasGetter());
        // No setter was requested, so none is generated.
        assertFalse(attribute.hasSetter());

        ActorNode association = (ActorNode) order.createChild("Association", "");
        association.setFrom((RelationshipEnd2) repository.createElement("AssociationEnd", false));
        association.setTo((RelationshipEnd2) repository.createElement("AssociationEnd", false));
        association.setFromModelElement(order);
        association.setToModelElement(item);
        RelationshipEnd2 items = association.getTo();
        items.setModelPropertyAsString("multiplicity", "0..*");
        settings.setJavaCollectionKind(1);
        settings.setUseGenerics(true);

        GeneratedAttribute end = generator.generateAssociationEnd(items, generated);
        // The unnamed end takes its name from the class it leads to; here Item with 0..* gives
        // items.
        assertEquals("items", end.getName());
        // Collection kind 1 with generics on gives a java.util.List of Item for a many end.
        assertEquals("java.util.List<Item>", end.getType());
        // Each generated attribute is also added to the generated class: the total and this end.
        assertEquals(2, generated.getAttributes().size());

        // C# with the array kind: the element type with "[]"
        settings.setLanguage(ProjectSettings.LANGUAGE_CSHARP);
        end = generator.generateAssociationEnd(items, generated);
        assertEquals("Item", end.getType());
        assertEquals("[]", end.getTypeModifier());

        // an end that is not navigable gives no attribute
        items.setModelPropertyAsInt("navigable", 2);
        assertNull(generator.generateAssociationEnd(items, generated));
    }
}
