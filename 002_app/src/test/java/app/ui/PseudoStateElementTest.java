package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** A pseudo state's XML element decides, by its statetype, the model type it is imported as. */
class PseudoStateElementTest {

    /**
     * resolveShape must accept each element when given null for its other arguments; the type is
     * then read from the template.
     */
    private static String modelTypeOf(String xml) throws Exception {
        PseudoStateElement template = new PseudoStateElement();
        assertTrue(template.resolveShape(new XmlDocument().parse(xml).getRootElement(), null, null));
        return template.getModelType();
    }

    @Test
    void theStateTypeDecidesTheModelType() throws Exception {
        assertEquals("InitialPseudoState", modelTypeOf("<state statetype=\"Initial\"/>"));
        // History with deephistory="true" is imported as DeepHistory; without it, as
        // ShallowHistory.
        assertEquals("DeepHistory", modelTypeOf("<state statetype=\"History\" deephistory=\"true\"/>"));
        assertEquals("ShallowHistory", modelTypeOf("<state statetype=\"History\"/>"));
        assertEquals("Fork", modelTypeOf("<state statetype=\"ForkJoin\"/>"));
        // no or an unknown statetype keeps the template's own type
        assertEquals("State2", modelTypeOf("<state statetype=\"Other\"/>"));
        assertEquals("State2", modelTypeOf("<state/>"));
    }
}
