package app.ui;

/** A piece of HTML text in a report's content, with its style (null: the plain one). */
public class HtmlText {

    private final String html;
    private final Object style;

    public HtmlText(String html, Object style) {
        this.html = html;
        this.style = style;
    }

    public String getHtml() {
        return html;
    }

    public Object getStyle() {
        return style;
    }
}
