package app.ui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/**
 * Where an XML writer puts its text (TextData writes to it; Indenter its indentation).
 */
public class OutputWriter {

    /**
     * This class never flushes or closes the writer.
     */
    private final Writer out;

    public OutputWriter(Writer out) {
        this.out = out;
    }

    /** Appends the text; a failed write is thrown on unchecked. */
    public void write(String text) {
        // Callers need not handle checked exceptions, and the IOException stays as the cause.
        try {
            out.write(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
