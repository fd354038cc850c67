package app.ui;

import java.util.Collection;

/**
 * Writes one diagram element as an XML element named by the serializer's tag; subclasses add the
 * attributes of their kind of element to what this base writes (the element's id). The element is
 * added to the collection of elements already written, so a shared element is written once.
 */
public abstract class ElementSerializer {

    private final String tagName;

    protected ElementSerializer(String tagName) {
        this.tagName = tagName;
    }

    protected XmlElement fillElement(XmlElement parent, DiagramElement element, Collection context) {
        XmlElement result = parent.addChild(tagName);
        result.setAttribute("id", element.getId());
        context.add(element);
        return result;
    }
}
