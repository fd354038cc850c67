package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An element of an XmlDocument, or the document itself (the node its root element is added to):
 * attributes with typed getters and setters, child elements by name or position, and text.
 */
public class XmlElement implements XmlElement2, XmlNode {

    /**
     * Either an org.w3c.dom.Element or the Document itself; the methods below check which.
     */
    private final Node node;

    XmlElement(Node node) {
        this.node = node;
    }

    Node getNode() {
        return node;
    }

    private Element element() {
        // Null for the Document node, so attribute reads there find nothing and attribute setters
        // need an element node.
        return node instanceof Element ? (Element) node : null;
    }

    private Document document() {
        // A Document's own getOwnerDocument is null, so the document case is taken first.
        return node instanceof Document ? (Document) node : node.getOwnerDocument();
    }

    public String getName() {
        return node.getNodeName();
    }

    public String getTagName() {
        return getName();
    }

    public String getNodeName() {
        return getName();
    }

    // ---- attributes ----

    public boolean hasAttribute(String name) {
        return element() != null && element().hasAttribute(name);
    }

    /** The attribute's value, or null when the element has no such attribute. */
    public String getAttribute(String name) {
        // DOM gives an empty string for a missing attribute; the hasAttribute check keeps a
        // missing attribute apart as null.
        return hasAttribute(name) ? element().getAttribute(name) : null;
    }

    public String getAttribute(String name, String defaultValue) {
        String value = getAttribute(name);
        return value == null ? defaultValue : value;
    }

    public int getAttribute(String name, int defaultValue) {
        String value = getAttribute(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            // The value is trimmed: " 12 " gives 12, while "12.5" or a value past the int range
            // gives the default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getAttribute(String name, boolean defaultValue) {
        String value = getAttribute(name);
        // Only "true", in any case, reads as true. Other text such as "yes" or "1" reads as false,
        // not as the default.
        return value == null ? defaultValue : Boolean.valueOf(value.trim()).booleanValue();
    }

    public String getString(String name) {
        return getAttribute(name);
    }

    public String getString(String name, String defaultValue) {
        return getAttribute(name, defaultValue);
    }

    public int getInt(String name) {
        return getAttribute(name, 0);
    }

    public int getInt(String name, int defaultValue) {
        return getAttribute(name, defaultValue);
    }

    public int getIntAttribute(String name) {
        return getAttribute(name, 0);
    }

    public long getLong(String name) {
        String value = getAttribute(name);
        try {
            // A missing or malformed value gives 0; there is no default to pass.
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String name, double defaultValue) {
        String value = getAttribute(name);
        try {
            return value == null ? defaultValue : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The attribute as a number, or the default where it is absent or no number (OverviewDiagramBase). */
    public double readAttribute(String name, double defaultValue) {
        return getDouble(name, defaultValue);
    }

    public double getDoubleAttribute(String name) {
        return getDouble(name, 0d);
    }

    public boolean getBoolean(String name) {
        return getAttribute(name, false);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return getAttribute(name, defaultValue);
    }

    /** Sets the attribute; a null value removes it. */
    public void setAttribute(String name, String value) {
        if (value == null) {
            removeAttribute(name);
        } else {
            element().setAttribute(name, value);
        }
    }

    public void setAttribute(String name, int value) {
        setAttribute(name, String.valueOf(value));
    }

    /** A colour, as its ARGB value; null writes nothing. */
    public void setAttribute(String name, java.awt.Color value) {
        if (value != null) {
            // getRGB packs alpha with the colour: opaque red writes -65536.
            setAttribute(name, String.valueOf(value.getRGB()));
        }
    }

    /**
     * A colour written by setAttribute(String, Color), for a Color default (null included: the
     * text, int and boolean forms have their own); the default where it is missing or no number.
     * Generic so that getAttribute(name, null) still reads text.
     */
    @SuppressWarnings("unchecked")
    public <T> T getAttribute(String name, T defaultValue) {
        String value = getAttribute(name, (String) null);
        // A default that is neither null nor a Color comes back without the attribute being read;
        // a null default reads the value as a colour and gives null for text that is no number.
        if (value == null || defaultValue != null && !(defaultValue instanceof java.awt.Color)) {
            return defaultValue;
        }
        try {
            // Read with alpha, so -65536 comes back as opaque red.
            return (T) new java.awt.Color(Integer.parseInt(value.trim()), true);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void setAttribute(String name, boolean value) {
        setAttribute(name, String.valueOf(value));
    }

    public void setIntAttribute(String name, int value) {
        setAttribute(name, String.valueOf(value));
    }

    public void setFloatAttribute(String name, float value) {
        setAttribute(name, String.valueOf(value));
    }

    public void setDoubleAttribute(String name, double value) {
        setAttribute(name, String.valueOf(value));
    }

    public void removeAttribute(String name) {
        if (element() != null) {
            element().removeAttribute(name);
        }
    }

    // ---- children ----

    /** Appends a new child element with the given name and returns it. */
    public XmlElement addChild(String name) {
        Element child = document().createElement(name);
        // Appended after all existing child nodes. On the Document node the DOM refuses a second
        // child element.
        node.appendChild(child);
        return new XmlElement(child);
    }

    public XmlElement addElement(String name) {
        return addChild(name);
    }

    public XmlElement createChild(String name) {
        return addChild(name);
    }

    private List<XmlElement> childList(String name) {
        // The list is a snapshot: changes to the document later do not show in it, and removing
        // through its iterator does not touch the document.
        List<XmlElement> list = new ArrayList<XmlElement>();
        NodeList nodes = node.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node child = nodes.item(i);
            // Only element nodes count: text, comments and processing instructions are skipped. A
            // null name takes every element. The name is matched with its prefix, e.g. "xmi:XMI".
            if (child instanceof Element && (name == null || name.equals(child.getNodeName()))) {
                list.add(new XmlElement(child));
            }
        }
        return list;
    }

    /** The first child element with the given name, or null. */
    public XmlElement getChild(String name) {
        List<XmlElement> list = childList(name);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The child element with the name at the index among those children; null past the end. */
    public XmlElement getChild(String name, int index) {
        List<XmlElement> list = childList(name);
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public XmlElement findChild(String name, int index) {
        return getChild(name, index);
    }

    public XmlElement getElement(String name, int index) {
        return getChild(name, index);
    }

    /** The child elements with the name, from the index among them on. */
    public List<XmlElement> getElements(String name, int from) {
        List<XmlElement> list = childList(name);
        // The start is clamped: -3 counts from 0, and a start past the end gives an empty list.
        // The list is a copy, not a view.
        return new ArrayList<XmlElement>(list.subList(Math.min(Math.max(from, 0), list.size()), list.size()));
    }

    /** The element that holds the content: the root element for the document, else this one. */
    public XmlElement getBody() {
        if (node instanceof Document) {
            Element root = ((Document) node).getDocumentElement();
            // A document without a root element gives null.
            return root == null ? null : new XmlElement(root);
        }
        return this;
    }

    /** The child element at the index, counting elements only; null past the end. */
    public XmlElement getChild(int index) {
        List<XmlElement> list = childList(null);
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public XmlElement getChildAt(int index) {
        return getChild(index);
    }

    /** The first child element; null when there is none. */
    public XmlElement getFirstChildElement() {
        return getChild(0);
    }

    public boolean hasChild(String name) {
        return getChild(name) != null;
    }

    public int getChildCount() {
        return childList(null).size();
    }

    public int getChildCount(String name) {
        return childList(name).size();
    }

    public int childCount(String name) {
        return getChildCount(name);
    }

    public Iterator<XmlElement> getChildren() {
        return childList(null).iterator();
    }

    public Iterator<XmlElement> getChildren(String name) {
        return childList(name).iterator();
    }

    public String getChildText(String name) {
        XmlElement child = getChild(name);
        return child == null ? null : child.getText();
    }

    public void removeChild(XmlElement child) {
        // Only a direct child is removed; any other element is left where it is.
        if (child.node.getParentNode() == node) {
            node.removeChild(child.node);
        }
    }

    /** The parent element, or null for the root element and the document. */
    public XmlElement getParent() {
        Node parent = node.getParentNode();
        // The root element's parent is the Document, which gives null as well.
        return parent instanceof Element ? new XmlElement(parent) : null;
    }

    // ---- text ----

    public String getText() {
        // Gives all descendant text joined together; for the Document node DOM gives null.
        return node.getTextContent();
    }

    public void setText(String text) {
        // Replaces every child node, child elements included, with one text node.
        node.setTextContent(text);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when they wrap the same node; indexOf and List.indexOf rely on
        // this.
        return other instanceof XmlElement && ((XmlElement) other).node == node;
    }

    @Override
    public int hashCode() {
        return node.hashCode();
    }

    /** The attribute's value as a number; a missing or malformed value throws NumberFormatException. */
    public double parseDoubleAttribute(String name) {
        String value = getAttribute(name);
        if (value == null) {
            throw new NumberFormatException("no attribute " + name);
        }
        return Double.parseDouble(value);
    }

    /** The number of child elements with the name. */
    public int countChildren(String name) {
        return getChildCount(name);
    }

    /** The child element with the name at the index among those children; null past the end. */
    public XmlElement getChildAt(String name, int index) {
        return getChild(name, index);
    }

    /** The attribute as a flag ("true" or "false"); the default where it is absent. */
    public boolean getBooleanAttribute(String name, boolean defaultValue) {
        return getAttribute(name, defaultValue);
    }

    public void setBooleanAttribute(String name, boolean value) {
        setAttribute(name, String.valueOf(value));
    }

    /** The child elements, in order. */
    public Iterator<XmlElement> children() {
        return getChildren();
    }

    /** The child elements of the name, in order. */
    public Iterator<XmlElement> getChildrenNamed(String name) {
        return getChildren(name);
    }

    public Iterator<XmlElement> getChildrenByName(String name) {
        return getChildren(name);
    }

    /** Adds the text after the element's text. */
    public void addContent(String text) {
        if (text != null) {
            // The element's child elements are replaced along with the text; "ab" plus "c" gives
            // "abc". On the Document node getText is null, so the text is set as given.
            setText(getText() == null ? text : getText() + text);
        }
    }

    /** The child elements with the name. */
    public Iterator<XmlElement> childIterator(String name) {
        return childList(name).iterator();
    }

    /** The attribute's value, or the default where the element has no such attribute. */
    public String getAttributeOrDefault(String name, String defaultValue) {
        return getAttribute(name, defaultValue);
    }
    /** The child element with the name at the index among those children; null past the end. */
    public XmlElement getChildElement(String name, int index) {
        return getChild(name, index);
    }

    public Iterator<XmlElement> getChildElements(String name) {
        return getChildren(name);
    }

    /** The position of the child among the child elements (as getChild(int) counts); -1 when it is none of them. */
    public int indexOf(XmlNode child) {
        // Found through equals, that is, by the wrapped node; a wrapper of the same node made
        // elsewhere is found too.
        return childList(null).indexOf(child);
    }

    /** The number of child nodes, text nodes counted with the elements. */
    public int getNodeCount() {
        return node.getChildNodes().getLength();
    }

    /** The child node at the index among all child nodes: an XmlElement, an XmlText, or null for others. */
    public XmlNode getNode(int index) {
        // Indices count every child node, so they differ from getChild(int); an index past the end
        // gives null.
        Node child = node.getChildNodes().item(index);
        if (child instanceof Element) {
            return new XmlElement(child);
        }
        return child instanceof org.w3c.dom.Text ? new XmlText((org.w3c.dom.Text) child) : null;
    }

    /** The text node at the index among the child text nodes; null past the end. */
    public XmlText getTextNode(int index) {
        NodeList nodes = node.getChildNodes();
        for (int i = 0, n = 0; i < nodes.getLength(); i++) {
            // n is increased only for text nodes, so index counts among them alone; CDATA sections
            // count as text too.
            if (nodes.item(i) instanceof org.w3c.dom.Text && n++ == index) {
                return new XmlText((org.w3c.dom.Text) nodes.item(i));
            }
        }
        return null;
    }

    /** The child elements with the name (childIterator). */
    public Iterator<XmlElement> iterateChildren(String name) {
        return childIterator(name);
    }

    /** All the child elements, in order (getChildren). */
    public Iterator<XmlElement> childIterator() {
        return getChildren();
    }

    /** The document the element belongs to. */
    public Document getOwnerDocument() {
        return document();
    }

    /** Appends the node (moved from where it was, taken over from another document if need be). */
    public void appendChild(XmlNode child) {
        if (child instanceof XmlElement) {
            Node other = ((XmlElement) child).node;
            // A node from another document is imported as a deep copy and the original stays
            // there; a node of this document is moved.
            if (other.getOwnerDocument() != document()) {
                other = document().importNode(other, true);
            }
            node.appendChild(other);
        } else if (child instanceof XmlText) {
            // A new text node with the same text is added; the XmlText given is not attached.
            node.appendChild(document().createTextNode(((XmlText) child).getText()));
        }
    }

    /** Removes every child element with the name. */
    public void removeChildren(String name) {
        // Safe to remove while iterating because the list is a snapshot.
        for (XmlElement child : childList(name)) {
            node.removeChild(child.node);
        }
    }

    /** The position of the child among the child elements with the name; -1 when it is none of them. */
    public int indexOf(String name, XmlElement child) {
        return childList(name).indexOf(child);
    }

    /** The child elements with the name, in order. */
    public Iterator<XmlElement> children(String name) {
        return getChildren(name);
    }

    /**
     * The element's place in the document: the positions, among their parents' child elements,
     * of its ancestors below the root element and of itself, from the top; level is 1 for the
     * first below the root; -1 where the element lies less deep.
     */
    private int pathIndex(int level) {
        List<Integer> path = new ArrayList<Integer>();
        // Walking stops at the root element, whose parent is the Document, so the root element
        // itself has no place in the path.
        for (Node n = node; n != null && n.getParentNode() instanceof Element; n = n.getParentNode()) {
            // Inserted at the front so the path runs from the top. For root > a (third child
            // element) > b (first child element), b gives 2 at level 1 and 0 at level 2.
            path.add(0, new XmlElement(n.getParentNode()).indexOf(new XmlElement(n)));
        }
        return level <= path.size() ? path.get(level - 1).intValue() : -1;
    }

    public int getFirstIndex() {
        return pathIndex(1);
    }

    public int getSecondIndex() {
        return pathIndex(2);
    }

    public int getThirdIndex() {
        return pathIndex(3);
    }

    public int getFourthIndex() {
        return pathIndex(4);
    }

    public int getFifthIndex() {
        return pathIndex(5);
    }

    public int getSixthIndex() {
        return pathIndex(6);
    }

    // ---- as the System Architect import reads a file ----

    /** The type of the element: its tag name. */
    public String getType() {
        return getName();
    }

    /** The root element of the element's document, or null while the document has none. */
    public XmlElement getRootElement() {
        Document document = document();
        // An element always has an owner document; the null check covers a node without one.
        return document == null || document.getDocumentElement() == null ? null : new XmlElement(document.getDocumentElement());
    }

    // ---- as the code model is kept in XML (EjbXmlMapper) ----

    /** Sets the attribute where the value is given (a null value, and an empty one where omitEmpty, is not written). */
    public void setOptionalAttribute(String name, String value, boolean omitEmpty) {
        // With omitEmpty false an empty value is written, e.g. name="".
        if (value != null && !(omitEmpty && value.length() == 0)) {
            setAttribute(name, value);
        }
    }

    /** The attribute's value; null where it is missing. */
    public String getValue(String name) {
        return hasAttribute(name) ? getAttribute(name) : null;
    }

    /** The attribute's value (getValue). */
    public String getText(String name) {
        return getValue(name);
    }

    /** The attribute as a flag; false where it is missing. */
    public boolean getFlag(String name) {
        return getAttribute(name, false);
    }

    /** The attribute as a number; 0 where it is missing. */
    public int getNumber(String name) {
        return getAttribute(name, 0);
    }

    /** The attribute as a code (a short number); 0 where it is missing. */
    public short getCode(String name) {
        // The cast keeps the low 16 bits: 70000 reads as 4464.
        return (short) getAttribute(name, 0);
    }

    /** Every child element, in document order. */
    public java.util.Iterator<XmlElement> allChildren() {
        return children();
    }

    /** The attribute as a code (a short number); the default where it is missing or not a number. */
    public short getAttribute(String name, short defaultValue) {
        // As with getCode, a value outside the short range wraps: 70000 gives 4464.
        return (short) getAttribute(name, (int) defaultValue);
    }

    // ---- as BpmnExporter builds a document ----

    /** A new element with the name, appended as the last child with attach, else not placed yet (insertChild). */
    public XmlElement createChild(String name, boolean attach) {
        // An unattached element still belongs to this document, ready for insertChild.
        return attach ? addChild(name) : new XmlElement(document().createElement(name));
    }

    /** The position, among the child elements, of the first one with the name; -1 where there is none. */
    public int findChildIndex(String name) {
        List<XmlElement> all = childList(null);
        for (int i = 0; i < all.size(); i++) {
            // The index counts all child elements, not only those with the name.
            if (all.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts the element at the position among the child elements (moved from where it was); a
     * negative position puts it first, one past the end last.
     */
    public void insertChild(XmlElement child, int index) {
        List<XmlElement> all = childList(null);
        // An element from another document is imported as a deep copy; the original stays where it
        // was.
        Node other = child.node.getOwnerDocument() != document() ? document().importNode(child.node, true) : child.node;
        // The position is counted before the element leaves its place: moving the first of three
        // children to 2 puts it before the third, so it ends up second. A negative position
        // inserts before the first element, after any text in front of it; a position at or past
        // the end appends after all child nodes.
        if (!all.isEmpty() && index < all.size()) {
            node.insertBefore(other, all.get(Math.max(index, 0)).node);
        } else {
            node.appendChild(other);
        }
    }
}
