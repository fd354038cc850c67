package app.ui;

/**
 * How rich text is written out as HTML (FilteredHtmlWriter): empty tags in HTML form (&lt;br&gt;)
 * rather than XHTML form (&lt;br /&gt;), styles written inline as style attributes, and the size
 * attribute of a font written as a CSS font-size.
 */
public class HtmlOptions {

    /**
     * Static and shared: a change affects all HTML written afterwards in this JVM.
     */
    public static boolean useHtmlEmptyTags = true;

    public static boolean convertSizeToFontSize = true;

    private static boolean inlineStyleEnabled = true;

    public static boolean isInlineStyleEnabled() {
        return inlineStyleEnabled;
    }

    public static void setInlineStyleEnabled(boolean value) {
        inlineStyleEnabled = value;
    }
}
