package app.ui;

/**
 * Gives an element's documentation property as it is written to XML (ModelPropertyWriter2): the
 * stored html text, and the text it shows (ContentWriter2.plainText).
 */
public class DocumentationWriter {

    public String htmlText(ModelElement2 element, DocumentationProperty property) {
        Object value = property.getValue();
        // A null value gives null; plainText is made from this same text.
        return value == null ? null : value.toString();
    }

    public String plainText(ModelElement2 element, DocumentationProperty property) {
        return ContentWriter2.plainText(htmlText(element, property));
    }
}
