/*
 * Element writer whose content step writes nothing, so elements get no content from it.
 */
package app.ui;

public class ContentWriter extends ElementWriterBase {
    protected void writeContent(ModelElement2 e, XmlElement xml, FormatOptions options) {
    }
}
