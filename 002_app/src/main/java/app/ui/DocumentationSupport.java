package app.ui;

/**
 * Sets an element's documentation as read. The element keeps one text, the HTML; its plain form
 * is made from it when written (DocumentationWriter), so a plain text read is taken only where the
 * element holds no documentation. A null text leaves the documentation as it is.
 */
public final class DocumentationSupport {

    private DocumentationSupport() {
    }

    public static void setHtml(ModelElement2 element, DocumentationProperty property, String html) {
        // A null text leaves the documentation as it is.
        if (html != null) {
            element.setModelPropertyAsHTMLString(property.getName(), html);
        }
    }

    public static void setPlainText(ModelElement2 element, DocumentationProperty property, String text) {
        // Plain text is taken only where nothing is held, so it never overwrites an HTML text set
        // before it.
        String held = element.getModelPropertyAsString(property.getName());
        if (text != null && (held == null || held.length() == 0)) {
            element.setModelPropertyAsString(property.getName(), text);
        }
    }
}
