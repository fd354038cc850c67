package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;

/**
 * An overview diagram's reader reads its name and preview size ratio from its XML, and keeps the
 * diagram's ratio where the XML has none.
 */
class OverviewDiagramBaseTest {

    /**
     * This is a fresh, empty document with one root element named OverviewDiagram.
     */
    private static XmlElement xml() throws Exception {
        return new XmlElement(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument())
                .addChild("OverviewDiagram");
    }

    @Test
    void theReaderReadsThePreviewSizeRatio() throws Exception {
        Diagram2 diagram = Diagram2.create("OverviewDiagram");
        assertTrue(diagram instanceof OverviewDiagram);
        OverviewDiagram overview = (OverviewDiagram) diagram;
        // -1.0 means no ratio has been set yet.
        assertEquals(-1.0, overview.getPreviewSizeRatio());

        // An empty subclass is enough to use the base's reading.
        OverviewDiagramBase reader = new OverviewDiagramBase() {
        };
        assertEquals("OverviewDiagram", reader.getDiagramType());
        XmlElement xml = xml();
        xml.setAttribute("name", "Overview");
        xml.setAttribute("previewSizeRatio", "0.5");
        reader.applyPreviewSizeRatio(xml, diagram, null, new ParseState(), null, new ArrayList(),
                new ModelContext3(diagram));
        assertEquals("Overview", diagram.getName());
        assertEquals(0.5, overview.getPreviewSizeRatio());

        // This XML has no previewSizeRatio, so the 0.5 read before stays.
        reader.applyPreviewSizeRatio(xml(), diagram, null, new ParseState(), null, new ArrayList(),
                new ModelContext3(diagram));
        assertEquals(0.5, overview.getPreviewSizeRatio());
    }
}
