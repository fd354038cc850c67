package app.ui;

import java.util.Map;

/** A step's text between its markup and the HTML of a report (ProcedureHtmlWriter). */
public final class MarkupText {

    private MarkupText() {
    }

    /** The text without its markup tags; empty for none. */
    public static String strip(String text) {
        // Removes every run from a "<" to the next ">"; a lone "<" with no ">" after it stays in
        // the text.
        return text == null ? "" : text.replaceAll("<[^>]*>", "");
    }

    /**
     * The text as HTML (escaped where asked), each element it refers to that is a numbered step
     * written as its number, as numbered so far.
     */
    public static String toHtml(String text, NodeContext2 context, ModelElement2[] references, boolean escape,
            Map numbering, LayoutInfo layout) {
        String html = text == null ? "" : text;
        if (escape) {
            // "&" is escaped first; escaping it after "<" and ">" would turn their "&lt;" into
            // "&amp;lt;".
            html = html.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        }
        for (int i = 0; references != null && i < references.length; i++) {
            Object number = numbering == null ? null : numbering.get(references[i]);
            String name = references[i].getName();
            // References with no number or no name are left as written.
            if (number != null && name != null && name.length() > 0) {
                // Every occurrence of the name is replaced: name "A" numbered 3 turns "A and B"
                // into "3 and B".
                html = html.replace(name, number.toString());
            }
        }
        return html;
    }
}
