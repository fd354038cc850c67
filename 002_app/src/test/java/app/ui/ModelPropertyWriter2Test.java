package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class ModelPropertyWriter2Test {

    @Test
    void documentationIsWrittenAsHtmlAndPlainTextButDerivedValuesAreLeftOut() throws Exception {
        ModelElement2 order = new Project2().getModelRepository().createElement("Class");
        order.setName("Order");
        DocumentationProperty doc = new DocumentationProperty(order, "documentation", "Documentation", true, "");
        // The value is set after the property object is made, so the writer reads the current
        // value.
        order.setModelPropertyAsString("documentation", "Paid orders");
        XmlElement target = new XmlDocument().parse("<Class/>").getRootElement();
        WriteContext2 context = new WriteContext2(null, null, ValueFormatter.ID_PLAIN);

        ModelPropertyWriter2 writer = new ModelPropertyWriter2();
        // Each call gets its own empty list.
        writer.fillProperty(doc, target, context, new ArrayList());
        writer.fillProperty(new DerivedProperty(order, "qualifiedName", "Qualified Name"), target, context, new ArrayList());
        order.setModelPropertyAsBoolean("abstract", true);
        writer.fillProperty(new BoolProperty(order, "abstract", "Abstract", true, false), target, context, new ArrayList());

        // The documentation attribute holds the property value unchanged. The plain text goes
        // under the same name with "_plain" appended.
        assertEquals(doc.getValue(), target.getAttribute("documentation"));
        assertEquals("Paid orders", target.getAttribute("documentation_plain"));
        // A derived property is not written at all.
        assertFalse(target.hasAttribute("qualifiedName"));
        // A boolean is written as "true".
        assertEquals("true", target.getAttribute("abstract"));
    }
}
