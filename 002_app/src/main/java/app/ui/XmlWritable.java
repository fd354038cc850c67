package app.ui;

/**
 * Something that writes itself into an XML element as a new child of it.
 */
public interface XmlWritable {

    /**
     * The element passed is the parent; the implementation appends its own new child to it and
     * leaves the parent itself in place.
     */
    void write(XmlElement el);
}
