package app.ui;

import java.util.Iterator;

/** Writes a diagram's annotations (its "annotation" elements): a heading, then each one's text. */
public class AnnotationWriter {

    public void write(ExportContext context, XmlElement diagram) {
        // The heading is written only before the first annotation, so a diagram without
        // annotations gets none.
        boolean first = true;
        for (Iterator<XmlElement> i = diagram.getChildren(); i.hasNext();) {
            XmlElement child = i.next();
            // Only direct children named "annotation" are written; nested ones are not searched.
            if (!"annotation".equals(child.getName())) {
                continue;
            }
            if (first) {
                SequenceDiagramWriter.writeParagraph(context.getWriter(), "Heading3", ExportLabels.ANNOTATIONS);
                first = false;
            }
            SequenceDiagramWriter.writeParagraph(context.getWriter(), "Normal", child.getAttribute("text"));
        }
    }
}
