package app.ui;

/**
 * Finds the XML element an XMI element stands for: the element itself, or where it only refers
 * to another ("xmi:idref"), the element of that "xmi:id" in the same document.
 */
public final class XmlQuery {

    private XmlQuery() {
    }

    /** The element the reference names, else the element itself; null where the reference is not found. */
    public static XmlElement resolve(XmlElement element) {
        if (element == null) {
            return null;
        }
        // Only a reference is followed; an element without xmi:idref is returned as it stands.
        String ref = element.getAttribute("xmi:idref", (String) null);
        if (ref == null) {
            return element;
        }
        // The search starts at the document root, since the referenced element may be anywhere,
        // not only under this one.
        XmlElement root = element;
        while (root.getParent() != null) {
            root = root.getParent();
        }
        // One step only: if the element found has its own xmi:idref, that reference is not
        // followed.
        return findById(root, ref);
    }

    /** The element a handler reads for the XMI element (resolve): itself, or the element it refers to. */
    public static XmlElement forElement(XmlElement element) {
        return resolve(element);
    }

    /** What the record stands for (resolve): its content, where the import reads its parts. */
    public static XmlElement findContent(XmlElement record) {
        return resolve(record);
    }

    private static XmlElement findById(XmlElement element, String id) {
        // The search is depth-first in document order, so where ids repeat, the first met wins.
        if (id.equals(element.getAttribute("xmi:id", (String) null))) {
            return element;
        }
        for (int i = 0; i < element.getChildCount(); i++) {
            XmlElement found = findById(element.getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The record's "details" child, where the import reads its properties; null where it has none. */
    public static XmlElement getDetails(XmlElement record) {
        XmlElement content = resolve(record);
        // The null of an unresolved reference passes through instead of failing.
        return content == null ? null : content.getChild("details");
    }

    /**
     * The record's xmi:Extension, where the import reads what this program adds (as
     * XmlUtil.findExtension, this program's one first), but not made: null where it has none.
     */
    public static XmlElement getExtension(XmlElement record) {
        XmlElement content = resolve(record);
        return content == null ? null : XmlUtil.findExtension(content);
    }
}
