package app.ui;

import java.util.Locale;

/**
 * Name and text helpers for model elements.
 */
public final class ClassNameUtil {

    private ClassNameUtil() {
    }

    /**
     * The element's name as names are compared where case does not count (class names that must
     * be unique, case in-sensitive): trimmed and in lower case; null for an element without a name.
     */
    public static String normalize(ModelElement2 element) {
        String name = element == null ? null : element.getName();
        if (name == null) {
            return null;
        }
        name = name.trim();
        return name.length() == 0 ? null : name.toLowerCase(Locale.ENGLISH);
    }

    /** Gives the element the plain text as its documentation (ModelElementBuilder.setTexts). */
    public static void setPlainText(ModelElement2 element, String text) {
        element.setModelPropertyAsString("documentation", text);
    }

    /** The class's documentation: as kept (HTML where it was formatted) with html, else its plain form. */
    public static String getText(ClassElement element, boolean html) {
        String text = element.getModelElement().getModelPropertyAsString("documentation");
        return html ? text : TextFormatter.toPlain(text);
    }

    /** Gives the class the HTML text as its documentation. */
    public static void setHtmlText(ClassElement element, String text) {
        setHtmlText(element.getModelElement(), text);
    }

    /** Gives the class the plain text as its documentation; an HTML documentation that reads as it stays. */
    public static void setPlainText(ClassElement element, String text) {
        if (!getText(element, false).equals(text == null ? "" : text)) {
            setPlainText(element.getModelElement(), text);
        }
    }

    /**
     * Gives the element the HTML text as its documentation; set after the plain text, the HTML
     * form is the one kept.
     */
    public static void setHtmlText(ModelElement2 element, String text) {
        element.setModelPropertyAsString("documentation", text);
    }

    /**
     * The diagram's documentation as HTML: as kept where it is HTML; a plain documentation is made
     * HTML with convert, else there is none (null).
     */
    public static String getHtmlText(Diagram2 diagram, boolean convert) {
        String text = diagram.getDocumentation();
        if (text == null || text.length() == 0) {
            return null;
        }
        if (text.trim().toLowerCase(Locale.ENGLISH).startsWith("<html")) {
            return text;
        }
        return convert ? "<html><body>" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                + "</body></html>" : null;
    }

    /** The diagram's documentation as plain text (an HTML one with its markup taken out); "" for none. */
    public static String getPlainText(Diagram2 diagram) {
        String text = diagram.getDocumentation();
        return text == null ? "" : TextFormatter.toPlain(text);
    }
}
