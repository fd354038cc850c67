package app.ui;

import java.util.Iterator;

/** Writes the sequence diagrams nested in a diagram: a heading, then each one's name. */
public class SequenceDiagramWriter {

    public void write(ExportContext context, XmlElement diagram) throws Exception {
        // Only nested diagrams whose displayDiagramType is exactly "SequenceDiagram" are written.
        writeNested(context, diagram, "SequenceDiagram");
    }

    /**
     * Writes the diagram's nested "diagram" elements of the type: a Heading3 with the type's
     * display name, then a paragraph with each one's name; nothing where it has none.
     */
    static void writeNested(ExportContext context, XmlElement diagram, String diagramType) {
        DocumentWriter writer = context.getWriter();
        boolean first = true;
        for (Iterator<XmlElement> i = diagram.getChildren(); i.hasNext();) {
            XmlElement child = i.next();
            if (!"diagram".equals(child.getName()) || !diagramType.equals(child.getAttribute("displayDiagramType"))) {
                continue;
            }
            // The heading is written once, before the first match, so a diagram with no matching
            // children writes nothing at all.
            if (first) {
                writeParagraph(writer, "Heading3", DiagramTypes.toDisplayName(diagramType));
                first = false;
            }
            writeParagraph(writer, "Normal", child.getAttribute("name"));
        }
    }

    static void writeParagraph(DocumentWriter writer, String style, String text) {
        ElementTag paragraph = new ElementTag(ElementType.PARAGRAPH, 0);
        paragraph.setStyle(style);
        writer.write(paragraph);
        // A missing name still gives an empty paragraph, keeping one paragraph for each nested
        // diagram.
        writer.write(text == null ? "" : text);
        writer.write(paragraph.getEndTag());
        writer.writeLineBreak();
    }
}
