package app.ui;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Writes a diagram element's common data (id, element type, bounds) to its XML element and reads
 * it back; subclasses append their own data after it. A container's links are written as "Link"
 * children, each with its kind and the id of the linked element.
 */
public class ShapeSynchronizer {
    private static final String LINK = "Link";

    public void writeElement(DiagramElement element, XmlElement xml, ChangeSink sink) {
        // The id is written only when set; elementType and the bounds always are.
        if (element.getId() != null) {
            xml.setAttribute("id", element.getId());
        }
        xml.setAttribute("elementType", element.getElementType());
        Rectangle bounds = element.getBounds();
        xml.setAttribute("x", bounds.x);
        xml.setAttribute("y", bounds.y);
        xml.setAttribute("width", bounds.width);
        xml.setAttribute("height", bounds.height);
    }

    /** Bounds missing from the XML keep the element's own. */
    public void readElement(XmlElement xml, DiagramElement element, LoadContext loadContext, ValueTarget target) {
        Rectangle bounds = element.getBounds();
        // Each attribute falls back to the element's current value, so XML naming only x and y
        // moves the element and keeps its size.
        element.setBounds(xml.getAttribute("x", bounds.x), xml.getAttribute("y", bounds.y),
                xml.getAttribute("width", bounds.width), xml.getAttribute("height", bounds.height));
    }

    protected void writeLinks(XmlElement xml, ContainerLink[] links) {
        for (ContainerLink link : links) {
            // One Link child per link, in array order; nothing is removed from earlier writes.
            XmlElement child = xml.addChild(LINK);
            child.setAttribute("kind", link.getKind());
            child.setAttribute("element", link.getElementId());
        }
    }

    protected ContainerLink[] readElementLinks(XmlElement xml) {
        return readLinks(xml, ContainerLink.ELEMENT);
    }

    protected ContainerLink[] readCollapsedExpressionLinks(XmlElement xml) {
        return readLinks(xml, ContainerLink.COLLAPSED_EXPRESSION);
    }

    private static ContainerLink[] readLinks(XmlElement xml, String kind) {
        List<ContainerLink> links = new ArrayList<>();
        for (Iterator<XmlElement> it = xml.getChildren(LINK); it.hasNext();) {
            XmlElement child = it.next();
            // Only links of the asked kind are kept; the kind is the receiver, so a child without
            // a kind attribute is skipped.
            if (kind.equals(child.getAttribute("kind"))) {
                links.add(new ContainerLink(kind, child.getAttribute("element")));
            }
        }
        // No matching children give an empty array, never null.
        return links.toArray(new ContainerLink[0]);
    }
}
