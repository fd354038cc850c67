package app.ui;

/**
 * A piece of a Word (WordprocessingML) document that writes itself as children of the element
 * it is given, such as a w:bookmarkEnd into a paragraph.
 */
public interface DocumentNode {

    /**
     * Adds this piece under the given element.
     */
    void writeTo(XmlElement root);
}
