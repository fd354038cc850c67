package app.ui;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Writes documents out: a text document's text to its file, in UTF-8.
 */
public class DocumentWriter {

    /**
     * Writes the document's text to the file, replacing what the file held.
     *
     * @throws LoadException where there is no document to write
     */
    public void write(TextDocument document, DocumentFile file) throws IOException, LoadException {
        // A null document fails before the file is opened, so the file keeps what it held.
        if (document == null) {
            throw new LoadException("No document to write to " + file.getFile());
        }
        // Files.newOutputStream creates the file or empties it; the writer is closed even when
        // writing fails.
        try (Writer out = new OutputStreamWriter(Files.newOutputStream(file.getFile().toPath()), StandardCharsets.UTF_8)) {
            out.write(document.getText());
        }
    }

    private final StringBuilder text = new StringBuilder();

    /**
     * The innermost open element is at the head.
     */
    private final java.util.LinkedList<ElementTag> open = new java.util.LinkedList<ElementTag>();

    /**
     * Writes an element's start tag, opening it, or an end tag (ElementTag.getEndTag), closing the
     * element open inside it.
     */
    public void write(ElementTag tag) {
        if (tag.isEndTag()) {
            if (!open.isEmpty()) {
                // An end tag closes the innermost element whatever its type, and is appended even
                // where none is open.
                open.removeFirst();
            }
        } else {
            open.addFirst(tag);
        }
        text.append(tag.render());
    }

    /**
     * Writes text, escaped. Text outside a paragraph goes into a paragraph of its own, which
     * endElement closes.
     */
    public void write(String value) {
        // Text anywhere but directly inside a paragraph opens one; endElement closes it.
        if (open.isEmpty() || !ElementType.PARAGRAPH.equals(open.getFirst().getType())) {
            write(new ElementTag(ElementType.PARAGRAPH, 0));
        }
        text.append(HtmlWriter.escape(value));
    }

    /** Writes text as it is, already marked up. */
    public void writeRaw(String value) {
        text.append(value);
    }

    public void writeLineBreak() {
        text.append("<br/>\n");
    }

    /** Closes the element opened last; nothing where none is open. */
    public void endElement() {
        if (!open.isEmpty()) {
            // Goes through write(ElementTag), so the element is also taken off the open list.
            write(open.getFirst().getEndTag());
        }
    }

    /** What was written. */
    public String getText() {
        return text.toString();
    }
}
