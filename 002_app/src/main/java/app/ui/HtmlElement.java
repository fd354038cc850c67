package app.ui;

/**
 * An HTML tag that HtmlWriter writes: a start (0), end (1) or empty (2) tag, with its attributes.
 */
public class HtmlElement extends HtmlTag {

    public HtmlElement(String name, int type) {
        super(name, type);
    }

    public void setTitle(String title) {
        setAttribute("title", title);
    }

    /** An element whose subclass writes its own start and end tags (a named anchor, ...). */
    protected HtmlElement() {
        // A null name with TYPE_START; the subclass supplies the tags it writes.
        super(null, TYPE_START);
    }
}
