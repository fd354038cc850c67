package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A library of shape elements of a diagram (Diagram2.getLibraries): the elements of an XML tree
 * that have an "id", by that id, which a shape's "use" element (ReferenceShape) names in its
 * xlink:href.
 */
public class ElementLibrary {

    private final Map<String, Element> elements = new LinkedHashMap<String, Element>();

    public ElementLibrary(Element root) {
        collect(root);
    }

    private void collect(Element element) {
        String id = element.getAttribute("id");
        // DOM's getAttribute gives an empty string for a missing attribute, so only elements that
        // have an id are kept.
        if (id.length() > 0) {
            // The tree is walked depth-first in document order. A repeated id replaces the earlier
            // element but keeps its position.
            elements.put(id, element);
        }
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                // Only element children are descended into; text and comments are skipped.
                collect((Element) child);
            }
        }
    }

    public boolean contains(String id) {
        return elements.containsKey(id);
    }

    /** The element with the id, or null. */
    public Element getElement(String id) {
        return elements.get(id);
    }
}
