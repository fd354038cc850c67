package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** New elements take their property defaults from the property-defaults table. */
class PropertyDefaultsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh project and
     * repository.
     */
    private final ModelRepository2 repository = new Project2().getModelRepository();

    @Test
    void newElementsTakeTheDefaultsOfTheirType() {
        ModelElement2 type = repository.createElement("Class");
        ModelElement2 attribute = type.createChild("Attribute", "total");
        ModelElement2 operation = type.createChild("Operation", "getTotal");
        ModelElement2 association = repository.createElement("BPParticipantAssociation");

        // The same property takes a different default by element type: package for a class,
        // private for an attribute, public for an operation.
        assertEquals("package", type.getModelPropertyAsString("visibility"));
        assertEquals("private", attribute.getModelPropertyAsString("visibility"));
        assertEquals("Unspecified", attribute.getModelPropertyAsString("multiplicity"));
        assertEquals("public", operation.getModelPropertyAsString("visibility"));
        assertEquals(-1, type.getModelPropertyAsInt("qualityScore"));
        assertEquals(ModelMetadata.getInstance().getAuthor(), type.getModelPropertyAsString("pmAuthor"));
        // The creation time is compared with the table's own value for the type, not with a clock
        // reading.
        assertEquals(DefaultValues.getDefault("BPParticipantAssociation", "pmCreateDateTime"),
                association.getModelPropertyAsString("pmCreateDateTime"));
        assertEquals("", association.getModelPropertyAsString("documentation"));

        ModelProperty visibility = attribute.getModelPropertyByName("visibility");
        // The stored default is the visibility constant's Integer, though the string read gives
        // "private".
        assertEquals(Integer.valueOf(VisibilityConstants.PRIVATE.value), visibility.getDefaultValue());
        // A default does not count as set; only the explicit write below does.
        assertFalse(visibility.isValueSet());
        attribute.setModelPropertyAsString("visibility", "public");
        assertTrue(visibility.isValueSet());
    }

    @Test
    void aKeyTheTableDoesNotHoldHasNoDefault() {
        assertNull(DefaultValues.getDefault("Class", "noSuchProperty"));
        assertNull(DefaultValues.getDefault("class", "visibility"), "the lookup is case sensitive");
        ModelElement2 parameter = repository.createElement("Parameter");
        // With no default, a boolean property reads false and a string one reads null.
        assertFalse(parameter.getModelPropertyAsBoolean("optional"));
        assertNull(parameter.getModelPropertyAsString("declarativeAttribute"));
    }
}
