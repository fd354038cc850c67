package app.ui;

/** A block (div) of a report page, such as the icon before an element's name. */
public class HtmlDiv extends HtmlContainer {

    public HtmlDiv() {
        // No CSS class until setCssClass is called.
        super("div", null);
    }
}
