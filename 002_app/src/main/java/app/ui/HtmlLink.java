package app.ui;

/** A link (a) of a report page holding HTML parts: its address, target, name and script. */
public class HtmlLink extends HtmlContainer {

    private String href;
    private String target;
    private String name;
    private String onClick;

    public HtmlLink(String href, String target) {
        super("a", null);
        this.href = href;
        this.target = target;
    }

    /** A link showing the text, its address and target set after. */
    public HtmlLink(String text) {
        super("a", null);
        // Href and target stay null until their setters are called.
        setText(text);
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setStyleClass(String styleClass) {
        // The same as setCssClass: the class attribute of the a tag.
        setCssClass(styleClass);
    }

    public void write(java.io.BufferedWriter writer, int indent) throws java.io.IOException {
        writeTo(writer, indent);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnClick(String onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void addAttributes(HtmlTag tag) {
        // Called by HtmlContainer.writeTo, after class and style are set.
        tag.setAttribute("href", href);
        tag.setAttribute("target", target);
        tag.setAttribute("name", name);
        tag.setAttribute("onclick", onClick);
    }
}
