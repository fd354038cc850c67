package app.ui;

/**
 * Where a diagram's parts go when it is written as XML: under the element the writer is at
 * (resolveParent); XmlReadContext finds them in the same place.
 */
public class XmlWriteContext {

    /** The element the part goes under: the element given. */
    public XmlElement resolveParent(XmlElement parent) {
        // Parts go straight under the given element, with no wrapper element in between.
        return parent;
    }
}
