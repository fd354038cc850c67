package app.ui;

/**
 * Reads the text of an element of an XML document (XmlContentElement): the text of the first child
 * of a tag.
 */
public class ElementParser {

    /** The text of the element's first child of the tag, or "" where it has none. */
    public String getText(XmlElement element, String tag) {
        // A null element and a missing child both give "", so callers never get null.
        String text = element == null ? null : element.getChildText(tag);
        return text == null ? "" : text;
    }
}
