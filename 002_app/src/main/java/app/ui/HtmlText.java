package app.ui;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * A piece of HTML text in a report's content, with its style (null: the plain one). On a page it
 * is written as it is, or escaped where made so; with an address it is a link.
 */
public class HtmlText extends IndentedWriter {

    private final String html;
    private final Object style;
    private String href;
    private String cssClass;
    private String target;

    public HtmlText(String html, Object style) {
        this.html = html;
        this.style = style;
    }

    /** HTML text written as it is. */
    public HtmlText(String html) {
        this(html, (Object) null);
    }

    /** The text, escaped for HTML where escape is set. */
    public HtmlText(String text, boolean escape) {
        // Escaping happens once, here; writeTo then writes html as it stands.
        this(escape ? HtmlWriter.escape(text) : text, (Object) null);
    }

    public String getHtml() {
        return html;
    }

    public Object getStyle() {
        return style;
    }

    /** Makes the text a link to the address. */
    public void setHref(String href) {
        this.href = href;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    /** The frame the link opens in. */
    public void setTarget(String target) {
        this.target = target;
    }

    public void writeTo(BufferedWriter writer, int indent) throws IOException {
        writeIndent(writer, indent);
        // Null writes as an empty line or empty tag.
        String text = html == null ? "" : html;
        // A link wins over style and class: with an href the style is dropped and the class goes
        // on the a tag.
        if (href != null) {
            HtmlTag link = new HtmlTag("a", HtmlTag.TYPE_START);
            link.setAttribute("href", href);
            link.setAttribute("class", cssClass);
            link.setAttribute("target", target);
            writer.write(link.render() + text + link.closingTag().render() + '\n');
        } else if (style != null || cssClass != null) {
            HtmlTag span = new HtmlTag("span", HtmlTag.TYPE_START);
            // The class wins over the style; a style object is turned into the class name with
            // String.valueOf.
            span.setAttribute("class", cssClass != null ? cssClass : String.valueOf(style));
            writer.write(span.render() + text + span.closingTag().render() + '\n');
        } else {
            writer.write(text + '\n');
        }
    }
}
