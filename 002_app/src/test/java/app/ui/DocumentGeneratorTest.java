package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** A document generator takes the chapters of its template's ChapterElement, with their content. */
class DocumentGeneratorTest {

    @Test
    void readsTheChaptersOfTheTemplate() throws Exception {
        XmlElement root = new XmlDocument().parse("<Template name=\"Details\"><ChapterElement>"
            + "<Chapter name=\"Overview\"><Text/><Table/></Chapter><Text/></ChapterElement></Template>").getRootElement();
        DocumentGenerator generator = new DocumentGenerator();
        generator.readTemplate(new TemplateElement(root));

        // Only the Chapter becomes a node; the bare Text beside it does not.
        assertEquals(1, generator.getNodes().size());
        assertEquals("Overview", generator.getNodes().get(0).getName());
        assertTrue(generator.getNodes().get(0).isGenerated());
        assertEquals(2, generator.getContent().size());
    }
}
