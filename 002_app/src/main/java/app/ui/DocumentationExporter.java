package app.ui;

import java.util.Collection;

/**
 * Writes the name and the documentation of a model element or diagram into its BPMN element:
 * the name as the name attribute, the documentation as documentation elements, the HTML form
 * (textFormat "html") and the plain form (textFormat "text/plain"), each where it is not empty.
 * Properties another writer marked written (PropertyMapping), or named in the skip list, are left.
 */
public final class DocumentationExporter {

    private DocumentationExporter() {
    }

    /** With plainToo the plain form is written beside an HTML documentation, else the HTML one alone. */
    public static void writeDocumentation(ModelElement2 element, XmlElement xml, BpmnExporter exporter,
            ElementWriteContext wc, boolean plainToo) {
        if (element == null || xml == null) {
            return;
        }
        PropertyMapping map = wc.getPropertyMapping(element);
        if (!map.isWritten("name")) {
            xml.setAttribute("name", element.getName());
            map.markWritten("name");
        }
        if (!map.isWritten("documentation")) {
            write(xml, element.getModelPropertyAsHTMLString("documentation", false), plainToo);
            map.markWritten("documentation");
        }
    }

    /** The diagram's name and documentation; a null element (no process written) gets nothing. */
    public static void writeDocumentation(Diagram2 diagram, XmlElement xml, BpmnExporter exporter, Collection skip) {
        if (xml == null) {
            return;
        }
        if (!skip.contains("name")) {
            xml.setAttribute("name", diagram.getName());
        }
        if (!skip.contains("documentation")) {
            write(xml, diagram.getDocumentation(), true);
        }
    }

    private static void write(XmlElement xml, String text, boolean plainToo) {
        if (text == null || text.trim().length() == 0) {
            return;
        }
        boolean html = text.trim().toLowerCase().startsWith("<html");
        int at = xml.getChildCount(ExportBase.tags.documentation);
        XmlElement documentation = xml.createChild(ExportBase.tags.documentation, false);
        xml.insertChild(documentation, at++);
        documentation.setText(text);
        documentation.setAttribute("textFormat", html ? "html" : "text/plain");
        if (html && plainToo) {
            documentation = xml.createChild(ExportBase.tags.documentation, false);
            xml.insertChild(documentation, at);
            documentation.setText(TextFormatter.toPlain(text));
            documentation.setAttribute("textFormat", "text/plain");
        }
    }
}
