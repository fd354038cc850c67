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
        if (document == null) {
            throw new LoadException("No document to write to " + file.getFile());
        }
        try (Writer out = new OutputStreamWriter(Files.newOutputStream(file.getFile().toPath()), StandardCharsets.UTF_8)) {
            out.write(document.getText());
        }
    }
}
