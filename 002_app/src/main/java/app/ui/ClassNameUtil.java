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

    /** Gives the element the name (ModelElementBase2.setNameText). */
    public static void setNameText(ModelElement2 element, String name) {
        element.setName(name);
    }

    /** Gives the element the text as its documentation (ModelElementBase2.setDocumentationText). */
    public static void setDocumentationText(ModelElement2 element, String text) {
        setDocumentation(element, text);
    }

    /** The nickname of the node's model element; null where it has no element or no nickname. */
    static String getNickname(NicknameSource source) {
        ModelElement2 element = source.getNode().getModelElement();
        return element == null ? null : element.getNickname();
    }

    /** The node's plain documentation; with concatenate its lines are joined into one, by spaces. Null where it keeps none. */
    static String getPlainText(PlainTextSource source, boolean concatenate) {
        String text = source.getText();
        return text == null || !concatenate ? text : text.replaceAll("\\s*(\r\n|\r|\n)\\s*", " ").trim();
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

    /** Gives the element the text as its documentation; an element without one keeps none. */
    public static void setDocumentation(ModelElement2 element, String text) {
        element.setModelPropertyAsString("documentation", text);
    }

    /**
     * The element's documentation as it is kept, references marked in it; where html is false an
     * HTML documentation is given in its plain form. Null where it has none.
     */
    public static String getDocumentationText(ModelElement2 element, boolean html) {
        String text = element == null ? null : element.getModelPropertyAsString("documentation");
        return html || text == null ? text : TextFormatter.toPlain(text);
    }

    /** The documentation to show where the kept one gives no text: the element's plain documentation, if it keeps one. */
    public static String getDefaultDocumentation(ModelElement2 element) {
        return element == null ? null : element.getModelPropertyAsString("documentation_plain");
    }

    /** The name text to show; where html is false an HTML text is given in its plain form. */
    public static String getNameText(NameInfo info, boolean html) {
        String text = info == null ? null : info.getText();
        return html || text == null ? text : TextFormatter.toPlain(text);
    }

    /** The name text to fall back on. */
    public static String getDefaultNameText(NameInfo info) {
        return info == null ? null : info.getDefaultText();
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
