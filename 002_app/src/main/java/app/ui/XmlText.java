package app.ui;

import org.w3c.dom.Text;

/**
 * A text node among an element's children (XmlElement.getNode, getTextNode).
 */
public class XmlText implements XmlNode, XmlTextNode, TextNode {

    private final Text text;

    XmlText(Text text) {
        this.text = text;
    }

    public String getName() {
        // DOM names every text node "#text".
        return text.getNodeName();
    }

    public String getText() {
        // Only this node's own data, unlike an element's text, which includes its children's.
        return text.getData();
    }

    /** The text (TextNode). */
    public String getValue() {
        return getText();
    }
}
