package app.ui;

/** A link (a) of a report page holding HTML parts: its address, target, name and script. */
public class HtmlLink extends HtmlContainer {

    private final String href;
    private final String target;
    private String name;
    private String onClick;

    public HtmlLink(String href, String target) {
        super("a", null);
        this.href = href;
        this.target = target;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnClick(String onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void addAttributes(HtmlTag tag) {
        tag.setAttribute("href", href);
        tag.setAttribute("target", target);
        tag.setAttribute("name", name);
        tag.setAttribute("onclick", onClick);
    }
}
