package app.ui;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Writes an HTML page: tags a line each, and text escaped for HTML. A failed write is logged and
 * the writer goes on; the first failure is kept for getError.
 */
public class HtmlWriter {

    private final BufferedWriter out;
    private IOException error;

    public HtmlWriter(Writer out) {
        // An existing BufferedWriter is used as it is, so the caller's writer and this one share a
        // buffer; any other writer is wrapped.
        this.out = out instanceof BufferedWriter ? (BufferedWriter) out : new BufferedWriter(out);
    }

    public BufferedWriter getBufferedWriter() {
        return out;
    }

    public void write(HtmlTag element) {
        // Each tag is followed by a newline; writeText and writeRaw add none.
        writeRaw(element.render() + '\n');
    }

    public void writeText(String text) {
        writeRaw(escape(text));
    }

    /**
     * A failed write is not thrown; callers check getError after flushing.
     */
    public void writeRaw(String html) {
        try {
            out.write(html);
        } catch (IOException e) {
            fail(e);
        }
    }

    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            fail(e);
        }
    }

    /** The first write that failed, or null. */
    public IOException getError() {
        return error;
    }

    private void fail(IOException e) {
        Log.logError(e);
        // Only the first failure is kept, but each one is logged.
        if (error == null) {
            error = e;
        }
    }

    /** The text with &amp;, &lt;, &gt; and &quot; escaped; null gives "". */
    public static String escape(String text) {
        if (text == null) {
            return "";
        }
        // Text that is already escaped is escaped again: "&lt;" becomes "&amp;lt;".
        StringBuffer buffer = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&':
                buffer.append("&amp;");
                break;
            case '<':
                buffer.append("&lt;");
                break;
            case '>':
                buffer.append("&gt;");
                break;
            // Single quotes are left as they are, so escaped text fits only inside double-quoted
            // attributes.
            case '"':
                buffer.append("&quot;");
                break;
            default:
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
