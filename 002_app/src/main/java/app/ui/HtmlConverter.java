package app.ui;

/**
 * Turns the plain text of a documentation into the HTML the documentation editor shows.
 */
public final class HtmlConverter {

    private HtmlConverter() {
    }

    /**
     * The text as an HTML document: the characters HTML reserves are escaped and each line
     * break becomes a break; null stays null.
     */
    public static String toHtml(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder html = new StringBuilder("<html><body>");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': html.append("&lt;"); break;
                case '>': html.append("&gt;"); break;
                case '&': html.append("&amp;"); break;
                case '"': html.append("&quot;"); break;
                // Carriage returns are dropped, so a CRLF break gives one <br>, not two; a lone CR
                // gives no break.
                case '\r': break;
                case '\n': html.append("<br>"); break;
                default: html.append(c);
            }
        }
        return html.append("</body></html>").toString();
    }

    /** Writes the text to the writer as it is. */
    public static void write(String text, java.io.PrintWriter writer) {
        writer.write(text);
    }

    public static String convert(String text) {
        return toHtml(text);
    }

    /** True for null, an empty text or HTML that shows no text. */
    public static boolean isEmpty(String text) {
        if (text == null) {
            return true;
        }
        // Tags and &nbsp; are removed before trimming, so "<p>&nbsp;</p>" counts as empty; other
        // entities such as &#160; still count as text.
        return text.replaceAll("<[^>]*>", "").replace("&nbsp;", "").trim().length() == 0;
    }

    /**
     * Hands the body of a rich text to the collector as HTML (a text that is not HTML yet is
     * made HTML first), then tells it the text is done.
     */
    public static void convert(String text, boolean html, HtmlTextCollector collector, ReportContext context) {
        String document = html ? text : toHtml(text);
        if (document != null) {
            // Cuts everything up to the body start tag and from the closing body tag on; a text
            // with no body tag is passed whole.
            collector.append(document.replaceAll("(?is)^.*<body[^>]*>", "").replaceAll("(?is)</body>.*$", ""));
        }
        // Called even for a null text, when nothing was appended.
        collector.finish(context);
    }
}
