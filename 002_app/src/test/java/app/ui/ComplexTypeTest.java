package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/** A schema's complex type over its XML element: one base content, its particles and attributes. */
class ComplexTypeTest {

    @Test
    void complexTypeKeepsOneBaseContentAndItsParticlesInTheElement() throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        XmlElement schema = new XmlElement(document).addChild("xs:schema");
        XmlElement typeElement = schema.addChild("xs:complexType");
        // "maybe" is no boolean, so reading the flag gives false.
        typeElement.setAttribute("abstract", "maybe");
        ComplexType type = (ComplexType) XsdNode.wrap(typeElement);

        assertFalse(type.isAbstract());
        // Reading the bad value also removes it from the element.
        assertFalse(type.hasAbstract(), "a corrupt value is removed on read");

        // Passing true creates a sequence when the type has none.
        XsdParticle sequence = type.getParticleOrCreate(true);
        assertTrue(type.isSequence());
        assertEquals(sequence, type.getSequenceContent());
        type.setBaseContent((XsdBaseContent) sequence);
        XsdNode choice = XsdNode.wrap(schema.addChild("xs:choice"));
        // Setting the same sequence again is accepted, but putting a choice in its place throws.
        assertThrows(UnsupportedOperationException.class, () -> type.setBaseContent((XsdBaseContent) choice));

        type.getAttributeOrCreate(true).getXmlElement().setAttribute("name", "id");
        assertEquals(1, type.attributeCount());
        assertEquals("id", type.getAttributeByName("id").getName());

        // Clearing the base content takes away the particles only. The attribute stays.
        type.setBaseContent(null);
        assertNull(type.getBaseContent());
        assertFalse(type.hasAnyContent());
        assertEquals(1, type.attributeCount(), "attributes are no base content");
    }
}
