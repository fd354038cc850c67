package app.ui;

/**
 * An element of a parsed XML document as the teamwork client's result readers walk it
 * (FileResultSerializer): from an element to its first child element. XmlElement is one.
 */
public interface XmlElement2 {

    /** The first child element; null when there is none. */
    XmlElement2 getFirstChildElement();
}
