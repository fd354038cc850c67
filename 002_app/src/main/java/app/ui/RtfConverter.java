package app.ui;

import java.io.StringReader;

import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.rtf.RTFEditorKit;

/** Rich text (RTF) as the text it shows. */
public final class RtfConverter {

    private RtfConverter() {
    }

    /**
     * The text of the RTF; text that is not RTF is given back as it is, and null as "".
     *
     * @param format 0: plain text (the one format the callers ask for)
     */
    public static String convert(String rtf, int format) {
        if (rtf == null) {
            return "";
        }
        // Text without the RTF header is taken as plain and returned untouched, with no parse.
        if (!rtf.startsWith("{\\rtf")) {
            return rtf;
        }
        try {
            DefaultStyledDocument document = new DefaultStyledDocument();
            new RTFEditorKit().read(new StringReader(rtf), document, 0);
            return document.getText(0, document.getLength()).trim();
        } catch (Exception e) {
            Log.logError(e);
            // On a failed parse the raw RTF is returned, so callers still get a non-null string.
            return rtf;
        }
    }
}
