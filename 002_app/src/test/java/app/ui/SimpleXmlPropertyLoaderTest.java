package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * The Simple XML reader sets a class's documentation (the HTML, not its plain form) and its quality score as it
 * reads them, and its status only once the deferred values of the read are set.
 */
class SimpleXmlPropertyLoaderTest {

    @Test
    void propertiesAreReadAndChoicesDeferred() throws Exception {
        Project2 project = new Project2();
        ModelElement2 element = project.getModelRepository().createElement("Class");
        ModelElement2 approved = project.getModelRepository().createElement("Class");
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        XmlElement properties = new XmlElement(document).addChild("Properties");
        properties.setAttribute("documentation", "<b>Orders</b>");
        // The plain form is given as well, so the check below shows that the HTML form is the one
        // kept.
        properties.setAttribute("documentation_plain", "Orders");
        // pmStatus holds the id of another element, not a value. It is a deferred choice, set only
        // by resolveDeferred.
        properties.setAttribute("pmStatus", approved.getId());
        // qualityScore comes as a child element's text, not an attribute.
        properties.addChild("qualityScore").setText("7");

        LoadContext context = new LoadContext(project.getModelRepository());
        context.setMonitor(new FeedbackMonitor());
        ModelSnapshot snapshot = new ModelSnapshot(project, false, null, null, false, false);
        ValueTarget target = new ValueTarget(snapshot, "orders.xml");
        new SimpleXmlPropertyLoader(new XmiModelReader()).applyProperties(properties, element, target, context);

        assertEquals("<b>Orders</b>", element.getModelPropertyAsString("documentation"));
        assertEquals("7", String.valueOf(element.getModelPropertyByName("qualityScore").getValue()));
        // Before the deferred values are resolved, the status is still unset.
        assertNull(element.getModelPropertyByName("pmStatus").getValue());

        snapshot.resolveDeferred(context);
        assertSame(approved, element.getModelPropertyByName("pmStatus").getValue());
        // No problems against orders.xml means the id was found.
        assertEquals(0, target.getProblems().length);
    }
}
