package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The resolver of a table of named values answers an int or a boolean by name, and the default
 * where the name is missing or its value is not of the type asked.
 */
class ValueResolverImplTest {

    @Test
    void namedValuesResolveAndFallBackToTheirDefaults() {
        Map<String, String> values = new HashMap<String, String>();
        // Spaces around the number are allowed: " 120 " resolves to 120.
        values.put("width", " 120 ");
        // Capitals are accepted: "TRUE" resolves to true.
        values.put("visible", "TRUE");
        values.put("height", "tall");
        ValueResolver resolver = new ValueResolverImpl(values).getResolver();

        assertEquals(120, resolver.resolveInt(null, "width", 5));
        // "tall" is not an int, so the default 5 is answered.
        assertEquals(5, resolver.resolveInt(null, "height", 5));
        assertEquals(7, resolver.resolveInt(null, "depth", 7));
        assertTrue(resolver.resolveBoolean(null, "visible", false));
        // "tall" is not a boolean either, so the default false is answered.
        assertFalse(resolver.resolveBoolean(null, "height", false));
        assertTrue(resolver.resolveBoolean(null, "hidden", true));
    }
}
