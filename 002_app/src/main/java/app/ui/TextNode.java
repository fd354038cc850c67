package app.ui;

/**
 * A text node of an XML element (XmlElement.getTextNode): its text.
 */
public interface TextNode {

    String getValue();
}
