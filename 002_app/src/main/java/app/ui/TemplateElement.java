package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An element of a report template's XML: its name, attributes and child elements.
 */
public class TemplateElement {

    private final XmlElement element;

    public TemplateElement(XmlElement element) {
        this.element = element;
    }

    public String getName() {
        return element.getName();
    }

    /** The attribute's value; null where the element has none. */
    public String getAttribute(String name) {
        // The cast picks the getAttribute overload that takes a String default.
        return element.getAttribute(name, (String) null);
    }

    /** The child elements, in order, as TemplateElements. */
    public Iterator children() {
        // A null name means all children, whatever their name.
        return childrenNamed(null);
    }

    /** The child elements of the name, in order, as TemplateElements. */
    public Iterator childrenNamed(String name) {
        // Built into a new list on each call, so the iterator does not follow later changes to the
        // XML.
        List list = new ArrayList();
        for (Iterator it = name == null ? element.getChildren() : element.getChildren(name); it.hasNext();) {
            list.add(new TemplateElement((XmlElement) it.next()));
        }
        return list.iterator();
    }
}
