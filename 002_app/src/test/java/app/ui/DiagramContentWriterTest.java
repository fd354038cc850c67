package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** A diagram's section of an exported document: its type and name, picture map, nested diagrams, documentation and annotations. */
class DiagramContentWriterTest {

    private static XmlElement diagram() {
        XmlElement diagram = new XmlDocument().getRoot().addChild("diagram");
        diagram.setAttribute("id", "d1");
        // The newline tests single-line names: the first test asks for them and gets "Order Flow",
        // while the second keeps "Order\nFlow".
        diagram.setAttribute("name", "Order\nFlow");
        diagram.setAttribute("displayDiagramType", "ClassDiagram");
        diagram.setAttribute("imageFileName", "d1.png");
        // Scale 0.5 halves the area's corners: x 10, y 20, width 100 and height 40 give coords
        // 5,10 and (10+100)/2=55, (20+40)/2=30.
        diagram.setAttribute("imageScale", "0.5");
        // Angle brackets show that plain documentation is escaped as &lt; and &gt;.
        diagram.setAttribute("documentation", "Orders <paid>");
        // The second test does not choose plain documentation, and this RTF is converted to the
        // text "Orders paid".
        diagram.setAttribute("rtfDocumentation", "{\\rtf1\\ansi Orders paid\\par}");
        XmlElement area = diagram.addChild("area");
        area.setAttribute("model", "c1");
        area.setAttribute("x", "10");
        area.setAttribute("y", "20");
        area.setAttribute("width", "100");
        area.setAttribute("height", "40");
        // A nested diagram is written as its type label under Heading3, followed by its name in
        // Normal style.
        XmlElement nested = diagram.addChild("diagram");
        nested.setAttribute("name", "Pay");
        nested.setAttribute("displayDiagramType", "SequenceDiagram");
        diagram.addChild("annotation").setAttribute("text", "Draft");
        return diagram;
    }

    @Test
    void writesTheSectionsTheOptionsAskFor() throws Exception {
        ExportContext context = new ExportContext();
        context.getOptions().setSingleLineNames(true);
        context.getOptions().setDocumentationFormat(ExportOptions.PLAIN_DOCUMENTATION);
        XmlElement diagram = diagram();
        assertTrue(new DiagramContentWriter().writeDiagram(context, diagram));
        String text = context.getWriter().getText();

        // The section is named by the id, not the display name, and the type is written as its
        // label "Class Diagram".
        assertTrue(text.startsWith("<section level=\"2\" name=\"d1\"><paragraph style=\"DiagramType\">Class Diagram</paragraph>"), text);
        assertTrue(text.contains("<paragraph style=\"Heading1\">Order Flow</paragraph>"), text);
        assertTrue(text.contains("coords=\"5.0,10.0,55.0,30.0\""), text);
        assertTrue(text.contains("<paragraph style=\"Heading3\">Sequence Diagram</paragraph>"), text);
        assertTrue(text.contains("<paragraph style=\"Normal\">Pay</paragraph>"), text);
        assertTrue(text.contains("<paragraph>Orders &lt;paid&gt;</paragraph>"), text);
        assertTrue(text.contains("<paragraph style=\"Normal\">Draft</paragraph>"), text);
        assertTrue(text.endsWith("</section>"), text);
        // After writing, the context holds the written diagram as its current diagram element.
        assertEquals(diagram, context.getDiagramElement());
    }

    @Test
    void rtfDocumentationIsConvertedAndSectionsSwitchedOffAreLeftOut() throws Exception {
        ExportContext context = new ExportContext();
        context.getOptions().setWriteStructureDiagrams(false);
        context.getOptions().setWriteSequenceDiagrams(false);
        context.getOptions().getDetailOptions().setWriteAnnotations(false);
        new DiagramContentWriter().writeDiagram(context, diagram());
        String text = context.getWriter().getText();

        assertTrue(text.contains("<paragraph>Orders paid</paragraph>"), text);
        assertTrue(text.contains("Order\nFlow"), text);
        assertFalse(text.contains("<map"), text);
        assertFalse(text.contains("Pay"), text);
        assertFalse(text.contains("Draft"), text);
        // With both structure and sequence diagrams switched off, the writer reports that it has
        // nothing to export.
        assertFalse(new DiagramContentWriter().isExportable(context.getOptions()));
    }
}
