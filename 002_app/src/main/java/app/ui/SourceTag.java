package app.ui;

/**
 * A tag of the source an ElementBuilder builds from: an XML element whose "id" and "name"
 * attributes give the id and name of the element it stands for.
 */
public class SourceTag {

    private final XmlElement xml;

    public SourceTag(XmlElement xml) {
        this.xml = xml;
    }

    public String getId() {
        return xml.getAttribute("id");
    }

    public String getName() {
        return xml.getAttribute("name");
    }

    public String getAttribute(String name) {
        return xml.getAttribute(name);
    }

    /** The first child tag of the name; null when there is none. */
    public SourceTag getChildTag(String name) {
        XmlElement child = xml.getChild(name);
        // Each call wraps a new SourceTag, so two calls give distinct tags over the same XML
        // element.
        return child == null ? null : new SourceTag(child);
    }

    /** A tag with neither an id nor child tags. */
    public boolean isEmpty() {
        // A tag with an id is never empty, even without children, and neither is a tag with
        // children but no id.
        return getId() == null && xml.getChildCount() == 0;
    }
}
