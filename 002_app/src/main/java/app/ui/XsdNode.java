package app.ui;

/**
 * A node of an XML schema (XSD) document over its XML element: the element's children as schema
 * nodes of the kinds their tags name (wrap). Two nodes over one element are equal.
 */
public class XsdNode {

    /** The prefix of the XML Schema namespace that the schema's tags carry. */
    public static final String XSD_PREFIX = "xs:";

    private final XmlElement element;

    protected XsdNode(XmlElement element) {
        this.element = element;
    }

    public XmlElement getXmlElement() {
        return element;
    }

    /** The schema node of the element, of the kind its tag names; null for no element. */
    public static XsdNode wrap(XmlElement element) {
        if (element == null) {
            return null;
        }
        String tag = element.getTagName();
        // Tags are compared exactly, including the "xs:" prefix. The tags checked are all
        // distinct, so the order of the checks does not change the result.
        if (XsdSequence.qualifiedName.equals(tag)) {
            return new XsdSequence(element);
        } else if (XsdChoice.qualifiedName.equals(tag)) {
            return new XsdChoice(element);
        } else if (XsdAll.qualifiedName.equals(tag)) {
            return new XsdAll(element);
        } else if (XsdGroup.qualifiedName.equals(tag)) {
            return new XsdGroup(element);
        } else if (XsdAny.qualifiedName.equals(tag)) {
            return new XsdAny(element);
        } else if (XsdParticle.ELEMENT.equals(tag)) {
            return new XsdParticle(element);
        } else if (XsdAttribute.qualifiedName.equals(tag)) {
            return new XsdAttribute(element);
        } else if (XsdAttributeGroup.qualifiedName.equals(tag)) {
            return new XsdAttributeGroup(element);
        } else if (XsdSimpleContent.qualifiedName.equals(tag)) {
            return new XsdSimpleContent(element);
        } else if (ComplexType.qualifiedName.equals(tag)) {
            return new ComplexType(element);
        }
        // An unknown tag, or a known tag under another prefix, still gives a node: a plain XsdNode
        // with no kind of its own.
        return new XsdNode(element);
    }

    /** The first child with the tag, anywhere among the children; null where there is none. */
    protected XsdNode findChild(String qualifiedName) {
        // Index 0 means the first matching child, wherever it stands among the element's children.
        return getChildAt(qualifiedName, 0);
    }

    /** The child at the index among the children with the tag; null past the end. */
    protected XsdNode getChildAt(String qualifiedName, int index) {
        // A null from getChild passes through wrap, so asking past the end gives null rather than
        // an exception.
        return wrap(element.getChild(qualifiedName, index));
    }

    protected int countChildren(String qualifiedName) {
        return element.getChildCount(qualifiedName);
    }

    protected void removeChildren(String qualifiedName) {
        element.removeChildren(qualifiedName);
    }

    /** Appends the node's element as the last child (moved from where it was). */
    protected void addChild(XsdNode child) {
        // The element is moved rather than copied, so it leaves its old parent.
        element.appendChild(child.getXmlElement());
    }

    /**
     * Equality follows the element, so two wraps of one element are equal even though wrap creates
     * a new object each time. hashCode follows the same element, which keeps the two consistent.
     */
    public boolean equals(Object other) {
        return other instanceof XsdNode && ((XsdNode) other).element.equals(element);
    }

    public int hashCode() {
        return element.hashCode();
    }
}
