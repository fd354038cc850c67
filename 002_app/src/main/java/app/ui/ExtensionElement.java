package app.ui;

/**
 * An "element" child of an extension element: named by its "name" attribute, and marked by
 * "crossModel" where it lies in another model.
 */
public class ExtensionElement {

    private final XmlElement element;

    ExtensionElement(XmlElement element) {
        this.element = element;
    }

    XmlElement getElement() {
        return element;
    }

    public String getName() {
        return element.getAttribute("name");
    }

    public boolean isCrossModel() {
        // A missing attribute reads as false, so the element is in this model unless marked.
        return element.getAttribute("crossModel", false);
    }

    public boolean equals(Object other) {
        // Two wrappers are equal when their XML elements are equal; hashCode follows the same
        // rule.
        return other instanceof ExtensionElement && ((ExtensionElement) other).element.equals(element);
    }

    public int hashCode() {
        return element.hashCode();
    }
}
