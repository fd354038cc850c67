package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Elements made by type name are kept by id; a repeated id replaces, an unknown type gives null. */
class ModelEntryFactoryTest {

    @Test
    void makesElementsByTypeAndKeepsThemById() {
        ModelEntryFactory factory = new ModelEntryFactory();
        ModelElement2 chart = factory.create("ChartType", "c1");
        assertTrue(chart instanceof ChartType);
        assertEquals("ChartType", chart.getModelType());
        assertSame(chart, factory.get("c1"));

        // The same id with another type replaces the first element, so only one element is kept.
        ModelElement2 value = factory.create("ValueSpecification", "c1");
        assertSame(value, factory.get("c1"));
        assertEquals(1, factory.getAll().length);

        // An unknown type gives null.
        assertNull(factory.create("Unknown", "c2"));
        // A null id finds nothing.
        assertNull(factory.get(null));
    }
}
