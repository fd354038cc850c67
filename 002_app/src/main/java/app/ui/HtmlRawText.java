package app.ui;

import java.io.BufferedWriter;
import java.io.IOException;

/** HTML written as it is (no escaping). */
public class HtmlRawText extends IndentedWriter {

    private final String html;

    public HtmlRawText(String html) {
        this.html = html;
    }

    public void writeTo(BufferedWriter writer, int indent) throws IOException {
        writeIndent(writer, indent);
        // Null writes an empty indented line; the HTML is never escaped.
        writer.write((html == null ? "" : html) + '\n');
    }
}
