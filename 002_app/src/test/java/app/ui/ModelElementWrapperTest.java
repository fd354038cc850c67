package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import org.junit.jupiter.api.Test;

/** The schema wrappers: children are wrapped by their tag (and parent), unknown tags are refused. */
class ModelElementWrapperTest {

    @Test
    void wrapsSchemaChildrenByTag() throws Exception {
        // No wrapper handles xs:foo.
        XmlDocument doc = new XmlDocument().parse("<xs:schema><xs:element/><xs:element/>"
                + "<xs:complexType><xs:complexContent><xs:extension/></xs:complexContent></xs:complexType>"
                + "<xs:foo/></xs:schema>");
        ModelElementWrapper schema = new XsdSchemaWrapper(doc.getRoot().getChild(0));

        Vector elements = schema.getChildren(XsdElementWrapper.TAG);
        assertEquals(2, elements.size());
        assertTrue(elements.get(1) instanceof XsdElementWrapper);
        // The first index is the position among the schema's children, so the second element is at
        // 1.
        assertEquals(1, ((ModelElementWrapper) elements.get(1)).getFirstIndex());

        ModelElementWrapper content = schema.getChild(XsdComplexTypeWrapper.TAG, 0)
                .getChild(XsdComplexContentWrapper.TAG, 0);
        ModelElementWrapper extension = content.getChild(ExtensionWrapper.EXTENSION_ROOT, 0);
        assertTrue(extension instanceof ExtensionWrapper);
        // The extension lies under the schema's third child. It reports first index 2 and third
        // index 0.
        assertEquals(2, extension.getFirstIndex());
        assertEquals(0, extension.getThirdIndex());
        // No source was given, so it is null.
        assertNull(((ExtensionWrapper) extension).getSource());

        // An unknown tag throws rather than giving an empty vector.
        assertThrows(UnsupportedOperationException.class, () -> schema.getChildren("xs:foo"));
        // A new element goes after the four existing children, at index 4.
        assertEquals(4, schema.createChild(XsdElementWrapper.TAG, true).getFirstIndex());
    }
}
