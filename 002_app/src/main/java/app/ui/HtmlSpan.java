package app.ui;

/** A span of a report page, of a CSS class, holding HTML parts. */
public class HtmlSpan extends HtmlContainer {

    public HtmlSpan(String cssClass) {
        // The class may be null and set later with setCssClass.
        super("span", cssClass);
    }
}
