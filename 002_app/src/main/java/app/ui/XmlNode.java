package app.ui;

/**
 * A node among an XmlElement's children: an element (XmlElement) or a run of text (XmlText).
 */
public interface XmlNode {

    String getName();
}
