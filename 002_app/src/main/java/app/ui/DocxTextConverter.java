package app.ui;

import java.util.Iterator;

/**
 * Turns the w:p paragraphs of a Word document part into plain text, one line a paragraph, after
 * the context's heading line (when it has one).
 */
public class DocxTextConverter {

    public String convert(XmlElement node, ConversionContext context) {
        StringBuilder text = new StringBuilder();
        if (context != null && context.getHeading() != null) {
            text.append(context.getHeading()).append('\n');
        }
        for (Iterator<XmlElement> it = node.getChildElements("w:p"); it.hasNext();) {
            String line = runText(it.next());
            if (line != null) {
                text.append(line);
            }
            // A line break follows every paragraph, empty ones too, so there is one line for each
            // paragraph.
            text.append('\n');
        }
        return text.toString();
    }

    /** The w:t texts of the paragraph's runs, w:br as line breaks; null where there are none. */
    private static String runText(XmlElement paragraph) {
        StringBuilder text = null;
        for (Iterator<XmlElement> runs = paragraph.getChildElements("w:r"); runs.hasNext();) {
            for (Iterator<XmlElement> parts = runs.next().getChildren(); parts.hasNext();) {
                XmlElement part = parts.next();
                // Only w:t and w:br directly under a run count; other children add nothing.
                String piece = "w:t".equals(part.getName()) ? part.getText() : "w:br".equals(part.getName()) ? "\n" : null;
                if (piece != null) {
                    // Made on the first piece, so a paragraph without any gives null.
                    text = text == null ? new StringBuilder() : text;
                    text.append(piece);
                }
            }
        }
        return text == null ? null : text.toString();
    }
}
