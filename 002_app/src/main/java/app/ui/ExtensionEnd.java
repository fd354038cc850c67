package app.ui;

/**
 * A "source" or "target" child of an extension element: named by its "name" attribute, and marked
 * by "crossModel" where it lies in another model.
 */
public class ExtensionEnd {

    private final XmlElement element;

    ExtensionEnd(XmlElement element) {
        this.element = element;
    }

    XmlElement getElement() {
        return element;
    }

    public String getName() {
        return element.getAttribute("name");
    }

    public boolean isCrossModel() {
        // A missing attribute reads as false, so the end is in this model unless marked.
        return element.getAttribute("crossModel", false);
    }

    public boolean equals(Object other) {
        // Equality and hashCode both depend only on the wrapped XML element.
        return other instanceof ExtensionEnd && ((ExtensionEnd) other).element.equals(element);
    }

    public int hashCode() {
        return element.hashCode();
    }
}
