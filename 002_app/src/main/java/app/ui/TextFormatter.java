package app.ui;

import java.awt.Color;

/**
 * Writes a text in a font as HTML: the text's plain form (a text that is HTML already is read as
 * its plain text first, so formatting a formatted text again gives the same HTML), escaped, its
 * lines joined by "<br>", in a span styled with the font's face, size, weight, slant and colour.
 */
public class TextFormatter {

    private static final TextFormatter INSTANCE = new TextFormatter();

    public static TextFormatter getInstance() {
        return INSTANCE;
    }

    public FormattedText format(TextFormat format) {
        String plain = toPlain(format.getText());
        StringBuilder style = new StringBuilder();
        if (format.getFontFace() != null) {
            style.append("font-family:").append(format.getFontFace()).append(';');
        }
        if (format.getFontSize() > 0) {
            // Only a positive size is written: 12 gives "font-size:12pt;".
            style.append("font-size:").append(format.getFontSize()).append("pt;");
        }
        if (format.isBold()) {
            style.append("font-weight:bold;");
        }
        if (format.isItalic()) {
            style.append("font-style:italic;");
        }
        Color color = format.getFontColor();
        if (color != null) {
            // Alpha is dropped: Color(255, 128, 0) gives "#ff8000".
            style.append("color:").append(String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue())).append(';');
        }
        StringBuilder html = new StringBuilder("<html><body><span style=\"").append(style).append("\">");
        // Limit -1 keeps trailing empty lines, so "a\n" gives two lines and the HTML ends in
        // "<br>".
        String[] lines = plain.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            // "<br>" goes between lines only, none before the first.
            html.append(i == 0 ? "" : "<br>").append(escape(lines[i]));
        }
        html.append("</span></body></html>");
        return new FormattedText(html.toString(), plain);
    }

    /** True where the text is HTML (starts with an html tag). */
    public static boolean isHtml(String text) {
        // Leading blanks and case are ignored: " <HTML>" counts as HTML.
        return text != null && text.trim().toLowerCase().startsWith("<html");
    }

    /** The text as it reads: an HTML text without its tags (a "<br>" a line break), else the text; "" for null. */
    public static String toPlain(String text) {
        if (text == null) {
            return "";
        }
        if (!isHtml(text)) {
            return text;
        }
        // Breaks become "\n" before the other tags are stripped, else they would vanish with them.
        String plain = text.replaceAll("(?i)<br\\s*/?>", "\n").replaceAll("<[^>]*>", "");
        // "&amp;" is decoded last, so "&amp;lt;" becomes "&lt;" and not "<": one round of
        // decoding.
        return plain.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }

    private static String escape(String text) {
        // "&" is escaped first so the entities added after it are not escaped again.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The key an element's text of a kind is stored under in its project's store. */
    public static String keyFor(String id, String kind) {
        // keyFor("e1", "doc") gives "text/e1/doc".
        return "text/" + id + "/" + kind;
    }

    /**
     * The text of a kind stored for the element with the id, or null where the store holds none;
     * where the stored text cannot be read, the text given (the element's own). html is not used
     * by the store, which keeps one form of the text.
     */
    public static String read(boolean html, ProjectStore store, String kind, String id, String text) {
        // No store counts as no stored text.
        ProjectFile file = store == null ? null : store.find(keyFor(id, kind));
        if (file == null) {
            return null;
        }
        try {
            java.io.InputStream in = file.openInput();
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int count = in.read(buffer); count > 0; count = in.read(buffer)) {
                bytes.write(buffer, 0, count);
            }
            in.close();
            // Decoded as UTF-8, the form write stores.
            return new String(bytes.toByteArray(), "UTF-8");
        } catch (java.io.IOException e) {
            // A read failure falls back to the text given, while a missing entry gives null.
            return text;
        }
    }

    /** Stores the text of a kind for the element with the id. */
    public static void write(String text, ProjectStore store, String kind, String id) {
        ProjectFile file = store.find(keyFor(id, kind));
        if (file == null) {
            // The entry is made on the first write.
            file = store.create(keyFor(id, kind));
        }
        try {
            java.io.OutputStream out = file.openOutput();
            out.write(text.getBytes("UTF-8"));
            out.close();
        } catch (java.io.IOException e) {
            // Unlike read, a write failure is not absorbed: it surfaces unchecked.
            throw new IllegalStateException(e);
        }
    }
}
