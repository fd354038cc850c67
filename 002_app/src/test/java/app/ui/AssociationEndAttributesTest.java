package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * An association end's multiplicity, aggregation and flags, read from its code member and written
 * back (a "*" end as a collection of the default collection type, or as an array), and written to
 * and compared with the model attribute's .NET code detail.
 */
class AssociationEndAttributesTest {

    /**
     * Primitive names resolve to the shared PrimitiveTypes entries, so equality checks compare
     * against the same entries the attributes produce; any other name gets a new reference.
     */
    private static InheritanceRef type(String name) {
        for (InheritanceRef primitive : PrimitiveTypes.ALL) {
            if (primitive.getName().equals(name)) {
                return primitive;
            }
        }
        return new InheritanceRef(name);
    }

    @Test
    void aManyEndIsReadAndWrittenAsACollectionOrAnArray() {
        AssociationEnd end = new AssociationEnd();
        end.setName("items");
        TypeTuple array = new TypeTuple(type("int"));
        // An int[] end is read as multiplicity "*".
        array.setArraySpecifier("[]");
        end.setType(array);
        end.setAggregation(AssociationEndAttributes.AGGREGATION_SHARED);
        end.setModifierFlags(16);

        AssociationEndAttributes attributes = new AssociationEndAttributes(new ModelResolver());
        attributes.readFromEnd(end);
        assertEquals("*", attributes.getMultiplicity());
        assertEquals(AssociationEndAttributes.AGGREGATION_SHARED, attributes.getAggregation());
        assertEquals(16, attributes.getModifierFlags());
        assertTrue(attributes.matchesEnd(end));

        AssociationEnd collectionEnd = new AssociationEnd();
        AssociationEndAttributes many = new AssociationEndAttributes(new ModelResolver());
        many.setName("items");
        many.setElementType(type("string"));
        many.setMultiplicity("*");
        many.writeToEnd(collectionEnd);
        TypeTuple written = collectionEnd.getType();
        // In multiplicity mode 0, a "*" end is written as an ArrayList with the element type as
        // its single argument.
        assertEquals("System.Collections.ArrayList", written.getTypeName());
        assertEquals(1, written.getArgumentCount());
        assertEquals(type("string"), written.getArguments()[0]);
        assertTrue(many.matchesEnd(collectionEnd));
        AssociationEndAttributes readBack = new AssociationEndAttributes(new ModelResolver());
        readBack.readFromEnd(collectionEnd);
        assertEquals("*", readBack.getMultiplicity());
        assertTrue(readBack.matchesEnd(collectionEnd));

        // Mode 1 writes an array instead; the setting is shared, so finally sets it back to 0 for
        // the tests that follow.
        CodeSettings.getInstance().setMultiplicityMode(1);
        try {
            AssociationEnd arrayEnd = new AssociationEnd();
            many.writeToEnd(arrayEnd);
            assertEquals("[]", arrayEnd.getType().getArraySpecifier());
            assertTrue(many.matchesEnd(arrayEnd));
        } finally {
            CodeSettings.getInstance().setMultiplicityMode(0);
        }

        AssociationEnd single = new AssociationEnd();
        single.setName("items");
        single.setType(new TypeTuple(type("string")));
        // A single string end does not match attributes with "*".
        assertFalse(many.matchesEnd(single));
    }

    @Test
    void theAggregationAndFlagsGoToTheAttributesCodeDetail() {
        ModelRepository2 repository = new Project2().getModelRepository();
        AttributeModel attribute = (AttributeModel) repository.createElement("Attribute");
        AssociationEndAttributes attributes = new AssociationEndAttributes(new ModelResolver());
        attributes.setName("total");
        attributes.setAggregation(AssociationEndAttributes.AGGREGATION_SHARED);
        // Flags 17 turn on both static and read-only in the code detail, and read back as 17.
        attributes.setModifierFlags(17);
        attributes.writeToAttribute(attribute, new ModelEvent(attribute));

        CodeDetail detail = attribute.getCodeDetail();
        assertEquals("DotNetAttributeCodeDetail", detail.getModelType());
        assertTrue(detail.isStatic());
        assertTrue(detail.isReadOnly());
        // Shared aggregation is stored in the detail as kind 1.
        assertEquals(1, detail.getAggregationKind());

        AssociationEndAttributes read = new AssociationEndAttributes(new ModelResolver());
        read.readFromAttribute(attribute);
        assertEquals("total", read.getName());
        assertEquals(17, read.getModifierFlags());
        assertTrue(read.matchesAttribute(attribute));
        // A change in the detail alone is enough to break the match.
        detail.setStatic(false);
        assertFalse(read.matchesAttribute(attribute));
    }
}
