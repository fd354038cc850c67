package app.ui;

/**
 * A node among an XmlElement's children: an element (XmlElement) or a run of text (XmlText).
 */
public interface XmlNode {

    String getName();

    /** Appends a new child element with the name (XmlElement); a text node takes none. */
    default XmlElement addChild(String name) {
        // Element nodes override this; for any other node the call fails, naming the node in the
        // message.
        throw new UnsupportedOperationException(getName() + " takes no child elements");
    }
}
